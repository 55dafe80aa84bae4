/*
 * Shows the signed-in user's stored registration details as one read-only block of formatted text.
 * onCreate reads the user-detail JSON from the shared SelfCareComponents store and parses it with
 * Gson into a RegistrationSubmitModel. It then builds an HTML string in three headed sections
 * (personal, work location and health) and renders it with Html.fromHtml into the my_details
 * TextView. That view is found once and kept in viewCache. If parsing throws or yields null, the
 * layout is shown but no text is ever set.
 */
package com.drarivia.patna.selfcare.activity;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.drarivia.patna.selfcare.R;
import com.drarivia.patna.selfcare.model.ComorbiditiesModel;
import com.drarivia.patna.selfcare.model.RegistrationSubmitModel;
import com.google.gson.Gson;

import app.selfcare.SelfCareComponents;
import app.selfcare.ViewIds;
import app.ui.text.TextFieldUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.List;

public final class MyDetail extends AppCompatActivity {
    /**
     * Maps view ids to views already returned by findViewById; it is created lazily, so it stays
     * null until the details are actually rendered.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated here, before the later findViewById call, or that lookup
        // finds no view.
        setContentView(R.layout.activity_my_detail);
        RegistrationSubmitModel personaldetail;
        try {
            // Any exception during parsing is caught and treated as no data, so a malformed detail
            // string leaves the screen empty rather than ending the activity.
            personaldetail = new Gson().fromJson(SelfCareComponents.getSelfCareComponent().getUserDetail(), RegistrationSubmitModel.class);
        } catch (Exception ex) {
            Log.e("Kiran", "Unable to parse JSON");
            personaldetail = null;
        }
        // Both a thrown parse error and a null parse result end up here, and in either case
        // nothing is written to the view.
        if (personaldetail != null) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("<br><b>Personal Details</b><br><br>");
            // The engagement type is read from the shared component, not from the parsed model, so
            // it can differ from what the registration JSON holds.
            buffer.append(TextFieldUtils.newBuilderWith("Engagement Type : ").append(SelfCareComponents.getSelfCareComponent().getEngagementType()).append("<br>").toString());
            // Employee ID, district and block are optional rows: each is added only when its value
            // is neither null nor the empty string, while the other rows are always written.
            if (personaldetail.getEmployeeID() != null && !"".equals(personaldetail.getEmployeeID())) {
                buffer.append(TextFieldUtils.newBuilderWith("Care Employee ID : ").append(personaldetail.getEmployeeID()).append("<br>").toString());
            }
            buffer.append("Name : ").append(personaldetail.getName() + "<br>");
            buffer.append("Mobile Number : ").append(personaldetail.getMobileNo() + "<br>");
            buffer.append(TextFieldUtils.newBuilderWith("Gender : ").append(personaldetail.getGender()).append("<br>").toString());
            buffer.append("Date of Joining : " + personaldetail.getDateOfJoining() + "<br>");
            buffer.append("Last date of contract : " + personaldetail.getLastEmploymentDate() + "<br>");
            buffer.append("Designation : " + personaldetail.getDesignation() + "<br>");
            buffer.append("Line manager : " + personaldetail.getLineManager() + "<br>");
            buffer.append("Job Title of manager : " + personaldetail.getLineManagerJobTitle() + "<br>");
            buffer.append("<br><b>Work location Details</b><br><br>");
            buffer.append("Place of posting : " + personaldetail.getPlaceOfPosting() + "<br>");
            if (personaldetail.getWorkLocationDistrictName() != null && !"".equals(personaldetail.getWorkLocationDistrictName())) {
                buffer.append(TextFieldUtils.newBuilderWith("District : ").append(personaldetail.getWorkLocationDistrictName()).append("<br>").toString());
            }
            if (personaldetail.getWorkLocationBlockName() != null && !"".equals(personaldetail.getWorkLocationBlockName())) {
                buffer.append(TextFieldUtils.newBuilderWith("Block : ").append(personaldetail.getWorkLocationBlockName()).append("<br>").toString());
            }
            buffer.append(TextFieldUtils.newBuilderWith("Emergency Contact No : ").append(personaldetail.getEmergencyContactNo()).append("<br>").toString());
            buffer.append("Emergency Contact Name : " + personaldetail.getEmergencyContactName() + "<br>");
            buffer.append("Relationship : " + personaldetail.getEmergencyContactRelationship() + "<br>");
            buffer.append("<br><b>Health Details</b><br><br>");
            buffer.append("Blood Group : " + personaldetail.getBloodGroup() + "<br>");
            // Feet and inches are joined into one row; for example, feet 5 and inches 7 give
            // "Height : 5 Ft 7 Inches".
            buffer.append("Height : " + personaldetail.getHeightFeet() + " Ft " + personaldetail.getHeightInch() + " Inches<br>");
            buffer.append("Weight in Kg : " + personaldetail.getWeight() + " Kg<br>");
            buffer.append("BMI : " + personaldetail.getBmi() + " - " + personaldetail.getBmiCategory() + "<br>");
            buffer.append("Date of Last Mesurement : " + personaldetail.getLastDateOfWtMeasurnment() + "<br>");
            String comordStr;
            // A null list and an empty list both fall to the else branch and print "None".
            if (personaldetail.getComorbiditiesList() != null && personaldetail.getComorbiditiesList().size() > 0) {
                StringBuffer comord = new StringBuffer();
                for (ComorbiditiesModel comorbiditiesModel : personaldetail.getComorbiditiesList()) {
                    comord.append(comorbiditiesModel.getComorbidityDetail());
                    List<ComorbiditiesModel> comorbiditiesList = personaldetail.getComorbiditiesList();
                    // A separator is added unless indexOf finds the current item at the last
                    // position; for items A, B, C this yields "A, B, C".
                    if (comorbiditiesList.indexOf(comorbiditiesModel) != personaldetail.getComorbiditiesList().size() - 1) {
                        comord.append(", ");
                    }
                }
                comordStr = TextFieldUtils.newBuilderWith("Present Comorbidities : ").append(comord.toString()).append("<br>").toString();
            } else {
                comordStr = "Present Comorbidities : None<br>";
            }
            buffer.append(comordStr);
            buffer.append("Number of members in family/friends staying together (including self) : " + personaldetail.getTotalMembersInFamily() + "<br>");
            buffer.append("Complete present address : " + personaldetail.getAddress() + "<br>");
            // The two boolean flags are shown as Yes or No rather than true or false.
            buffer.append(new StringBuilder().append("Is there facility for a separate room? : ").append(personaldetail.isSeparateRoomAvailable() ? "Yes" : "No").append("<br>").toString());
            buffer.append(new StringBuilder().append("Is there facility for a separate toilet? : ").append(personaldetail.isSeparateToiletAvailable() ? "Yes" : "No").append("<br>").toString());
            buffer.append("Other details (concerned with home quarantine) you want to mention : " + personaldetail.getHomeQuarantineDetail() + "<br>");
            // Views are looked up once and cached by id.
            int myDetailsId = ViewIds.my_details;
            // The cache map is created on first use here, matching the lazy setup of the field.
            if (this.viewCache == null) {
                this.viewCache = new HashMap<>();
            }
            View view = this.viewCache.get(myDetailsId);
            if (view == null) {
                view = findViewById(myDetailsId);
                this.viewCache.put(myDetailsId, view);
            }
            TextView myDetails = (TextView) view;
            // Html.fromHtml turns each <br> into a line break and each <b> section title into bold
            // text.
            myDetails.setText(Html.fromHtml(buffer.toString()));
        }
    }

}
