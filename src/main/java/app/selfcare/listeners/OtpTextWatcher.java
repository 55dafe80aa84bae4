/*
 * Mirrors each edit of the OTP field into LoginActivity.otp and re-evaluates, through
 * LoginActivity.isOtpReady, whether submitOtpBtn may be enabled.
 */
package app.selfcare.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import app.selfcare.ViewIds;
import com.drarivia.patna.selfcare.activity.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OtpTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public final void afterTextChanged(@NotNull Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    public final void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    public final void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        // otp is updated before the check, so it holds the latest text even when the button ends
        // up disabled.
        this.activity.otp = s.toString();
        final Button submitOtpBtn = (Button) this.activity.getCachedView(ViewIds.submitOtpBtn);
        Intrinsics.checkNotNullExpressionValue(submitOtpBtn, "submitOtpBtn");
        // isOtpReady receives the raw CharSequence here, while the engagement listener passes the
        // field's text as a String; both go through the same method.
        submitOtpBtn.setEnabled(LoginActivity.isOtpReady(this.activity, s));
    }

    public OtpTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }
}
