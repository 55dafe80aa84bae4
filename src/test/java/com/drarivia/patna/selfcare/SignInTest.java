/*
 * Drives e-mail OTP sign-in under Robolectric, starting from the launcher. requestOtp lets the
 * splash delay run out, follows to LoginActivity, types the e-mail and taps request until the OTP
 * part shows. submitOtp picks the type at index 1, types the OTP and taps submit. signIn chains
 * the two, using the OTP that host.server holds for the address, and waits for the login screen to
 * finish. The tests check where the app lands and what PreferenceStore keeps, the failure path for
 * a wrong OTP, and the input rules that enable the buttons.
 */
package com.drarivia.patna.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.drarivia.patna.selfcare.activity.EmployeeDetailsActivity;
import com.drarivia.patna.selfcare.activity.HomeActivity;
import com.drarivia.patna.selfcare.activity.LoginActivity;
import com.drarivia.patna.selfcare.activity.SplashScreenActivity;
import com.drarivia.patna.selfcare.model.RegistrationSubmitModel;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.prefs.PreferenceStore;
import app.selfcare.ViewIds;

/** Sign in by e-mail OTP against the stand-in, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SignInTest {
    static final String EMAIL = "asha.kumari@care.example";
    /**
     * Each test reaches the server through host.server and drives the app through AppHost's static
     * helpers.
     */
    @Rule
    public final AppHost host = new AppHost();

    /** From the launcher to the OTP part: types the e-mail and requests the OTP. */
    static LoginActivity requestOtp(String email) throws Exception {
        AppHost.launch(SplashScreenActivity.class);
        // Advancing the main looper by the splash delay runs the splash's delayed step, so a login
        // activity has been started for follow to pick up.
        ShadowLooper.idleMainLooper(SplashScreenActivity.SPLASH_DELAY_MS, TimeUnit.MILLISECONDS);
        LoginActivity login = AppHost.follow(LoginActivity.class);
        ((EditText) login.findViewById(ViewIds.emailIdET)).setText(email);
        login.findViewById(ViewIds.requestOTPBtn).performClick();
        // The OTP request completes after the click returns, so the test waits for the bottom
        // container to show instead of asserting at once.
        AppHost.await(() -> login.findViewById(ViewIds.loginBottomContainer).isShown());
        return login;
    }

    /** Picks the engagement type, types the OTP and submits. */
    static void submitOtp(LoginActivity login, String otp) throws Exception {
        // Index 1 is used because isOtpReady rejects the type at index 0 even with a six-character
        // OTP, as the last test shows.
        AppHost.select(login.findViewById(ViewIds.loginTypeSpinner), 1);
        ((EditText) login.findViewById(ViewIds.otpET)).setText(otp);
        // Asserts that the chosen type and the OTP enabled submit before clicking, so a rejected
        // input fails here rather than later.
        assertTrue(login.findViewById(ViewIds.submitOtpBtn).isEnabled());
        login.findViewById(ViewIds.submitOtpBtn).performClick();
    }

    /** Signs in as the user would, ending on the screen the app opens next. */
    static void signIn(AppHost host, String email) throws Exception {
        LoginActivity login = requestOtp(email);
        // Reads the OTP the server recorded for this e-mail, as the user would read it from the
        // mail.
        submitOtp(login, host.server.otpFor(email));
        // Login finishing marks that it has moved on; callers then follow to whichever screen it
        // opened.
        AppHost.await(login::isFinishing);
    }

    @Test
    public void aNewUserSignsInAndLandsOnRegistration() throws Exception {
        signIn(host, EMAIL);
        // A new user lands on registration, with the name prefilled from the server's employee
        // record.
        EmployeeDetailsActivity details = AppHost.follow(EmployeeDetailsActivity.class);
        assertEquals("Asha Kumari", ((EditText) details.findViewById(ViewIds.employeeNameET)).getText().toString());
        PreferenceStore store = AppHost.store();
        assertNotEquals("", store.getToken());
        // The type chosen at index 1 in submitOtp is what gets stored.
        assertEquals("CARE Pay-roll", store.getEngagementType());
        assertEquals(EMAIL, store.preferences.getString(store.emailKey, ""));
        // No user detail is kept yet, because this user has not registered.
        assertEquals("", store.getUserDetail());
    }

    @Test
    public void aRegisteredUserSignsInAndLandsHomeWithTheirDetailStored() throws Exception {
        signIn(host, EMAIL);
        String registered = RegistrationFlow.register(AppHost.follow(EmployeeDetailsActivity.class));
        // Clearing every preference makes the second sign-in start like a fresh install, so
        // landing home can only come from the server's record of the registration.
        AppHost.store().preferences.edit().clear().commit();

        signIn(host, EMAIL);
        AppHost.follow(HomeActivity.class);
        PreferenceStore store = AppHost.store();
        // The registered flag is stored as the string "true", not as a boolean.
        assertEquals("true", store.preferences.getString(store.userRegisteredKey, ""));
        // The stored user detail is JSON for a RegistrationSubmitModel, and its name matches the
        // one register submitted.
        assertEquals(registered, new Gson().fromJson(store.getUserDetail(), RegistrationSubmitModel.class).getName());
    }

    @Test
    public void aWrongOtpShowsRequestFailedAndEnablesBothButtons() throws Exception {
        LoginActivity login = requestOtp(EMAIL);
        // Chooses a value that always differs from the real OTP: "111111" when the real one is
        // "000000", otherwise "000000".
        String wrong = host.server.otpFor(EMAIL).equals("000000") ? "111111" : "000000";
        submitOtp(login, wrong);
        AppHost.await(() -> "Request Failed".equals(AppHost.lastToast()));
        assertTrue(login.findViewById(ViewIds.submitOtpBtn).isEnabled());
        assertTrue(login.findViewById(ViewIds.requestOTPBtn).isEnabled());
        // After the failure the activity indicator is hidden again and the login screen stays
        // open.
        assertEquals(View.GONE, login.findViewById(ViewIds.ctrlActivityIndicator).getVisibility());
        assertFalse(login.isFinishing());
    }

    @Test
    public void requestOtpNeedsAWellFormedEmailAndSubmitASixCharacterOtpAndARealType() throws Exception {
        // Launched directly, without the splash, to test only the input rules.
        LoginActivity login = AppHost.launch(LoginActivity.class);
        EditText email = (EditText) login.findViewById(ViewIds.emailIdET);
        Button request = (Button) login.findViewById(ViewIds.requestOTPBtn);
        // An address with no domain part keeps request disabled; the full address enables it.
        email.setText("asha.kumari@");
        assertFalse(request.isEnabled());
        email.setText(EMAIL);
        assertTrue(request.isEnabled());

        // Setting the fields directly lets isOtpReady be checked without driving the spinner.
        login.engagementTypes = login.getResources().getStringArray(R.array.login_types);
        login.selectedEngagementType = login.engagementTypes[0];
        // The type at index 0 is refused even with a six-character OTP.
        assertFalse(LoginActivity.isOtpReady(login, "123456"));
        login.selectedEngagementType = login.engagementTypes[1];
        // Only exactly six characters pass: five and seven are refused, six is accepted.
        assertFalse(LoginActivity.isOtpReady(login, "12345"));
        assertFalse(LoginActivity.isOtpReady(login, "1234567"));
        assertTrue(LoginActivity.isOtpReady(login, "123456"));
    }
}
