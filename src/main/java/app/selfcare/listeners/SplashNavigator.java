/*
 * Runnable on the splash screen that picks the first real screen from stored preferences, starts
 * it and finishes the splash activity. An empty token leads to login. Otherwise the
 * userRegisteredKey preference decides between employee details and home.
 */
package app.selfcare.listeners;

import android.content.Intent;

import app.selfcare.SelfCareComponents;
import app.prefs.PreferenceStore;
import com.drarivia.patna.selfcare.activity.EmployeeDetailsActivity;
import com.drarivia.patna.selfcare.activity.HomeActivity;
import com.drarivia.patna.selfcare.activity.LoginActivity;
import com.drarivia.patna.selfcare.activity.SplashScreenActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SplashNavigator implements Runnable {

    public final SplashScreenActivity splashActivity;

    public final void run() {
        Intent intent;
        if (StringsKt.equals(
                SelfCareComponents.getSelfCareComponent().getToken(), "", true)) {
            intent = new Intent(splashActivity, LoginActivity.class);
        } else {
            PreferenceStore store = SelfCareComponents.getSelfCareComponent();
            // Only the stored string "true" counts as registered. A missing value reads as "" and
            // leads to EmployeeDetailsActivity.
            if (!Intrinsics.areEqual(
                    String.valueOf(store.preferences.getString(store.userRegisteredKey, "")),
                    "true")) {
                intent = new Intent(splashActivity, EmployeeDetailsActivity.class);
            } else {
                intent = new Intent(splashActivity, HomeActivity.class);
            }
        }
        splashActivity.startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing back from the next screen
        // does not return to it.
        splashActivity.finish();
    }

    public SplashNavigator(SplashScreenActivity splashActivity) {
        super();
        this.splashActivity = splashActivity;
    }
}
