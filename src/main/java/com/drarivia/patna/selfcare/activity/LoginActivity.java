/*
 * Two-step email OTP login. Request OTP reads the email and, from a coroutine on the IO
 * dispatcher, sends an OTPModelRequest tagged "requestOtp"; when fetch sees that tag it swaps the
 * email panel for the OTP panel through LoginStateRunnable. Submit OTP sends the email, engagement
 * type and code tagged "login". fetch then stores the session data and chains an "isRegistered"
 * call, whose outcome opens either HomeActivity or EmployeeDetailsActivity. All three requests
 * report back to this activity through fetch or onError.
 */
package com.drarivia.patna.selfcare.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.drarivia.patna.selfcare.net_utils.APIPresenter;
import app.api.service.ApiCallback;
import app.prefs.PreferenceStore;
import app.selfcare.SelfCareComponents;
import app.selfcare.ViewIds;
import app.selfcare.listeners.LoginEmailWatcher;
import app.selfcare.listeners.LoginEngagementSelectListener;
import app.selfcare.listeners.OtpTextWatcher;
import app.ui.text.TextFieldUtils;

import com.drarivia.patna.selfcare.R;
import com.drarivia.patna.selfcare.model.BaseRequest;
import com.drarivia.patna.selfcare.model.Data;
import com.drarivia.patna.selfcare.model.LoginModelRequest;
import com.drarivia.patna.selfcare.model.LoginUserModel;
import com.drarivia.patna.selfcare.model.OTPModelRequest;
import com.drarivia.patna.selfcare.model.RegUserModel;
import com.drarivia.patna.selfcare.model.RegistrationSubmitModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class LoginActivity extends AppCompatActivity implements ApiCallback {
    /**
     * email, selectedEngagementType, otp and engagementTypes are checked like lateinit properties:
     * reading one while it is null throws UninitializedPropertyAccessException naming the field.
     */
    public String email;
    /**
     * Read by isOtpReady and by both login steps, but nothing in this class assigns it, so it has
     * to be set from outside before the OTP is submitted.
     */
    public String selectedEngagementType;
    public String otp;
    /**
     * Loaded from R.array.login_types in onCreate; its first entry is the one isOtpReady rejects.
     */
    public String[] engagementTypes;
    public HashMap viewCache;

    /**
     * Returns true only for a six-character code while the chosen engagement type differs from
     * engagementTypes[0]. For example, "123456" with the second type selected gives true, while
     * "12345", or any code with the first type selected, gives false. The unset-field checks run
     * only once the length is six.
     */
    public static final boolean isOtpReady(LoginActivity loginActivity, CharSequence charSequence) {
        boolean ready = false;
        if (charSequence.length() > 0 && charSequence.length() == 6) {
            String selectedType = loginActivity.selectedEngagementType;
            if (selectedType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedEngagementType");
                throw null;
            }
            String[] types = loginActivity.engagementTypes;
            if (types == null) {
                Intrinsics.throwUninitializedPropertyAccessException("engagementTypes");
                throw null;
            }
            if (!Intrinsics.areEqual(selectedType, types[0])) {
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object fetch(JsonElement responseBody, String apiType, Continuation<? super Unit> completion) {
        // apiType is matched ignoring case, so "requestOtp" and "REQUESTOTP" take the same branch.
        // Unknown tags fall through and just return Unit.INSTANCE.
        if (StringsKt.equals(apiType, "requestOtp", true)) {
            runOnUiThread(new LoginStateRunnable(0, this));
        } else if (StringsKt.equals(apiType, "login", true)) {
            try {
                // Any failure in parsing or saving below lands in the catch, which hides the
                // progress bar and shows a failure toast.
                LoginUserModel loginResp = new Gson().fromJson(responseBody, LoginUserModel.class);
                PreferenceStore instance = SelfCareComponents.getSelfCareComponent();
                Data data = loginResp.getData();
                String token;
                // A missing data object or a missing token is saved as an empty string rather than
                // null.
                if (data == null || (token = data.getToken()) == null) {
                    token = "";
                }
                // The token, the raw user JSON, the engagement type and the email are each saved
                // under their own key before the next request is sent.
                instance.preferences.edit().putString(instance.tokenKey, token).apply();
                instance = SelfCareComponents.getSelfCareComponent();
                instance.preferences.edit().putString(instance.userDataKey, new Gson().toJson(loginResp)).apply();
                instance = SelfCareComponents.getSelfCareComponent();
                // An unset engagement type or email throws here, inside the try, so it is handled
                // as a failed request.
                if (selectedEngagementType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedEngagementType");
                    throw null;
                }
                instance.preferences.edit().putString(instance.engagementTypeKey, selectedEngagementType).apply();
                instance = SelfCareComponents.getSelfCareComponent();
                if (email == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("email");
                    throw null;
                }
                instance.preferences.edit().putString(instance.emailKey, email).apply();
                // Login is not finished at this point; a second call carrying only the token
                // decides which screen opens.
                new APIPresenter(this, this, new BaseRequest(SelfCareComponents.getSelfCareComponent().getToken()), "isRegistered").hitAPI();
            } catch (Exception e) {
                runOnUiThread(new LoginStateRunnable(1, this));
                Toast.makeText(getApplicationContext(), "Request Failed", Toast.LENGTH_SHORT).show();
            }
        } else if (StringsKt.equals(apiType, "isRegistered", true)) {
            try {
                // The branch is chosen by whether parsing and saving succeed: if anything here
                // throws, the user is sent to EmployeeDetailsActivity instead of home.
                RegUserModel userResp = new Gson().fromJson(responseBody, RegUserModel.class);
                PreferenceStore instance = SelfCareComponents.getSelfCareComponent();
                // The registration flag is stored as the string "true".
                instance.preferences.edit().putString(instance.userRegisteredKey, "true").apply();
                RegistrationSubmitModel registrationSubmit = userResp.getData();
                SelfCareComponents.getSelfCareComponent().setUserDetail(new Gson().toJson(registrationSubmit));
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                // finish() removes the login screen, so Back from the next screen does not return
                // here.
                finish();
            } catch (Exception e2) {
                startActivity(new Intent(getApplicationContext(), EmployeeDetailsActivity.class));
                finish();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        String[] loginTypes = getResources().getStringArray(R.array.login_types);
        // engagementTypes keeps this first read, while the spinner is filled from a second read of
        // the same resource.
        engagementTypes = loginTypes;
        ((EditText) getCachedView(ViewIds.emailIdET)).addTextChangedListener(new LoginEmailWatcher(this));
        ((EditText) getCachedView(ViewIds.otpET)).addTextChangedListener(new OtpTextWatcher(this));

        loginTypes = getResources().getStringArray(R.array.login_types);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, loginTypes);
        Spinner spinner = (Spinner) getCachedView(ViewIds.loginTypeSpinner);
        spinner.setAdapter(arrayAdapter);
        spinner = (Spinner) getCachedView(ViewIds.loginTypeSpinner);
        spinner.setOnItemSelectedListener(new LoginEngagementSelectListener(this));
        ((Button) getCachedView(ViewIds.requestOTPBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ProgressBar progressBar = (ProgressBar) getCachedView(ViewIds.ctrlActivityIndicator);
                progressBar.setVisibility(View.VISIBLE);
                Button button = (Button) getCachedView(ViewIds.requestOTPBtn);
                button.setEnabled(false);
                email = TextFieldUtils.getTextString((EditText) getCachedView(ViewIds.emailIdET), "emailIdET");
                // The request starts from a new coroutine scope on Dispatchers.IO with default
                // start. The button stays disabled unless onError re-enables it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestOtpTask(null));
            }

            // Coroutine body that sends the OTP request for the entered email
            final class RequestOtpTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                /**
                 * Receives the scope passed to invoke or create; invokeSuspend does not read it.
                 */
                public CoroutineScope scope;

                @Override
                public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
                    RequestOtpTask requestOtpTask = new RequestOtpTask(completion);
                    requestOtpTask.scope = value;
                    return requestOtpTask.invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    // Rethrows if the coroutine was resumed with a failure, before any work is
                    // done.
                    ResultKt.throwOnFailure(result);
                    LoginActivity loginActivity = LoginActivity.this;
                    // The email captured by onClick is read back from the shared field, so it gets
                    // the same unset check.
                    String currentEmail = loginActivity.email;
                    if (currentEmail == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("email");
                        throw null;
                    }
                    ProgressBar progressBar = (ProgressBar) loginActivity.getCachedView(ViewIds.ctrlActivityIndicator);
                    progressBar.setVisibility(View.VISIBLE);
                    OTPModelRequest request = new OTPModelRequest(currentEmail);
                    new APIPresenter(loginActivity, loginActivity, request, "requestOtp").hitAPI();
                    return Unit.INSTANCE;
                }

                public RequestOtpTask(Continuation completion) {
                    // Arity 2 matches the two invoke parameters, the scope and the continuation.
                    super(2, completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    RequestOtpTask requestOtpTask = new RequestOtpTask(completion);
                    requestOtpTask.scope = (CoroutineScope) value;
                    return (Continuation<Unit>) (Continuation) requestOtpTask;
                }
            }
        });
        ((Button) getCachedView(ViewIds.submitOtpBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ProgressBar progressBar = (ProgressBar) LoginActivity.this.getCachedView(ViewIds.ctrlActivityIndicator);
                progressBar.setVisibility(View.VISIBLE);
                Button button = (Button) LoginActivity.this.getCachedView(ViewIds.submitOtpBtn);
                button.setEnabled(false);
                LoginActivity.this.otp = TextFieldUtils.getTextString((EditText) LoginActivity.this.getCachedView(ViewIds.otpET), "otpET");
                LoginActivity loginActivity = LoginActivity.this;
                String currentOtp = loginActivity.otp;
                if (currentOtp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("otp");
                    throw null;
                }
                // Request OTP must have been clicked first, because that is what sets email;
                // otherwise this check throws.
                String currentEmail = loginActivity.email;
                if (currentEmail == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("email");
                    throw null;
                }
                String engagementType = loginActivity.selectedEngagementType;
                if (engagementType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedEngagementType");
                    throw null;
                }
                // The argument order is email, engagement type, then code.
                LoginModelRequest loginModelRequest = new LoginModelRequest(currentEmail, engagementType, currentOtp);
                new APIPresenter(loginActivity, loginActivity, loginModelRequest, "login").hitAPI();
            }
        });
    }

    @Override
    public void onError(int responseCode, String errorMsg, String apiType) {
        // Both buttons are re-enabled because the failed request may have come from either step,
        // or from the chained isRegistered call.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ProgressBar progressBar = (ProgressBar) LoginActivity.this.getCachedView(ViewIds.ctrlActivityIndicator);
                progressBar.setVisibility(View.GONE);
                Button button = (Button) LoginActivity.this.getCachedView(ViewIds.requestOTPBtn);
                button.setEnabled(true);
                button = (Button) LoginActivity.this.getCachedView(ViewIds.submitOtpBtn);
                button.setEnabled(true);
                Toast.makeText(LoginActivity.this.getApplicationContext(), "Request Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same lazy cache as the other activities: a miss calls findViewById and stores the result,
     * even when it is null.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cachedView = (View) this.viewCache.get(id);
        if (cachedView == null) {
            cachedView = findViewById(id);
            this.viewCache.put(id, cachedView);
        }
        return cachedView;
    }
}
