package com.drarivia.patna.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.drarivia.patna.selfcare.activity.EmployeeDetailsActivity;
import com.drarivia.patna.selfcare.activity.HealthAndPersonalDetailsActivity;
import com.drarivia.patna.selfcare.model.RegistrationSubmitModel;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import app.prefs.PreferenceStore;
import app.selfcare.BiharBlocks;
import app.selfcare.ViewIds;

/** Registration step 1, EmployeeDetailsActivity. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class EmployeeDetailsTest {
    /**
     * As a JUnit rule, its before and after run around every test, so each test gets its own
     * server and a cleared store.
     */
    @Rule
    public final AppHost host = new AppHost();

    /** The screen as it opens after a sign-in that stored no employee record. */
    private static EmployeeDetailsActivity openBlank() {
        PreferenceStore store = AppHost.store();
        // Stores an empty user record and an engagement type so that the activity opens with
        // nothing prefilled. commit finishes the write before launch reads it.
        store.preferences.edit().putString(store.userDataKey, "{}").putString(store.engagementTypeKey, "Consultant").commit();
        // launch runs setup, so the activity is created, started and resumed when it returns.
        return AppHost.launch(EmployeeDetailsActivity.class);
    }

    private static boolean shown(EmployeeDetailsActivity details, int id) {
        // Reads only the view's own visibility, unlike isShown, so a visible view inside a hidden
        // parent still counts as shown.
        return details.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aSignedInUserFindsTheRecordPrefilledAndContinueStoresTheDetails() throws Exception {
        SignInTest.signIn(host, SignInTest.EMAIL);
        // Signing in leaves EmployeeDetailsActivity as the next activity to start. follow starts
        // it with that intent, as the system would.
        EmployeeDetailsActivity details = AppHost.follow(EmployeeDetailsActivity.class);
        assertEquals("CARE1001", ((EditText) details.findViewById(ViewIds.employeeIDET)).getText().toString());
        assertEquals("9876543210", ((EditText) details.findViewById(ViewIds.employeeMobileET)).getText().toString());
        assertTrue(((RadioButton) details.findViewById(ViewIds.femaleRB)).isChecked());
        // A prefilled joining date is locked.
        assertFalse(details.findViewById(ViewIds.dojET).isEnabled());

        RegistrationFlow.fillEmployeeDetails(details);
        RegistrationFlow.continueToHealth(details);
        // Continue stores the step-one record as JSON. The email and token checked below come from
        // the sign-in, not from the form.
        RegistrationSubmitModel stored = new Gson().fromJson(AppHost.store().getUserDetail(), RegistrationSubmitModel.class);
        assertEquals("Asha Kumari", stored.getName());
        assertEquals("Female", stored.getGender());
        assertEquals("State", stored.getPlaceOfPosting());
        assertEquals("Spouse", stored.getEmergencyContactRelationship());
        assertEquals(SignInTest.EMAIL, stored.getEmail());
        assertEquals(AppHost.store().getToken(), stored.getToken());
    }

    @Test
    public void placeOfPostingShowsItsContainersAndDistrictsLoadTheirBlocks() {
        EmployeeDetailsActivity details = openBlank();
        // isShown is false if the field or any ancestor is not visible, so this checks that the ID
        // field cannot be seen for an empty record.
        assertFalse(details.findViewById(ViewIds.employeeIDET).isShown());
        // Position 2 shows only the district container. Position 3 shows the district and block
        // containers and hides the state one.
        AppHost.select(details.findViewById(ViewIds.placeOfPostingSpinner), 2);
        assertTrue(shown(details, ViewIds.district_mandatoryContainer));
        assertFalse(shown(details, ViewIds.block_mandatoryContainer));
        AppHost.select(details.findViewById(ViewIds.placeOfPostingSpinner), 3);
        assertTrue(shown(details, ViewIds.district_mandatoryContainer));
        assertTrue(shown(details, ViewIds.block_mandatoryContainer));
        assertFalse(shown(details, ViewIds.state_mandatoryContainer));

        Spinner districts = (Spinner) details.findViewById(ViewIds.districtSpinner);
        // The district spinner holds exactly as many entries as BiharBlocks.blocksByDistrict has
        // keys.
        assertEquals(BiharBlocks.blocksByDistrict.size(), districts.getAdapter().getCount());
        AppHost.select(districts, 1);
        assertEquals("Arwal", details.district);
        Spinner blocks = (Spinner) details.findViewById(ViewIds.blockSpinner);
        // Choosing a district reloads the block spinner with that district's blocks, so the count
        // follows the chosen district.
        assertEquals(BiharBlocks.blocksByDistrict.get("Arwal").size(), blocks.getAdapter().getCount());
        AppHost.select(blocks, 2);
        assertEquals("Kaler", details.block);

        // Going back to position 1 hides the district container and resets the chosen block to an
        // empty string.
        AppHost.select(details.findViewById(ViewIds.placeOfPostingSpinner), 1);
        assertFalse(shown(details, ViewIds.district_mandatoryContainer));
        assertEquals("", details.block);
    }

    @Test
    public void otherRelationAndCovidAnswersShowTheirParts() {
        EmployeeDetailsActivity details = openBlank();
        Spinner relation = (Spinner) details.findViewById(ViewIds.emergency_contact_relationshipSpinner);
        // The last relationship entry opens the free-text relation field. Another entry, such as
        // position 1, hides it again.
        AppHost.select(relation, relation.getAdapter().getCount() - 1);
        assertTrue(shown(details, ViewIds.emergency_contact_relationET));
        AppHost.select(relation, 1);
        assertFalse(shown(details, ViewIds.emergency_contact_relationET));

        ((RadioButton) details.findViewById(ViewIds.covidYesRB)).setChecked(true);
        // The covid answers open containers in a chain. Yes shows the test container, result
        // position 1 asks about recovery, and a yes there shows the recovery date.
        assertTrue(shown(details, ViewIds.covid_mandatoryContainer));
        AppHost.select(details.findViewById(ViewIds.covid_test_resultSpinner), 1);
        assertTrue(shown(details, ViewIds.have_recovered_completely_mandatoryContainer));
        ((RadioButton) details.findViewById(ViewIds.have_recovered_completelyYesRB)).setChecked(true);
        assertTrue(shown(details, ViewIds.date_of_recovery_mandatoryContainer));
        AppHost.select(details.findViewById(ViewIds.covid_test_resultSpinner), 2);
        // Result position 2 hides the recovery question again.
        assertFalse(shown(details, ViewIds.have_recovered_completely_mandatoryContainer));
        ((RadioButton) details.findViewById(ViewIds.covidNoRB)).setChecked(true);
        assertFalse(shown(details, ViewIds.covid_mandatoryContainer));
        // The activity keeps the covid answer as the text "No".
        assertEquals("No", details.covidStatus);
    }

    @Test
    public void aRecoveryDateBeforeTheTestDateIsRefused() {
        EmployeeDetailsActivity details = openBlank();
        EditText recovery = (EditText) details.findViewById(ViewIds.dorET);
        AppHost.pickDate(details.findViewById(ViewIds.dorIB), 2026, 9, 1);
        // pickDate takes the month from 1, and the field shows the date without zero padding, as
        // "2026-9-1".
        assertEquals("2026-9-1", recovery.getText().toString());
        // Clearing the field lets the next check see that a refused date leaves it empty.
        recovery.setText("");
        AppHost.pickDate(details.findViewById(ViewIds.dotIB), 2026, 10, 15);
        // The test date is set first, so this earlier recovery date is refused with a toast and
        // the field stays empty.
        AppHost.pickDate(details.findViewById(ViewIds.dorIB), 2026, 9, 30);
        assertEquals("Date of recovery cannot be before date of test", AppHost.lastToast());
        assertEquals("", recovery.getText().toString());
        // A recovery date on the test date itself is accepted, and a later one replaces it.
        AppHost.pickDate(details.findViewById(ViewIds.dorIB), 2026, 10, 15);
        assertEquals("2026-10-15", recovery.getText().toString());
        AppHost.pickDate(details.findViewById(ViewIds.dorIB), 2026, 11, 2);
        assertEquals("2026-11-2", recovery.getText().toString());
    }

    @Test
    public void validateFormStopsAtTheFirstFailingFieldWithItsMessage() {
        EmployeeDetailsActivity details = openBlank();
        EditText age = (EditText) details.findViewById(ViewIds.employeeAgeET);
        // validateForm is static and takes the activity. It returns false at the first failing
        // field, setting that field's error or showing a toast.
        assertFalse(EmployeeDetailsActivity.validateForm(details));
        assertEquals("Please enter your age", age.getError().toString());
        age.setText("17");
        // An age of 17 is refused and the field is emptied as well.
        assertFalse(EmployeeDetailsActivity.validateForm(details));
        assertEquals("Please check your age", age.getError().toString());
        assertEquals("", age.getText().toString());

        RegistrationFlow.type(details, ViewIds.employeeAgeET, "40");
        RegistrationFlow.type(details, ViewIds.employeeNameET, "Kiran Devi");
        RegistrationFlow.type(details, ViewIds.employeeMobileET, "987654321");
        // Nine digits fail the mobile check, and the ten digits typed below pass it.
        assertFalse(EmployeeDetailsActivity.validateForm(details));
        assertEquals("Mobile must be 10 digit", ((EditText) details.findViewById(ViewIds.employeeMobileET)).getError().toString());

        RegistrationFlow.type(details, ViewIds.employeeMobileET, "9876543210");
        // Each of these fields gets some text so that validation passes over them on the way to
        // the district check.
        for (int id : new int[]{ViewIds.dojET, ViewIds.ldocET, ViewIds.designation_mandatoryET, ViewIds.manager_mandatoryET,
                ViewIds.manager_designation_mandatoryET}) {
            RegistrationFlow.type(details, id, "2026-1-1");
        }
        RegistrationFlow.fillEmployeeDetails(details);
        // The district spinner reports its first district once shown; a change of level clears it
        AppHost.select(details.findViewById(ViewIds.placeOfPostingSpinner), 2);
        AppHost.select(details.findViewById(ViewIds.placeOfPostingSpinner), 3);
        // With position 3 and no district chosen, validation stops with a toast instead of a field
        // error.
        assertFalse(EmployeeDetailsActivity.validateForm(details));
        assertEquals("You've not selected your district", AppHost.lastToast());
        AppHost.select(details.findViewById(ViewIds.districtSpinner), 3);
        // Choosing any district then lets the whole form pass.
        assertTrue(EmployeeDetailsActivity.validateForm(details));

        ((RadioButton) details.findViewById(ViewIds.covidYesRB)).setChecked(true);
        // A yes to covid makes the test date required, so validation fails again with the error on
        // dotET.
        assertFalse(EmployeeDetailsActivity.validateForm(details));
        assertEquals("This field can not be blank", ((EditText) details.findViewById(ViewIds.dotET)).getError().toString());
    }
}
