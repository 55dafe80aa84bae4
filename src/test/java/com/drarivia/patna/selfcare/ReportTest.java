/*
 * Exercises ReportPositiveActivity and IssuesActivity: when submit becomes enabled, the order
 * checks in the date pickers, the validation messages, the values stored on success, and the
 * posted JSON. Posted bodies are read from host.server.received, keyed by endpoint name. The
 * success tests begin from Home after a full registration, so a token and email exist. The other
 * tests launch a screen directly, and there the post ends with the Request Failed toast and submit
 * enabled again. Dates are picked through AppHost.pickDate and read back from the text fields in
 * year-month-day form without zero padding.
 */
package com.drarivia.patna.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.drarivia.patna.selfcare.activity.HomeActivity;
import com.drarivia.patna.selfcare.activity.IssuesActivity;
import com.drarivia.patna.selfcare.activity.ReportPositiveActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import app.prefs.PreferenceStore;
import app.selfcare.ViewIds;

/** Report positive and report an issue. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ReportTest {
    /**
     * Besides serving the app, the host's server keeps every posted body, which the success tests
     * inspect.
     */
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Returns the text of an EditText; date fields are EditTexts too, so this reads the picked
     * dates.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when the field has no error set, so the asserts can tell no error apart from an
     * empty message.
     */
    private static String error(android.app.Activity screen, int id) {
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void aPositiveReportIsStoredPostedAndTheScreenCloses() throws Exception {
        // The full registration is needed so the posted body carries the stored token and the
        // signed-in email.
        HomeActivity home = RegistrationFlow.registeredUserAtHome(host);
        home.findViewById(ViewIds.report_positive).performClick();
        ReportPositiveActivity report = AppHost.follow(ReportPositiveActivity.class);
        View submit = report.findViewById(ViewIds.submit_report);
        // Submit stays disabled until both the sample date and the report date are picked; the
        // sample date alone is not enough.
        assertFalse(submit.isEnabled());
        AppHost.pickDate(report.findViewById(ViewIds.doSIB), 2026, 12, 1);
        assertFalse(submit.isEnabled());
        AppHost.pickDate(report.findViewById(ViewIds.doPIB), 2026, 12, 3);
        assertTrue(submit.isEnabled());
        // Reason item 2 is stored as Contact of a positive case and type item 1 as RT-PCR, as the
        // asserts below show.
        AppHost.select(report.findViewById(ViewIds.reasonOfTest), 2);
        AppHost.select(report.findViewById(ViewIds.typeOfTest), 1);
        submit.performClick();
        // Waits for the screen to finish, then for the Request Submitted toast, before reading the
        // store.
        AppHost.await(report::isFinishing);
        AppHost.await(() -> "Request Submitted".equals(AppHost.lastToast()));

        PreferenceStore store = AppHost.store();
        assertEquals("2026-12-1", store.getSubmitSample());
        assertEquals("2026-12-3", store.getReportPositive());
        assertEquals("RT-PCR", store.preferences.getString(store.typeOfTestKey, ""));
        assertEquals("Contact of a positive case", store.preferences.getString(store.reasonForTestKey, ""));
        // The first body posted to reportPositive; its datePositiveReport is the report date, not
        // the sample date.
        JsonObject posted = host.server.received.get("reportPositive").get(0);
        assertEquals(store.getToken(), posted.get("token").getAsString());
        assertEquals(SignInTest.EMAIL, posted.get("email").getAsString());
        assertEquals("2026-12-3", posted.get("datePositiveReport").getAsString());
    }

    @Test
    public void theDatePickersRefuseTheOrdersTheirChecksRefuse() {
        // Launched directly with no registration; the picker checks need no stored data.
        ReportPositiveActivity report = AppHost.launch(ReportPositiveActivity.class);
        // A sample on the 5th then a report on the 4th is refused with a toast, and the report
        // field stays empty.
        AppHost.pickDate(report.findViewById(ViewIds.doSIB), 2026, 12, 5);
        AppHost.pickDate(report.findViewById(ViewIds.doPIB), 2026, 12, 4);
        assertEquals("Date of sample cannot be after date of report", AppHost.lastToast());
        assertEquals("", text(report, ViewIds.doP));
        // A report on the same day as the sample is accepted, so equal dates pass.
        AppHost.pickDate(report.findViewById(ViewIds.doPIB), 2026, 12, 5);
        assertEquals("2026-12-5", text(report, ViewIds.doP));
        // Moving the sample to the 6th, after the report on the 5th, is refused and the sample
        // field keeps the 5th.
        AppHost.pickDate(report.findViewById(ViewIds.doSIB), 2026, 12, 6);
        assertEquals("Date of report cannot be before date of sample", AppHost.lastToast());
        assertEquals("2026-12-5", text(report, ViewIds.doS));
        // A symptom date after the sample is refused; one before it is accepted.
        AppHost.pickDate(report.findViewById(ViewIds.doSymptomIB), 2026, 12, 7);
        assertEquals("Date of symptom cannot be after date of sample", AppHost.lastToast());
        AppHost.pickDate(report.findViewById(ViewIds.doSymptomIB), 2026, 11, 28);
        assertEquals("2026-11-28", text(report, ViewIds.doSymptom));
    }

    @Test
    public void aDateInALaterYearIsLaterWhateverItsMonth() {
        ReportPositiveActivity report = AppHost.launch(ReportPositiveActivity.class);
        AppHost.pickDate(report.findViewById(ViewIds.doSIB), 2025, 12, 30);
        // The report falls in January of the next year and is accepted against a December sample,
        // so the year decides before the month does.
        AppHost.pickDate(report.findViewById(ViewIds.doPIB), 2026, 1, 2);
        assertEquals("2026-1-2", text(report, ViewIds.doP));
        // A sample on the last day of the earlier year is still before the January report.
        AppHost.pickDate(report.findViewById(ViewIds.doSIB), 2025, 12, 31);
        assertEquals("2025-12-31", text(report, ViewIds.doS));
        // With the sample moved to January 1, a symptom date in late December of the year before
        // is accepted.
        AppHost.pickDate(report.findViewById(ViewIds.doSIB), 2026, 1, 1);
        AppHost.pickDate(report.findViewById(ViewIds.doSymptomIB), 2025, 12, 29);
        assertEquals("2025-12-29", text(report, ViewIds.doSymptom));
    }

    @Test
    public void reasonsNeedTheirDetailsAndAFailedPostEnablesSubmitAgain() throws Exception {
        ReportPositiveActivity report = AppHost.launch(ReportPositiveActivity.class);
        AppHost.pickDate(report.findViewById(ViewIds.doSIB), 2026, 12, 1);
        AppHost.pickDate(report.findViewById(ViewIds.doPIB), 2026, 12, 2);
        // With both dates but no reason, validateForm fails on the reason first and says so in a
        // toast.
        assertFalse(ReportPositiveActivity.validateForm(report));
        assertEquals("Please select reason for test", AppHost.lastToast());
        // Reason item 1 reveals the symptom date field, and the form then fails with Select Date
        // on it until a date is picked.
        AppHost.select(report.findViewById(ViewIds.reasonOfTest), 1);
        assertTrue(report.findViewById(ViewIds.doSymptomContainer).isShown());
        AppHost.select(report.findViewById(ViewIds.typeOfTest), 2);
        assertFalse(ReportPositiveActivity.validateForm(report));
        assertEquals("Select Date", error(report, ViewIds.doSymptom));
        // Reason item 3 reveals the specify field, which must not be empty.
        AppHost.select(report.findViewById(ViewIds.reasonOfTest), 3);
        assertTrue(report.findViewById(ViewIds.specifyET).isShown());
        assertFalse(ReportPositiveActivity.validateForm(report));
        assertEquals("Specify other reason", error(report, ViewIds.specifyET));
        ((EditText) report.findViewById(ViewIds.specifyET)).setText("Travel");
        // Passes once the other reason is filled, even though no symptom date was picked.
        assertTrue(ReportPositiveActivity.validateForm(report));

        View submit = report.findViewById(ViewIds.submit_report);
        // Submit is disabled while the post runs; after the Request Failed toast it is enabled
        // again and the screen stays open.
        submit.performClick();
        assertFalse(submit.isEnabled());
        AppHost.await(() -> "Request Failed".equals(AppHost.lastToast()));
        assertTrue(submit.isEnabled());
        assertFalse(report.isFinishing());
    }

    @Test
    public void anIssueIsPostedWithTokenCategoryAndDetailAndTheScreenCloses() throws Exception {
        HomeActivity home = RegistrationFlow.registeredUserAtHome(host);
        home.findViewById(ViewIds.report_issue).performClick();
        IssuesActivity issues = AppHost.follow(IssuesActivity.class);
        // Category item 3 is posted as App.
        AppHost.select(issues.findViewById(ViewIds.issueCategory), 3);
        ((EditText) issues.findViewById(ViewIds.issueDetailET)).setText("OTP mail arrives late");
        assertTrue(issues.findViewById(ViewIds.submit_issues).isEnabled());
        issues.findViewById(ViewIds.submit_issues).performClick();
        // The screen must close and the Request Submitted toast must appear before the posted
        // issue is read.
        AppHost.await(issues::isFinishing);
        AppHost.await(() -> "Request Submitted".equals(AppHost.lastToast()));
        // The issue body carries the stored token, the category text and the detail exactly as
        // typed.
        JsonObject posted = host.server.received.get("reportIssues").get(0);
        assertEquals(AppHost.store().getToken(), posted.get("token").getAsString());
        assertEquals("App", posted.get("category").getAsString());
        assertEquals("OTP mail arrives late", posted.get("detail").getAsString());
    }

    @Test
    public void anIssueNeedsACategoryAndADetailAndAFailedPostEnablesSubmitAgain() throws Exception {
        IssuesActivity issues = AppHost.launch(IssuesActivity.class);
        EditText detail = (EditText) issues.findViewById(ViewIds.issueDetailET);
        // Typing a detail before picking a category brings up the category toast, and submit stays
        // disabled.
        detail.setText("No signal");
        assertEquals("Please select issue category", AppHost.lastToast());
        assertFalse(issues.findViewById(ViewIds.submit_issues).isEnabled());
        AppHost.select(issues.findViewById(ViewIds.issueCategory), 1);
        // With a category picked, an empty detail fails validation with an error on the field and
        // leaves submit disabled.
        detail.setText("");
        assertFalse(IssuesActivity.validateForm(issues));
        assertEquals("Please Enter Issue Details", detail.getError().toString());
        assertFalse(issues.findViewById(ViewIds.submit_issues).isEnabled());

        // A filled detail enables submit; the failed post brings up Request Failed, enables submit
        // again and keeps the screen open.
        detail.setText("No signal");
        issues.findViewById(ViewIds.submit_issues).performClick();
        AppHost.await(() -> "Request Failed".equals(AppHost.lastToast()));
        assertTrue(issues.findViewById(ViewIds.submit_issues).isEnabled());
        assertFalse(issues.isFinishing());
    }
}
