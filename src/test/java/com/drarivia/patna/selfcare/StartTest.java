/*
 * Checks that the launcher routes by what is stored. launchSplash starts the splash, asserts its
 * image is shown, runs the splash delay and asserts the splash finished. Each test then follows to
 * the screen it expects. With nothing stored the user reaches login with the OTP part hidden. With
 * a token and user data stored the user reaches registration, and adding the registered flag sends
 * them home.
 */
package com.drarivia.patna.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.drarivia.patna.selfcare.activity.EmployeeDetailsActivity;
import com.drarivia.patna.selfcare.activity.HomeActivity;
import com.drarivia.patna.selfcare.activity.LoginActivity;
import com.drarivia.patna.selfcare.activity.SplashScreenActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.prefs.PreferenceStore;
import app.selfcare.ViewIds;

/** The launcher shows the splash, then SplashNavigator picks the screen from what is stored. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartTest {
    @Rule
    public final AppHost host = new AppHost();

    private static void launchSplash() {
        SplashScreenActivity splash = AppHost.launch(SplashScreenActivity.class);
        assertTrue(splash.findViewById(ViewIds.imageViewSplashTop).isShown());
        // Without advancing the looper by the delay the splash would not have finished, and the
        // assertion below would fail.
        ShadowLooper.idleMainLooper(SplashScreenActivity.SPLASH_DELAY_MS, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withNothingStoredTheLauncherEndsOnLogin() {
        // Confirms the device id the session store gives under Robolectric before anything is
        // launched.
        assertEquals("robolectric-device", SelfCare.getSessionStore().getDeviceId());
        launchSplash();
        LoginActivity login = AppHost.follow(LoginActivity.class);
        assertTrue(login.findViewById(ViewIds.emailIdET).isShown());
        assertTrue(login.findViewById(ViewIds.requestOTPBtn).isShown());
        assertEquals(View.GONE, login.findViewById(ViewIds.loginBottomContainer).getVisibility());
    }

    @Test
    public void aRegisteredUserGoesHomeAndAnUnregisteredOneToRegistration() {
        PreferenceStore store = AppHost.store();
        // A token and user data are stored with no registered flag, which routes to registration;
        // commit writes at once, so the splash reads them.
        store.preferences.edit().putString(store.tokenKey, "token-1").putString(store.userDataKey, "{}").commit();
        launchSplash();
        AppHost.follow(EmployeeDetailsActivity.class);

        // Only the registered flag is added for the second launch, so the change in destination
        // comes from that flag alone.
        store.preferences.edit().putString(store.userRegisteredKey, "true").commit();
        launchSplash();
        HomeActivity home = AppHost.follow(HomeActivity.class);
        assertTrue(home.findViewById(ViewIds.capture_vital).isShown());
    }
}
