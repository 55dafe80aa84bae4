/*
 * Watches the login e-mail field and keeps LoginActivity's requestOTPBtn enabled only while the
 * typed text is a well-formed address. The check runs in onTextChanged on every edit; the before
 * and after callbacks only check for null.
 */
package app.selfcare.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.Button;

import app.selfcare.ViewIds;
import com.drarivia.patna.selfcare.activity.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoginEmailWatcher implements TextWatcher {

    public final LoginActivity activity;

    public final void afterTextChanged(@NotNull Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    public final void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    public final void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        // The button is fetched through the activity's view cache on each keystroke, so the
        // watcher holds no view reference of its own.
        final Button requestOTPBtn = (Button) this.activity.getCachedView(ViewIds.requestOTPBtn);
        Intrinsics.checkNotNullExpressionValue(requestOTPBtn, "requestOTPBtn");
        // enabled only for a non-empty, well-formed e-mail address
        requestOTPBtn.setEnabled(s.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(s).matches());
    }

    public LoginEmailWatcher(LoginActivity activity) {
        this.activity = activity;
    }
}
