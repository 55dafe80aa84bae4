/*
 * Wraps one app-private SharedPreferences file opened in the constructor, with one key constant
 * for each stored value. Getters read strings and give the empty string when the key is missing.
 * Setters write through apply, which updates the in-memory copy at once and saves to disk in the
 * background, so a getter called right after a setter already sees the new value.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {
    public final String preferencesName = "com.drarivia.patna.selfcare";
    public final String tokenKey = "prefs_token";
    public final String userDataKey = "prefs_user_data";
    public final String deviceIdKey = "prefs_device_id";
    public final String engagementTypeKey = "prefs_engagement_type";
    public final String emailKey = "prefs_email";
    public final String userDetailKey = "prefs_user_detail";
    public final String userRegisteredKey = "prefs_user_registered";
    public final String userVitalsKey = "prefs_user_vitals";
    public final String submitSampleKey = "prefs_submit_sample";
    public final String reportPositiveKey = "prefs_report_positive";
    public final String typeOfTestKey = "prefs_type_of_test";
    public final String reasonForTestKey = "prefs_reason_for_test";
    public final String dateOfSymptomKey = "prefs_date_of_symptom";
    /**
     * Shared by every accessor, so all of them read and write the same file.
     */
    public final SharedPreferences preferences;

    /**
     * Every getter below follows this pattern with its own key: the stored string, or "" when
     * nothing has been saved.
     */
    public final String getDeviceId() {
        return String.valueOf(this.preferences.getString(this.deviceIdKey, ""));
    }

    public final String getEngagementType() {
        return String.valueOf(this.preferences.getString(this.engagementTypeKey, ""));
    }

    public final String getUserVitals() {
        return String.valueOf(this.preferences.getString(this.userVitalsKey, ""));
    }

    public final String getReportPositive() {
        return String.valueOf(this.preferences.getString(this.reportPositiveKey, ""));
    }

    public final String getSubmitSample() {
        return String.valueOf(this.preferences.getString(this.submitSampleKey, ""));
    }

    public final String getToken() {
        return String.valueOf(this.preferences.getString(this.tokenKey, ""));
    }

    public final String getUserDetail() {
        return String.valueOf(this.preferences.getString(this.userDetailKey, ""));
    }

    /**
     * A null value is rejected by the check before anything is written.
     */
    public final void setDeviceId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.preferences.edit().putString(this.deviceIdKey, value).apply();
    }

    public final void setUserDetail(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.preferences.edit().putString(this.userDetailKey, value).apply();
    }

    /**
     * Every PreferenceStore built from any Context of the same app opens the same file, so
     * separate instances see each other's writes.
     */
    public PreferenceStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The file name is written as a literal rather than read from preferencesName, so the two
        // must be kept equal.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.drarivia.patna.selfcare", Context.MODE_PRIVATE);

        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }
}
