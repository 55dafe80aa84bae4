/*
 * Drives the Home screen's tiles and the My Details screen under Robolectric. The tile test
 * registers a user through RegistrationFlow and clicks each tile. Each click must either show a
 * toast and start nothing, or lead to the expected screen through AppHost.follow. The test then
 * writes the report-positive preferences and clicks again, so the gated tiles switch state. The
 * detail tests compare the rendered details text for a user who registered through the screens and
 * for a user detail JSON written straight into the store.
 */
package com.drarivia.patna.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.drarivia.patna.selfcare.activity.HomeActivity;
import com.drarivia.patna.selfcare.activity.IssuesActivity;
import com.drarivia.patna.selfcare.activity.MyDetail;
import com.drarivia.patna.selfcare.activity.ReportPositiveActivity;
import com.drarivia.patna.selfcare.activity.VitalActivity;
import com.drarivia.patna.selfcare.activity.VitalListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import app.prefs.PreferenceStore;
import app.selfcare.ViewIds;

/** Home tiles and my details. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeTest {
    /**
     * JUnit builds a fresh test instance for each test, so each test gets its own host; it is
     * handed to RegistrationFlow for sign-in.
     */
    @Rule
    public final AppHost host = new AppHost();

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so null here
     * means the preceding click queued no screen since the last follow.
     */
    private static void noScreenOpened() {
        assertNull(shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
    }

    /** Stores what ReportPositiveActivity stores on submit. */
    static void reportedPositive() {
        // Fills the same keys ReportPositiveActivity fills, so the Home tiles see a positive
        // report without going through that screen; commit() returns only after the write.
        PreferenceStore store = AppHost.store();
        store.preferences.edit().putString(store.submitSampleKey, "2026-12-1").putString(store.reportPositiveKey, "2026-12-3")
                .putString(store.dateOfSymptomKey, "2026-11-30").putString(store.typeOfTestKey, "RT-PCR")
                .putString(store.reasonForTestKey, "Symptomatic").commit();
    }

    @Test
    public void theTilesOpenTheirScreensAndTheVitalTilesWaitForAPositiveReport() throws Exception {
        // Before any positive report, both vital tiles must answer with a toast and open nothing.
        HomeActivity home = RegistrationFlow.registeredUserAtHome(host);
        home.findViewById(ViewIds.capture_vital).performClick();
        assertTrue(AppHost.lastToast().startsWith("This is to be filled by covid positive people only."));
        noScreenOpened();
        home.findViewById(ViewIds.my_vital).performClick();
        assertTrue(AppHost.lastToast().startsWith("This can be viewed by covid positive people only."));
        noScreenOpened();
        // Profile, issue and report tiles open their screens whatever the report state; each
        // follow consumes the started intent before the next click.
        home.findViewById(ViewIds.my_profile).performClick();
        AppHost.follow(MyDetail.class);
        home.findViewById(ViewIds.report_issue).performClick();
        AppHost.follow(IssuesActivity.class);
        home.findViewById(ViewIds.report_positive).performClick();
        AppHost.follow(ReportPositiveActivity.class);

        // Once the report keys exist, the vital tiles open their screens, and the report tile
        // turns to a refusal toast with nothing started.
        reportedPositive();
        home.findViewById(ViewIds.capture_vital).performClick();
        AppHost.follow(VitalActivity.class);
        home.findViewById(ViewIds.my_vital).performClick();
        AppHost.follow(VitalListActivity.class);
        home.findViewById(ViewIds.report_positive).performClick();
        assertEquals("You have already reported positive", AppHost.lastToast());
        noScreenOpened();
    }

    @Test
    public void myDetailsRenderTheRegisteredUser() throws Exception {
        HomeActivity home = RegistrationFlow.registeredUserAtHome(host);
        home.findViewById(ViewIds.my_profile).performClick();
        // Each contains check covers one run of adjacent lines, so lines inside a run must stay in
        // that order while the runs may sit anywhere in the text.
        String shown = ((TextView) AppHost.follow(MyDetail.class).findViewById(ViewIds.my_details)).getText().toString();
        // Engagement type and employee ID come from the sign-in record; the rest comes from the
        // fields RegistrationFlow fills.
        assertTrue(shown.contains("Engagement Type : CARE Pay-roll\nCare Employee ID : CARE1001\nName : Asha Kumari\n"));
        assertTrue(shown.contains("Place of posting : State\nEmergency Contact No : 9988776655\n"));
        // BMI from 5 ft 3 in (63 in, about 1.600 m) and 60 kg: 60 / 2.561 is about 23.43, shown as
        // 23.4 with its category label.
        assertTrue(shown.contains("Height : 5 Ft 3 Inches\nWeight in Kg : 60 Kg\nBMI : 23.4 - Normal or Healthy Weight\n"));
        assertTrue(shown.contains("Present Comorbidities : None\n"));
        // Matches the yes-room and no-toilet radio buttons that fillHealth checks.
        assertTrue(shown.contains("separate room? : Yes\nIs there facility for a separate toilet? : No\n"));
    }

    @Test
    public void myDetailsShowDistrictBlockAndJoinedComorbidities() {
        // Only posting, district, block and comorbidities are set, so the last assert shows that a
        // field absent from the JSON, like the employee ID, gets no line.
        JsonObject detail = new JsonObject();
        detail.addProperty("placeOfPosting", "Block");
        detail.addProperty("workLocationDistrictName", "Patna");
        detail.addProperty("workLocationBlockName", "Danapur");
        JsonArray comorbidities = new JsonArray();
        for (String name : new String[]{"Asthma", "Diabetes"}) {
            JsonObject comorbidity = new JsonObject();
            comorbidity.addProperty("comorbidityDetail", name);
            comorbidities.add(comorbidity);
        }
        detail.add("comorbiditiesList", comorbidities);
        // The detail is written straight into the store and MyDetail is launched directly, with no
        // sign-in or registration.
        AppHost.store().setUserDetail(detail.toString());
        String shown = ((TextView) AppHost.launch(MyDetail.class).findViewById(ViewIds.my_details)).getText().toString();
        // A Block posting adds District and Block lines right after the posting line; the State
        // posting in the previous test is followed directly by the emergency contact.
        assertTrue(shown.contains("Place of posting : Block\nDistrict : Patna\nBlock : Danapur\n"));
        // Each comorbidityDetail is joined with a comma and a space, in array order.
        assertTrue(shown.contains("Present Comorbidities : Asthma, Diabetes\n"));
        assertFalse(shown.contains("Care Employee ID"));
    }
}
