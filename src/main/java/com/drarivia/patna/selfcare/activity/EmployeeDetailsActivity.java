/*
 * Collects an employee's work, place-of-posting, emergency-contact and covid-test details on one
 * form, then stores them as JSON through setUserDetail and opens HealthAndPersonalDetailsActivity.
 * onCreate parses the saved login record to prefill fields. It fills four spinners from string
 * arrays and the district spinner from BiharBlocks, and wires date pickers and radio groups.
 * RadioCheckedListener writes gender, covidStatus and hasRecovered back into this activity's
 * public fields, and the district spinner writes district. validateForm reads those fields and the
 * text fields and stops at the first missing or bad entry; the continue handler builds a
 * RegistrationSubmitModel only after it returns true. Every view lookup in this class goes through
 * findCachedView.
 */
package com.drarivia.patna.selfcare.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.drarivia.patna.selfcare.R;
import com.drarivia.patna.selfcare.model.Data;
import com.drarivia.patna.selfcare.model.LoginUserModel;
import com.drarivia.patna.selfcare.model.RegistrationSubmitModel;

import app.selfcare.BiharBlocks;
import app.selfcare.SelfCareComponents;
import app.selfcare.ViewIds;
import app.selfcare.listeners.CovidStatusListener;
import app.selfcare.listeners.DistrictSelectionListener;
import app.selfcare.listeners.PlaceOfPostingListener;
import app.selfcare.listeners.RelationshipListener;
import app.selfcare.listeners.StateSelectionListener;
import app.prefs.PreferenceStore;
import app.ui.text.TextFieldUtils;

import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class EmployeeDetailsActivity extends AppCompatActivity {
    /**
     * Set to 1 when the recovered-completely Yes button is checked and 0 after No, by
     * RadioCheckedListener type 1. validateForm asks for a recovery date only when it is 1, and
     * the submit model receives hasRecovered == 1.
     */
    public int hasRecovered;
    /**
     * Created on the first call to findCachedView and read and filled only there, mapping a view
     * id to the view found for it.
     */
    public HashMap viewCache;
    public LoginUserModel loginUser;
    public String selectedState;
    /**
     * Starts as Male, so a login record without a known gender still passes the empty-gender check
     * in validateForm. onCreate and the gender radio group overwrite it with Male, Female or
     * Other.
     */
    public String gender = "Male";
    /**
     * Holds Yes or No. Starting at No means the covid section's fields are not required until the
     * Yes button is chosen; the submit model turns it into a boolean by comparing it with Yes.
     */
    public String covidStatus = "No";
    /**
     * Empty means no result chosen. validateForm compares it exactly with Negative, while the
     * submit model compares it with Positive ignoring case, so positive and POSITIVE both give
     * true.
     */
    public String covidResult = "";
    public String emergencyRelationship = "";
    /**
     * validateForm compares this with State, District and Block to decide which of district and
     * block must also be set; any other value, including this initial empty string, fails that
     * check.
     */
    public String state = "";
    /**
     * Written by the district spinner's listener with the chosen key of
     * BiharBlocks.blocksByDistrict; empty until a district is reported.
     */
    public String district = "";
    public String block = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_employee_details);
        PreferenceStore userStore = SelfCareComponents.getSelfCareComponent();
        // The login record saved under userDataKey is parsed here and used without a null check.
        // This screen therefore expects one to exist before it opens.
        LoginUserModel loginUserModel = new Gson().fromJson(String.valueOf(userStore.preferences.getString(userStore.userDataKey, "")), LoginUserModel.class);
        this.loginUser = loginUserModel;
        // With no data in the login record no field is prefilled and the field defaults above stay
        // in place.
        Data data = loginUserModel.getData();
        if (data != null) {
            // Each prefill copies a value only when it differs from the empty string, so a stored
            // empty value leaves the layout's own text.
            if (!Intrinsics.areEqual(data.getEmployeeId(), "")) {
                ((EditText) findCachedView(ViewIds.employeeIDET)).setText(data.getEmployeeId());
            }
            if (!Intrinsics.areEqual(data.getEmployeeName(), "")) {
                ((EditText) findCachedView(ViewIds.employeeNameET)).setText(data.getEmployeeName());
            }
            // A gender other than these three strings leaves gender at Male and no radio button
            // checked.
            if (Intrinsics.areEqual(data.getGender(), "Male")) {
                this.gender = "Male";
                RadioButton maleButton = (RadioButton) findCachedView(ViewIds.maleRB);
                maleButton.setChecked(true);
            } else if (Intrinsics.areEqual(data.getGender(), "Female")) {
                this.gender = "Female";
                RadioButton femaleButton = (RadioButton) findCachedView(ViewIds.femaleRB);
                femaleButton.setChecked(true);
            } else if (Intrinsics.areEqual(data.getGender(), "Other")) {
                this.gender = "Other";
                RadioButton otherButton = (RadioButton) findCachedView(ViewIds.otherRB);
                otherButton.setChecked(true);
            }
            // Joining date and contract end date are disabled once prefilled from the login
            // record; the other prefilled fields stay editable.
            if (!Intrinsics.areEqual(data.getEmployeeJoiningDate(), "")) {
                ((EditText) findCachedView(ViewIds.dojET)).setText(data.getEmployeeJoiningDate());
                EditText joiningDateField = (EditText) findCachedView(ViewIds.dojET);
                joiningDateField.setEnabled(false);
            }
            if (!Intrinsics.areEqual(data.getMobile(), "")) {
                ((EditText) findCachedView(ViewIds.employeeMobileET)).setText(data.getMobile());
            }
            if (!Intrinsics.areEqual(data.getEmployeeDesignation(), "")) {
                ((EditText) findCachedView(ViewIds.designation_mandatoryET)).setText(data.getEmployeeDesignation());
            }
            if (!Intrinsics.areEqual(data.getLastDateOfContract(), "")) {
                ((EditText) findCachedView(ViewIds.ldocET)).setText(data.getLastDateOfContract());
                EditText contractEndField = (EditText) findCachedView(ViewIds.ldocET);
                contractEndField.setEnabled(false);
            }
            if (!Intrinsics.areEqual(data.getManagerName(), "")) {
                ((EditText) findCachedView(ViewIds.manager_mandatoryET)).setText(data.getManagerName());
            }
            if (!Intrinsics.areEqual(data.getManagerDesignation(), "")) {
                ((EditText) findCachedView(ViewIds.manager_designation_mandatoryET)).setText(data.getManagerDesignation());
            }
        }
        // The posting, relationship and state listeners receive the same array as their adapter,
        // so a position they are given indexes the list the user saw.
        String[] postingTypes = getResources().getStringArray(R.array.posting_types);
        final ArrayAdapter postingAdapter = new ArrayAdapter(this, R.layout.spinner_item, postingTypes);
        Spinner postingSpinner = (Spinner) findCachedView(ViewIds.placeOfPostingSpinner);
        postingSpinner.setAdapter(postingAdapter);
        Spinner postingSpinner2 = (Spinner) findCachedView(ViewIds.placeOfPostingSpinner);
        postingSpinner2.setOnItemSelectedListener(new PlaceOfPostingListener(this, postingTypes));
        String[] relationshipTypes = getResources().getStringArray(R.array.relationship_types);
        final ArrayAdapter relationshipAdapter = new ArrayAdapter(this, R.layout.spinner_item, relationshipTypes);
        Spinner relationshipSpinner = (Spinner) findCachedView(ViewIds.emergency_contact_relationshipSpinner);
        relationshipSpinner.setAdapter(relationshipAdapter);
        Spinner relationshipSpinner2 = (Spinner) findCachedView(ViewIds.emergency_contact_relationshipSpinner);
        relationshipSpinner2.setOnItemSelectedListener(new RelationshipListener(this, relationshipTypes));
        String[] resultTypes = getResources().getStringArray(R.array.result_types);
        final ArrayAdapter resultAdapter = new ArrayAdapter(this, R.layout.spinner_item, resultTypes);
        Spinner resultSpinner = (Spinner) findCachedView(ViewIds.covid_test_resultSpinner);
        resultSpinner.setAdapter(resultAdapter);
        Spinner resultSpinner2 = (Spinner) findCachedView(ViewIds.covid_test_resultSpinner);
        resultSpinner2.setOnItemSelectedListener(new CovidStatusListener(this));
        String[] states = getResources().getStringArray(R.array.states);
        final ArrayAdapter stateAdapter = new ArrayAdapter(this, R.layout.spinner_item, states);
        Spinner stateSpinner = (Spinner) findCachedView(ViewIds.stateSpinner);
        stateSpinner.setAdapter(stateAdapter);
        Spinner stateSpinner2 = (Spinner) findCachedView(ViewIds.stateSpinner);
        stateSpinner2.setOnItemSelectedListener(new StateSelectionListener(this, states));
        // Runs after the other spinners are set up; it also wires the block spinner through
        // loadBlocks once a district is selected.
        setupDistrictSpinner();
        // For any engagement type other than payroll, the employee ID label and field are hidden.
        // validateForm asks for the ID only for the same type, so both places must compare against
        // the same string.
        if (!SelfCareComponents.getSelfCareComponent().getEngagementType().equals("CARE Pay-roll")) {
            LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.employee_id_mandatoryTV);
            linearLayout.setVisibility(View.GONE);
            EditText employeeIdField = (EditText) findCachedView(ViewIds.employeeIDET);
            employeeIdField.setVisibility(View.GONE);
        }
        ((ImageButton) findCachedView(ViewIds.dojPickerIB)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Calendar instance = Calendar.getInstance();
                // The dialog opens on today.
                int currentYear = instance.get(Calendar.YEAR);
                int currentMonth = instance.get(Calendar.MONTH);
                int currentDay = instance.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(EmployeeDetailsActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months count from 0, hence month + 1. Nothing is zero-padded,
                        // so month index 2 and day 5 in year Y become Y-3-5.
                        String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                        ((EditText) EmployeeDetailsActivity.this.findCachedView(ViewIds.dojET)).setText(date);
                    }
                }, currentYear, currentMonth, currentDay);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePicker.setMaxDate(System.currentTimeMillis());
                datePickerDialog.getWindow();
                datePickerDialog.show();
            }
        });
        ((ImageButton) findCachedView(ViewIds.ldocPickerIB)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Calendar instance = Calendar.getInstance();
                int currentYear = instance.get(Calendar.YEAR);
                int currentMonth = instance.get(Calendar.MONTH);
                int currentDay = instance.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(EmployeeDetailsActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                        ((EditText) EmployeeDetailsActivity.this.findCachedView(ViewIds.ldocET)).setText(date);
                    }
                }, currentYear, currentMonth, currentDay);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePicker.setMinDate(System.currentTimeMillis());
                datePickerDialog.getWindow();
                datePickerDialog.show();
            }
        });
        ((ImageButton) findCachedView(ViewIds.dotIB)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Calendar instance = Calendar.getInstance();
                int currentYear = instance.get(Calendar.YEAR);
                int currentMonth = instance.get(Calendar.MONTH);
                int currentDay = instance.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(EmployeeDetailsActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // The recovery picker below splits this text on '-' and parses each part
                        // as an int, so this year-month-day form must stay in step with it.
                        String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                        ((EditText) EmployeeDetailsActivity.this.findCachedView(ViewIds.dotET)).setText(date);
                    }
                }, currentYear, currentMonth, currentDay);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePicker.setMaxDate(System.currentTimeMillis());
                datePickerDialog.getWindow();
                datePickerDialog.show();
            }
        });
        ((ImageButton) findCachedView(ViewIds.dorIB)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Calendar instance = Calendar.getInstance();
                int currentYear = instance.get(Calendar.YEAR);
                int currentMonth = instance.get(Calendar.MONTH);
                int currentDay = instance.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(EmployeeDetailsActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        int selectedMonth = month + 1;
                        String date = year + "-" + selectedMonth + "-" + dayOfMonth;
                        // Example: with test date Y-3-10, picking month 3 day 9 of year Y fails,
                        // while month 3 day 10 or any day of month 4 passes. Parsing with parseInt
                        // means padded parts such as 03 read the same.
                        String testDate = TextFieldUtils.getTextString((EditText) EmployeeDetailsActivity.this.findCachedView(ViewIds.dotET), "dotET");
                        List testDateParts = StringsKt.split(testDate, new String[]{"-"}, false, 0);
                        // Compare year, then month, then day against the date of test. With no
                        // test date yet, testYear is 0 and any recovery date passes.
                        int testYear = testDate.isEmpty() ? 0 : Integer.parseInt((String) testDateParts.get(0));
                        // A later year passes at once; an earlier year fails because notBeforeTest
                        // stays false and the same-year branch does not run.
                        boolean notBeforeTest = year > testYear;
                        if (year == testYear) {
                            int testMonth = Integer.parseInt((String) testDateParts.get(1));
                            notBeforeTest = selectedMonth > testMonth
                                    || (selectedMonth == testMonth && dayOfMonth >= Integer.parseInt((String) testDateParts.get(2)));
                        }
                        if (notBeforeTest) {
                            ((EditText) EmployeeDetailsActivity.this.findCachedView(ViewIds.dorET)).setText(date);
                        } else {
                            // The recovery field keeps its previous text.
                            Toast.makeText(EmployeeDetailsActivity.this, "Date of recovery cannot be before date of test", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, currentYear, currentMonth, currentDay);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePicker.setMaxDate(System.currentTimeMillis());
                datePickerDialog.getWindow();
                datePickerDialog.show();
            }
        });
        ((Button) findCachedView(ViewIds.continueBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (EmployeeDetailsActivity.validateForm(EmployeeDetailsActivity.this)) {
                    Intent intent = new Intent(EmployeeDetailsActivity.this, HealthAndPersonalDetailsActivity.class);
                    EmployeeDetailsActivity activity = EmployeeDetailsActivity.this;
                    PreferenceStore emailStore = SelfCareComponents.getSelfCareComponent();
                    // The constructor is positional, so this order must match
                    // RegistrationSubmitModel's parameters. The third argument and every argument
                    // after the recovery date are fixed empty strings, false, zeros and nulls
                    // rather than form input. The email comes from preferences under emailKey,
                    // defaulting to an empty string.
                    RegistrationSubmitModel registrationSubmitModel = new RegistrationSubmitModel(
                            SelfCareComponents.getSelfCareComponent().getToken(),
                            SelfCareComponents.getSelfCareComponent().getEngagementType(),
                            "",
                            TextFieldUtils.getTextString((EditText) activity.findCachedView(ViewIds.employeeIDET), "employeeIDET"),
                            String.valueOf(emailStore.preferences.getString(emailStore.emailKey, "")),
                            TextFieldUtils.getTextString((EditText) activity.findCachedView(ViewIds.employeeNameET), "employeeNameET"),
                            TextFieldUtils.getTextString((EditText) activity.findCachedView(ViewIds.employeeMobileET), "employeeMobileET"),
                            activity.gender,
                            TextFieldUtils.getTextString((EditText) activity.findCachedView(ViewIds.employeeAgeET), "employeeAgeET"),
                            activity.state,
                            TextFieldUtils.getTextString((EditText) activity.findCachedView(ViewIds.dojET), "dojET"),
                            TextFieldUtils.getTextString((EditText) activity.findCachedView(ViewIds.ldocET), "ldocET"),
                            TextFieldUtils.getTextString((EditText) activity.findCachedView(ViewIds.designation_mandatoryET), "designation_mandatoryET"),
                            TextFieldUtils.getTextString((EditText) activity.findCachedView(ViewIds.manager_mandatoryET), "manager_mandatoryET"),
                            TextFieldUtils.getTextString((EditText) activity.findCachedView(ViewIds.manager_designation_mandatoryET), "manager_designation_mandatoryET"),
                            activity.district,
                            activity.block,
                            TextFieldUtils.getTextString((EditText) activity.findCachedView(ViewIds.emergency_contact_nameET), "emergency_contact_nameET"),
                            TextFieldUtils.getTextString((EditText) activity.findCachedView(ViewIds.emergency_contact_numberET), "emergency_contact_numberET"),
                            TextFieldUtils.getTextString((EditText) activity.findCachedView(ViewIds.emergency_contact_addET), "emergency_contact_addET"),
                            activity.emergencyRelationship,
                            TextFieldUtils.getTextString((EditText) activity.findCachedView(ViewIds.emergency_contact_relationET), "emergency_contact_relationET"),
                            activity.covidStatus.equals("Yes"),
                            TextFieldUtils.getTextString((EditText) activity.findCachedView(ViewIds.covid_caseIDET), "covid_caseIDET"),
                            TextFieldUtils.getTextString((EditText) activity.findCachedView(ViewIds.dotET), "dotET"),
                            StringsKt.equals(activity.covidResult, "Positive", true),
                            activity.hasRecovered == 1,
                            TextFieldUtils.getTextString((EditText) activity.findCachedView(ViewIds.dorET), "dorET"),
                            "", false, false, "", "", "", "", "", "", "", "", 0.0d, "", 0, 0, false, "", null, null, null);
                    // The JSON of the whole model is stored before the next activity starts, so
                    // the stored copy matches the form at the moment of the tap.
                    PreferenceStore selfCareComponent = SelfCareComponents.getSelfCareComponent();
                    String json = new Gson().toJson(registrationSubmitModel);
                    selfCareComponent.setUserDetail(json);
                    EmployeeDetailsActivity.this.startActivity(intent);
                }
            }
        });
        ((RadioGroup) findCachedView(ViewIds.covidRG)).setOnCheckedChangeListener(new RadioCheckedListener(0, this));
        ((RadioGroup) findCachedView(ViewIds.have_recovered_completelyRG)).setOnCheckedChangeListener(new RadioCheckedListener(1, this));
        ((RadioGroup) findCachedView(ViewIds.radioGroup)).setOnCheckedChangeListener(new RadioCheckedListener(2, this));
    }

    /**
     * Fills the district spinner from the keys of BiharBlocks.blocksByDistrict and reloads the
     * block spinner whenever a district is chosen.
     */
    public final void setupDistrictSpinner() {
        // The spinner lists districts in the map's key-set iteration order; keys keeps that order,
        // so a selected position maps back to the same district name.
        Set<String> districts = BiharBlocks.blocksByDistrict.keySet();
        final List keys = CollectionsKt.toList(districts);
        final ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, keys);
        Spinner spinner = (Spinner) findCachedView(ViewIds.districtSpinner);
        spinner.setAdapter(arrayAdapter);
        ((Spinner) findCachedView(ViewIds.districtSpinner)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                EmployeeDetailsActivity employeeDetailsActivity = EmployeeDetailsActivity.this;
                Object selected = keys.get(position);
                employeeDetailsActivity.district = (String) selected;
                EmployeeDetailsActivity employeeDetailsActivity2 = EmployeeDetailsActivity.this;
                EmployeeDetailsActivity.loadBlocks(employeeDetailsActivity2, employeeDetailsActivity2.district);
            }
        });
    }

    /**
     * Replaces the block spinner's adapter with the given district's blocks and attaches a new
     * DistrictSelectionListener holding the same list, so block positions index the list shown. An
     * empty district name only shows a toast and leaves the block spinner as it was.
     */
    public static final void loadBlocks(EmployeeDetailsActivity employeeDetailsActivity, String selectedDistrict) {
        if (Intrinsics.areEqual(selectedDistrict, "")) {
            Toast.makeText(employeeDetailsActivity, "Please Select District", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> blocks = BiharBlocks.blocksByDistrict.get(selectedDistrict);
        // A name that is not a key of BiharBlocks.blocksByDistrict ends here with a
        // NullPointerException; names coming from setupDistrictSpinner are taken from that map's
        // keys.
        if (blocks == null) {
            throw new NullPointerException();
        }
        // toList copies the map's list, so the adapter and the listener share one list.
        List list = CollectionsKt.toList(blocks);
        final ArrayAdapter arrayAdapter = new ArrayAdapter(employeeDetailsActivity, R.layout.spinner_item, list);
        Spinner spinner = (Spinner) employeeDetailsActivity.findCachedView(ViewIds.blockSpinner);
        spinner.setAdapter(arrayAdapter);
        Spinner spinner2 = (Spinner) employeeDetailsActivity.findCachedView(ViewIds.blockSpinner);
        spinner2.setOnItemSelectedListener(new DistrictSelectionListener(employeeDetailsActivity, list));
    }

    /**
     * Checks fields in a fixed order and returns false at the first failure after flagging it with
     * setError or a toast, so each tap reports one problem. setError cases also make the field
     * focusable in touch mode. Returns true only when every entry required by the engagement type,
     * place of posting and covid answer is present.
     */
    public static final boolean validateForm(EmployeeDetailsActivity employeeDetailsActivity) {
        if (TextFieldUtils.getTextLength((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeAgeET), "employeeAgeET") == 0) {
            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeAgeET)).setError("Please enter your age");
            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeAgeET)).setFocusableInTouchMode(true);
            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeAgeET)).setFocusable(true);
            return false;
        }
        // Ages outside 18 to 100 are cleared and flagged: 17 and 101 fail, 18 and 100 pass.
        // getIntText is called once for each bound.
        if (TextFieldUtils.getIntText((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeAgeET), "employeeAgeET") < 18 || TextFieldUtils.getIntText((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeAgeET), "employeeAgeET") > 100) {
            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeAgeET)).setText("");
            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeAgeET)).setError("Please check your age");
            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeAgeET)).setFocusableInTouchMode(true);
            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeAgeET)).setFocusable(true);
            return false;
        }
        if (SelfCareComponents.getSelfCareComponent().getEngagementType().equals("CARE Pay-roll")) {
            if (TextFieldUtils.getTextLength((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeIDET), "employeeIDET") == 0) {
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeIDET)).setError("This field can not be blank");
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeIDET)).setFocusableInTouchMode(true);
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeIDET)).setFocusable(true);
                return false;
            }
        }
        if (TextFieldUtils.getTextLength((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeNameET), "employeeNameET") == 0) {
            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeNameET)).setError("This field can not be blank");
            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeNameET)).setFocusableInTouchMode(true);
            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeNameET)).setFocusable(true);
            return false;
        }
        if (TextFieldUtils.getTextLength((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeMobileET), "employeeMobileET") == 0) {
            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeMobileET)).setError("This field can not be blank");
            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeMobileET)).setFocusableInTouchMode(true);
            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeMobileET)).setFocusable(true);
            return false;
        } else if (TextFieldUtils.getTextLength((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeMobileET), "employeeMobileET") < 10) {
            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeMobileET)).setError("Mobile must be 10 digit");
            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeMobileET)).setFocusableInTouchMode(true);
            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.employeeMobileET)).setFocusable(true);
            return false;
        } else {
            if (TextFieldUtils.getTextLength((EditText) employeeDetailsActivity.findCachedView(ViewIds.dojET), "dojET") == 0) {
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.dojET)).setError("This field can not be blank");
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.dojET)).setFocusableInTouchMode(true);
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.dojET)).setFocusable(true);
                return false;
            }
            if (TextFieldUtils.getTextLength((EditText) employeeDetailsActivity.findCachedView(ViewIds.ldocET), "ldocET") == 0) {
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.ldocET)).setError("This field can not be blank");
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.ldocET)).setFocusableInTouchMode(true);
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.ldocET)).setFocusable(true);
                return false;
            }
            if (TextFieldUtils.getTextLength((EditText) employeeDetailsActivity.findCachedView(ViewIds.designation_mandatoryET), "designation_mandatoryET") == 0) {
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.designation_mandatoryET)).setError("This field can not be blank");
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.designation_mandatoryET)).setFocusableInTouchMode(true);
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.designation_mandatoryET)).setFocusable(true);
                return false;
            }
            if (TextFieldUtils.getTextLength((EditText) employeeDetailsActivity.findCachedView(ViewIds.manager_mandatoryET), "manager_mandatoryET") == 0) {
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.manager_mandatoryET)).setError("This field can not be blank");
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.manager_mandatoryET)).setFocusableInTouchMode(true);
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.manager_mandatoryET)).setFocusable(true);
                return false;
            }
            if (TextFieldUtils.getTextLength((EditText) employeeDetailsActivity.findCachedView(ViewIds.manager_designation_mandatoryET), "manager_designation_mandatoryET") == 0) {
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.manager_designation_mandatoryET)).setError("This field can not be blank");
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.manager_designation_mandatoryET)).setFocusableInTouchMode(true);
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.manager_designation_mandatoryET)).setFocusable(true);
                return false;
            }
            if (TextFieldUtils.getTextLength((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_numberET), "emergency_contact_numberET") == 0) {
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_numberET)).setError("This field can not be blank");
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_numberET)).setFocusableInTouchMode(true);
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_numberET)).setFocusable(true);
                return false;
            } else if (TextFieldUtils.getTextLength((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_numberET), "emergency_contact_numberET") < 10) {
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_numberET)).setError("Mobile must be 10 digit");
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_numberET)).setFocusableInTouchMode(true);
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_numberET)).setFocusable(true);
                return false;
            } else if (Intrinsics.areEqual(employeeDetailsActivity.gender, "")) {
                Toast.makeText(employeeDetailsActivity, "You've not selected your gender", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!Intrinsics.areEqual(employeeDetailsActivity.state, "State")) {
                if (Intrinsics.areEqual(employeeDetailsActivity.state, "District")) {
                    if (Intrinsics.areEqual(employeeDetailsActivity.district, "")) {
                        Toast.makeText(employeeDetailsActivity, "You've not selected your district", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else if (!Intrinsics.areEqual(employeeDetailsActivity.state, "Block")) {
                    Toast.makeText(employeeDetailsActivity, "You've not selected your place of posting", Toast.LENGTH_SHORT).show();
                    ((Spinner) employeeDetailsActivity.findCachedView(ViewIds.placeOfPostingSpinner)).setFocusableInTouchMode(true);
                    ((Spinner) employeeDetailsActivity.findCachedView(ViewIds.placeOfPostingSpinner)).setFocusable(true);
                    return false;
                } else if (Intrinsics.areEqual(employeeDetailsActivity.district, "")) {
                    Toast.makeText(employeeDetailsActivity, "You've not selected your district", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (Intrinsics.areEqual(employeeDetailsActivity.block, "")) {
                    Toast.makeText(employeeDetailsActivity, "You've not selected your block", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Relationship and covid status are checked before the emergency name and address, so
            // a missing relationship is reported first even when those text fields are also empty.
            if (Intrinsics.areEqual(employeeDetailsActivity.emergencyRelationship, "")) {
                Toast.makeText(employeeDetailsActivity, "You've not selected your emergency relationship", Toast.LENGTH_SHORT).show();
                ((Spinner) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_relationshipSpinner)).setFocusableInTouchMode(true);
                ((Spinner) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_relationshipSpinner)).setFocusable(true);
                return false;
            } else if (Intrinsics.areEqual(employeeDetailsActivity.covidStatus, "")) {
                Toast.makeText(employeeDetailsActivity, "You've not selected your covid test status", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                if (TextFieldUtils.getTextLength((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_nameET), "emergency_contact_nameET") == 0) {
                    ((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_nameET)).setError("This field can not be blank");
                    ((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_nameET)).setFocusableInTouchMode(true);
                    ((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_nameET)).setFocusable(true);
                    return false;
                }
                if (TextFieldUtils.getTextLength((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_addET), "emergency_contact_addET") == 0) {
                    ((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_addET)).setError("This field can not be blank");
                    ((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_addET)).setFocusableInTouchMode(true);
                    ((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_addET)).setFocusable(true);
                    return false;
                }
                // The emergency number is read again: a non-empty one moves on to the covid
                // checks, and an empty one gets the blank-field error after this block.
                int textLength = TextFieldUtils.getTextLength((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_numberET), "emergency_contact_numberET");
                if (textLength != 0) {
                    // Covid details are required only after Yes: the date of test first, then a
                    // result, then a recovery date when the result is anything but Negative and
                    // hasRecovered is 1. With No the method returns true without reading them.
                    if (Intrinsics.areEqual(employeeDetailsActivity.covidStatus, "Yes")) {
                        if (TextFieldUtils.getTextLength((EditText) employeeDetailsActivity.findCachedView(ViewIds.dotET), "dotET") == 0) {
                            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.dotET)).setError("This field can not be blank");
                            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.dotET)).setFocusableInTouchMode(true);
                            ((EditText) employeeDetailsActivity.findCachedView(ViewIds.dotET)).setFocusable(true);
                            return false;
                        }
                        if (Intrinsics.areEqual(employeeDetailsActivity.covidResult, "")) {
                            Toast.makeText(employeeDetailsActivity, "You've not selected your covid test result", Toast.LENGTH_SHORT).show();
                            ((Spinner) employeeDetailsActivity.findCachedView(ViewIds.covid_test_resultSpinner)).setFocusableInTouchMode(true);
                            ((Spinner) employeeDetailsActivity.findCachedView(ViewIds.covid_test_resultSpinner)).setFocusable(true);
                            return false;
                        } else if ((!Intrinsics.areEqual(employeeDetailsActivity.covidResult, "Negative")) && employeeDetailsActivity.hasRecovered == 1) {
                            if (TextFieldUtils.getTextLength((EditText) employeeDetailsActivity.findCachedView(ViewIds.dorET), "dorET") == 0) {
                                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.dorET)).setError("This field can not be blank");
                                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.dorET)).setFocusableInTouchMode(true);
                                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.dorET)).setFocusable(true);
                                return false;
                            }
                        }
                    }
                    return true;
                }
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_numberET)).setError("This field can not be blank");
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_numberET)).setFocusableInTouchMode(true);
                ((EditText) employeeDetailsActivity.findCachedView(ViewIds.emergency_contact_numberET)).setFocusable(true);
                return false;
            }
        }
    }

    /**
     * Returns the view for an id from viewCache, calling findViewById only on the first lookup of
     * that id. A null result is stored too, but since get then returns null the search runs again
     * next time. The cache is filled from the content view set in onCreate and lives as long as
     * the activity.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
