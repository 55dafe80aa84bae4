package com.drarivia.patna.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.patna.selfcare.activity.EmployeeDetailsActivity;
import com.drarivia.patna.selfcare.activity.HealthAndPersonalDetailsActivity;
import com.drarivia.patna.selfcare.activity.HomeActivity;
import com.drarivia.patna.selfcare.model.RegistrationSubmitModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;

import app.prefs.PreferenceStore;
import app.selfcare.ViewIds;

/** Registration step 2, HealthAndPersonalDetailsActivity. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HealthDetailsTest {
    /**
     * The rule restarts the server and clears the store before every test, so the registration
     * done in one test does not carry into the next.
     */
    @Rule
    public final AppHost host = new AppHost();

    /** The screen as step 1 leaves it for a user of this gender with this token. */
    private static HealthAndPersonalDetailsActivity open(String gender, String token) {
        // Only gender and token are stored. Gender decides whether the pregnancy section appears,
        // and the last test shows that a token the server does not know makes registration fail.
        JsonObject step1 = new JsonObject();
        step1.addProperty("gender", gender);
        step1.addProperty("token", token);
        PreferenceStore store = AppHost.store();
        store.setUserDetail(step1.toString());
        return AppHost.launch(HealthAndPersonalDetailsActivity.class);
    }

    private static String text(HealthAndPersonalDetailsActivity health, int id) {
        // Reads any TextView, including EditTexts such as bmiET whose text the activity writes
        // itself.
        return ((TextView) health.findViewById(id)).getText().toString();
    }

    @Test
    public void filledDetailsAreSubmittedAndTheRegisteredUserGoesHome() throws Exception {
        SignInTest.signIn(host, SignInTest.EMAIL);
        EmployeeDetailsActivity details = AppHost.follow(EmployeeDetailsActivity.class);
        RegistrationFlow.fillEmployeeDetails(details);
        HealthAndPersonalDetailsActivity health = RegistrationFlow.continueToHealth(details);
        // The pregnancy section shows because the signed-in record is female.
        assertTrue(health.findViewById(ViewIds.pregnancy_detailsContainer).isShown());
        RegistrationFlow.fillHealth(health);
        health.findViewById(ViewIds.addComorbiditiesBtn).performClick();
        health.findViewById(ViewIds.submitBtn).performClick();
        // Submitting calls the server off the main thread. The activity finishes only after the
        // server's answer is handled on the main looper.
        AppHost.await(health::isFinishing);
        AppHost.follow(HomeActivity.class);

        PreferenceStore store = AppHost.store();
        // A successful submit marks the user as registered with the string "true".
        assertEquals("true", store.preferences.getString(store.userRegisteredKey, ""));
        RegistrationSubmitModel submitted = new Gson().fromJson(store.getUserDetail(), RegistrationSubmitModel.class);
        assertEquals("Asha Kumari", submitted.getName());
        assertEquals("B+", submitted.getBloodGroup());
        // The BMI is compared exactly because the activity rounds it to one decimal.
        assertEquals(23.4, submitted.getBmi(), 0.0);
        assertEquals("Normal or Healthy Weight", submitted.getBmiCategory());
        assertTrue(submitted.isSeparateRoomAvailable());
        assertFalse(submitted.isSeparateToiletAvailable());
        assertEquals(1, submitted.getTotalNoOfKids());
        // Every log message is checked, so the user's name must never be written to the log during
        // registration.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("Asha Kumari"));
        }
    }

    @Test
    public void aYesToPregnancyNeedsMonthsAndDeliveryDateAndReachesTheSubmittedModel() throws Exception {
        SignInTest.signIn(host, SignInTest.EMAIL);
        EmployeeDetailsActivity details = AppHost.follow(EmployeeDetailsActivity.class);
        RegistrationFlow.fillEmployeeDetails(details);
        HealthAndPersonalDetailsActivity health = RegistrationFlow.continueToHealth(details);
        RegistrationFlow.fillHealth(health);
        ((RadioButton) health.findViewById(ViewIds.yesPregRB)).setChecked(true);
        health.findViewById(ViewIds.submitBtn).performClick();
        // A yes to pregnancy makes the months and the expected delivery date required, and this
        // error appears before any request is sent.
        assertEquals("Please enter the month of pregnancy and select EDD", ((EditText) health.findViewById(ViewIds.numberOfMonthsKidsET)).getError().toString());
        RegistrationFlow.type(health, ViewIds.numberOfMonthsKidsET, "5");
        // The month is given from 1 and stored without padding, as "2027-4-20".
        AppHost.pickDate(health.findViewById(ViewIds.expected_date_of_deliveryIB), 2027, 4, 20);
        health.findViewById(ViewIds.submitBtn).performClick();
        AppHost.await(health::isFinishing);

        RegistrationSubmitModel submitted = new Gson().fromJson(AppHost.store().getUserDetail(), RegistrationSubmitModel.class);
        assertTrue(submitted.isCurrentlyPregnant());
        assertEquals(5, submitted.getNumberOfMonthPregnant());
        assertEquals("2027-4-20", submitted.getExpectedDeliveryDate());
    }

    @Test
    public void pregnancyDetailsAreShownOnlyForFemale() {
        // Each call stores a new step-one record and launches a new activity, so both genders are
        // checked in one test.
        assertFalse(open("Male", "t").findViewById(ViewIds.pregnancy_detailsContainer).isShown());
        assertTrue(open("Female", "t").findViewById(ViewIds.pregnancy_detailsContainer).isShown());
    }

    @Test
    public void heightAndWeightGiveTheRoundedBmiAndItsCategory() {
        HealthAndPersonalDetailsActivity health = open("Male", "t");
        AppHost.select(health.findViewById(ViewIds.heightFeetSpinner), 5);
        AppHost.select(health.findViewById(ViewIds.heightInchesSpinner), 8);
        EditText weight = (EditText) health.findViewById(ViewIds.weightET);
        weight.setText("70");
        // The BMI text is the value to one decimal followed by its category in brackets, and it is
        // recomputed each time the weight text changes.
        assertEquals("24.2 [Normal or Healthy Weight]", text(health, ViewIds.bmiET));
        weight.setText("72.4");
        // These weights test the category limits. 25.0 already counts as Overweight, 18.5 as
        // Normal or Healthy Weight and 30.0 as Obese, so each limit belongs to the higher
        // category.
        assertEquals("25.0 [Overweight]", text(health, ViewIds.bmiET));
        weight.setText("53.5");
        assertEquals("18.5 [Normal or Healthy Weight]", text(health, ViewIds.bmiET));
        weight.setText("50");
        // A value below 18.5, here 17.3, is Underweight.
        assertEquals("17.3 [Underweight]", text(health, ViewIds.bmiET));
        weight.setText("87");
        assertEquals("30.0 [Obese]", text(health, ViewIds.bmiET));
        AppHost.select(health.findViewById(ViewIds.heightFeetSpinner), 6);
        // Changing the height recomputes too, from the last weight of 87.
        assertEquals("21.6 [Normal or Healthy Weight]", text(health, ViewIds.bmiET));
    }

    @Test
    public void comorbiditiesAddUpAndNoneClearsThem() {
        HealthAndPersonalDetailsActivity health = open("Male", "t");
        View add = health.findViewById(ViewIds.addComorbiditiesBtn);
        // Positions 1 and 4 add Asthma and then Diabetes, joined with a comma in the order added.
        // Adding with position 0 empties the list and hides the view.
        AppHost.select(health.findViewById(ViewIds.addComorbiditiesSpinner), 1);
        add.performClick();
        AppHost.select(health.findViewById(ViewIds.addComorbiditiesSpinner), 4);
        add.performClick();
        assertEquals("Asthma, Diabetes", text(health, ViewIds.comorbidity_list));
        assertTrue(health.findViewById(ViewIds.comorbidity_list).isShown());
        // The activity's comorbiditiesList field must agree with the text shown.
        assertEquals(2, health.comorbiditiesList.size());
        AppHost.select(health.findViewById(ViewIds.addComorbiditiesSpinner), 0);
        add.performClick();
        assertEquals(0, health.comorbiditiesList.size());
        assertFalse(health.findViewById(ViewIds.comorbidity_list).isShown());
    }

    @Test
    public void historiesShowWithTheirSwitchesAndAddedEntriesReachListAndView() {
        HealthAndPersonalDetailsActivity health = open("Male", "t");
        // Each history container stays hidden until its switch is clicked.
        assertFalse(health.findViewById(ViewIds.historyOfMajorOperationsContainer).isShown());
        health.findViewById(ViewIds.operation_switch).performClick();
        assertTrue(health.findViewById(ViewIds.historyOfMajorOperationsContainer).isShown());
        RegistrationFlow.type(health, ViewIds.historyOfMajorOperationsET, "Appendix removed");
        health.findViewById(ViewIds.historyOfMajorOperationBtn).performClick();
        // An entry needs both details and a date. Without the date a toast refuses it and nothing
        // is added.
        assertEquals("Please enter operation details and select date", AppHost.lastToast());
        AppHost.pickDate(health.findViewById(ViewIds.date_of_operationIB), 2020, 5, 4);
        health.findViewById(ViewIds.historyOfMajorOperationBtn).performClick();
        assertEquals("2020-5-4", health.operationHistoryList.get(0).getOperationDate());
        // A frame has to pass before the RecyclerView lays out the new row and reports it as a
        // child.
        AppHost.frame();
        assertEquals(1, ((RecyclerView) health.findViewById(ViewIds.historyOfMajorOperationsRV)).getChildCount());

        health.findViewById(ViewIds.accident_switch).performClick();
        RegistrationFlow.type(health, ViewIds.historyOfAccidentET, "Bike fall");
        AppHost.pickDate(health.findViewById(ViewIds.date_of_accidentIB), 2021, 1, 9);
        health.findViewById(ViewIds.historyOfAccidentBtn).performClick();
        // An accident entry also needs a severity, and severity position 2 gives "Moderate".
        assertEquals("Please select severity of accident", AppHost.lastToast());
        AppHost.select(health.findViewById(ViewIds.historyOfMajorOperationsSeveritySpinner), 2);
        health.findViewById(ViewIds.historyOfAccidentBtn).performClick();
        assertEquals("Moderate", health.accidentHistoryList.get(0).getSeverity());
        AppHost.frame();
        assertEquals(1, ((RecyclerView) health.findViewById(ViewIds.historyOfAccidentRV)).getChildCount());
        health.findViewById(ViewIds.accident_switch).performClick();
        // Switching the accident history off hides its list again.
        assertFalse(health.findViewById(ViewIds.historyOfAccidentRV).isShown());
    }

    @Test
    public void submitRefusesEachMissingFieldWithItsMessage() {
        HealthAndPersonalDetailsActivity health = open("Female", "t");
        View submit = health.findViewById(ViewIds.submitBtn);
        // Each click stops at the first missing field. The order shown is blood group, height in
        // feet, weight, date of measurement, then address and number of kids.
        submit.performClick();
        assertEquals("You've not selected your blood group", AppHost.lastToast());
        AppHost.select(health.findViewById(ViewIds.bloodGroupSpinner), 1);
        submit.performClick();
        assertEquals("You've not selected your height in feet", AppHost.lastToast());
        AppHost.select(health.findViewById(ViewIds.heightFeetSpinner), 5);
        AppHost.select(health.findViewById(ViewIds.heightInchesSpinner), 1);
        RegistrationFlow.type(health, ViewIds.weightET, "20");
        submit.performClick();
        // A weight of 20 is refused and 21 is accepted, so 20 itself is outside the allowed range.
        assertEquals("please enter a valid weight (> 20 or < 250) in kg", ((EditText) health.findViewById(ViewIds.weightET)).getError().toString());
        RegistrationFlow.type(health, ViewIds.weightET, "21");
        submit.performClick();
        assertEquals("Please enter the date of last measurement", ((EditText) health.findViewById(ViewIds.date_of_weightMeasuredET)).getError().toString());
        // fillHealth refills every field, so blanking one field afterwards tests that field alone.
        RegistrationFlow.fillHealth(health);
        RegistrationFlow.type(health, ViewIds.presentAddressET, "");
        submit.performClick();
        assertEquals("Please enter your complete present address", ((EditText) health.findViewById(ViewIds.presentAddressET)).getError().toString());
        RegistrationFlow.fillHealth(health);
        RegistrationFlow.type(health, ViewIds.numberOfElderKidsET, "");
        submit.performClick();
        assertEquals("Please enter the number of kids", ((EditText) health.findViewById(ViewIds.numberOfElderKidsET)).getError().toString());
        // A refused submit leaves the button enabled. Only a sent request disables it, as the last
        // test shows.
        assertTrue(submit.isEnabled());
    }

    @Test
    public void aSecondRegistrationGoesHomeAndAFailureEnablesSubmitAgain() throws Exception {
        SignInTest.signIn(host, SignInTest.EMAIL);
        // register completes both steps, so this user is already registered on the server.
        RegistrationFlow.register(AppHost.follow(EmployeeDetailsActivity.class));
        // A new activity reads the stored step-one record again. The server answers with a toast,
        // and the app still goes home.
        HealthAndPersonalDetailsActivity again = AppHost.launch(HealthAndPersonalDetailsActivity.class);
        RegistrationFlow.fillHealth(again);
        again.findViewById(ViewIds.submitBtn).performClick();
        AppHost.await(() -> "User Already Registered".equals(AppHost.lastToast()));
        AppHost.follow(HomeActivity.class);

        HealthAndPersonalDetailsActivity unknown = open("Male", "no-such-token");
        RegistrationFlow.fillHealth(unknown);
        ((RadioButton) unknown.findViewById(ViewIds.yesSeperateToiletRB)).setChecked(true);
        // The activity keeps a yes to a separate toilet as 1.
        assertEquals(1, unknown.separateToilet);
        unknown.findViewById(ViewIds.submitBtn).performClick();
        // The button is disabled while the request runs and enabled again once the failure toast
        // shows, and the activity stays open for another try.
        assertFalse(unknown.findViewById(ViewIds.submitBtn).isEnabled());
        AppHost.await(() -> "Failed to register user. Please contact admin.".equals(AppHost.lastToast()));
        assertTrue(unknown.findViewById(ViewIds.submitBtn).isEnabled());
        assertFalse(unknown.isFinishing());
    }
}
