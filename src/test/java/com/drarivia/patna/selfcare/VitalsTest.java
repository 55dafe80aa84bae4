/*
 * Tests capturing vitals and listing them. readings types the five inputs through
 * RegistrationFlow.type. captureFromHome opens VitalActivity from home, enters readings with a
 * fixed pulse and temperature, submits, waits for the activity to finish and returns the model it
 * built. The tests check the JSON body the server received, the list kept in the store through
 * readStoredVitals, validation of blank fields, status rating, a failed post, and the rows of the
 * my vitals list.
 */
package com.drarivia.patna.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.patna.selfcare.activity.HomeActivity;
import com.drarivia.patna.selfcare.activity.VitalActivity;
import com.drarivia.patna.selfcare.activity.VitalListActivity;
import com.drarivia.patna.selfcare.model.VitalsModel;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.List;

import app.selfcare.ViewIds;

/** Capture vitals and my vitals. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class VitalsTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Arguments map in order to the oxygen, pulse, temperature, systolic and diastolic inputs.
     */
    private static void readings(VitalActivity vital, String oxygen, String pulse, String temperature, String sys, String dia) {
        RegistrationFlow.type(vital, ViewIds.oxygen_vital_input, oxygen);
        RegistrationFlow.type(vital, ViewIds.pulse_vital_input, pulse);
        RegistrationFlow.type(vital, ViewIds.temperature_vital_input, temperature);
        RegistrationFlow.type(vital, ViewIds.blood_pressure_sys_input, sys);
        RegistrationFlow.type(vital, ViewIds.blood_pressure_dia_input, dia);
    }

    private static VitalsModel captureFromHome(HomeActivity home, String oxygen, String sys, String dia) throws Exception {
        home.findViewById(ViewIds.capture_vital).performClick();
        VitalActivity vital = AppHost.follow(VitalActivity.class);
        // Pulse 88 and temperature 99.4 are fixed, so rows made by this helper differ only in
        // oxygen and blood pressure.
        readings(vital, oxygen, "88", "99.4", sys, dia);
        vital.findViewById(ViewIds.submit_vitals).performClick();
        AppHost.await(vital::isFinishing);
        // vitals is set only once the input passes validation; the blank-field test shows it stays
        // null when submit is refused.
        return vital.vitals;
    }

    @Test
    public void capturedVitalsArePostedWithTheReportAndAddedToTheStoredList() throws Exception {
        HomeActivity home = RegistrationFlow.registeredUserAtHome(host);
        // A positive report is stored first; its dates, test type and reason are copied into the
        // posted body checked below.
        HomeTest.reportedPositive();
        home.findViewById(ViewIds.capture_vital).performClick();
        VitalActivity vital = AppHost.follow(VitalActivity.class);
        readings(vital, "92", "104", "100.2", "130", "85");
        ((CheckBox) vital.findViewById(ViewIds.symptom_fever)).setChecked(true);
        ((CheckBox) vital.findViewById(ViewIds.symptom_cough)).setChecked(true);
        ((CheckBox) vital.findViewById(ViewIds.symptom_others)).setChecked(true);
        // Checking Others brings up the field where the symptom is specified.
        assertTrue(vital.findViewById(ViewIds.specify_symptom).isShown());
        RegistrationFlow.type(vital, ViewIds.specify_symptom, "Sore throat");
        vital.findViewById(ViewIds.submit_vitals).performClick();
        AppHost.await(vital::isFinishing);

        // The first body the server received for submitVitals.
        JsonObject posted = host.server.received.get("submitVitals").get(0);
        assertEquals(AppHost.store().getToken(), posted.get("token").getAsString());
        // Blood pressure joins systolic and diastolic with a slash: "130" and "85" give "130/85".
        assertEquals("130/85", posted.get("bp").getAsString());
        // Checked symptoms are joined with ", " in the order fever, cough, others.
        assertEquals("Fever, Cough, Others", posted.get("newSymptoms").getAsString());
        assertEquals("Sore throat", posted.get("specify").getAsString());
        assertEquals("2026-12-1", posted.get("dateSample").getAsString());
        assertEquals("2026-12-3", posted.get("datePositive").getAsString());
        assertEquals("2026-11-30", posted.get("dateOfSymptom").getAsString());
        assertEquals("RT-PCR", posted.get("testType").getAsString());
        assertEquals("Symptomatic", posted.get("testReason").getAsString());
        // With oxygen 92, pulse 104 and temperature 100.2 the reading is rated severe; the next
        // test shows oxygen 94 rated normal.
        assertEquals("severe", posted.get("status").getAsString());
        // The vital's time is sent as year-month-day then hours and minutes, with no seconds.
        assertTrue(posted.get("dateTimeVital").getAsString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        List<VitalsModel> stored = VitalActivity.readStoredVitals(AppHost.store());
        // A successful submit adds exactly one entry to the stored list.
        assertEquals(1, stored.size());
        assertEquals("92", stored.get(0).getOxygenLevel());
    }

    @Test
    public void anEmptyReadingIsRefusedAndOxygenFrom94IsNormal() {
        HomeTest.reportedPositive();
        // Launched directly with a positive report stored, without signing in, to test validation
        // only.
        VitalActivity vital = AppHost.launch(VitalActivity.class);
        readings(vital, "95", "", "98.6", "", "");
        vital.findViewById(ViewIds.submit_vitals).performClick();
        // A blank pulse puts an error on its field, builds no model and leaves submit enabled so
        // the user can correct and resend.
        assertEquals("This field can not be blank", ((EditText) vital.findViewById(ViewIds.pulse_vital_input)).getError().toString());
        assertNull(vital.vitals);
        assertTrue(vital.findViewById(ViewIds.submit_vitals).isEnabled());
        RegistrationFlow.type(vital, ViewIds.pulse_vital_input, "80");
        RegistrationFlow.type(vital, ViewIds.oxygen_vital_input, "94");
        // buildVitals is called directly, without posting: oxygen 94 rates normal, blank systolic
        // and diastolic still join to "/", and no checked symptom gives "".
        VitalsModel model = vital.buildVitals();
        assertEquals("normal", model.getStatus());
        assertEquals("/", model.getBp());
        assertEquals("", model.getNewSymptoms());
    }

    @Test
    public void aFailedPostEnablesSubmitAgainAndStoresNothing() throws Exception {
        // Without signing in there is no token the server knows, so the post fails.
        VitalActivity vital = AppHost.launch(VitalActivity.class);
        readings(vital, "97", "80", "98.6", "120", "80");
        vital.findViewById(ViewIds.submit_vitals).performClick();
        // Submit is disabled while the post is in flight, which keeps the same vitals from being
        // sent twice.
        assertFalse(vital.findViewById(ViewIds.submit_vitals).isEnabled());
        AppHost.await(() -> "Request Failed".equals(AppHost.lastToast()));
        assertTrue(vital.findViewById(ViewIds.submit_vitals).isEnabled());
        // Nothing is stored locally when the post fails.
        assertEquals(0, VitalActivity.readStoredVitals(AppHost.store()).size());
    }

    @Test
    public void myVitalsListTheStoredVitalsWithConsultOnSevereOnes() throws Exception {
        HomeActivity home = RegistrationFlow.registeredUserAtHome(host);
        HomeTest.reportedPositive();
        // The first capture (oxygen 91, 140/90) is severe; the second leaves blood pressure blank.
        captureFromHome(home, "91", "140", "90");
        captureFromHome(home, "98", "", "");
        home.findViewById(ViewIds.my_vital).performClick();
        VitalListActivity list = AppHost.follow(VitalListActivity.class);
        // Runs a frame so the RecyclerView lays out and creates its row views.
        AppHost.frame();
        RecyclerView rows = (RecyclerView) list.findViewById(ViewIds.vital_list);
        assertEquals(2, rows.getChildCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            View row = rows.getChildAt(i);
            shown.add(((TextView) row.findViewById(ViewIds.list_item_oxygen)).getText() + " "
                    + ((TextView) row.findViewById(ViewIds.list_item_pulse)).getText() + " "
                    + ((TextView) row.findViewById(ViewIds.list_item_temperature)).getText() + " "
                    + ((TextView) row.findViewById(ViewIds.list_item_bp)).getText() + " "
                    + row.findViewById(ViewIds.consultButton).isShown());
        }
        // Rows follow capture order; blank blood pressure shows as empty text, hence the two
        // spaces before "false", and only the severe row shows the consult button.
        assertEquals(List.of("91 88 99.4 140/90 true", "98 88 99.4  false"), shown);
        RecyclerView.ViewHolder severeRow = rows.findViewHolderForAdapterPosition(0);
        // Binding the first holder with the second item's data must clear the blood pressure and
        // hide consult, so a reused row keeps none of the severe row's state.
        rows.getAdapter().bindViewHolder(severeRow, 1);
        assertEquals("", ((TextView) severeRow.itemView.findViewById(ViewIds.list_item_bp)).getText().toString());
        assertFalse(severeRow.itemView.findViewById(ViewIds.consultButton).isShown());
    }
}
