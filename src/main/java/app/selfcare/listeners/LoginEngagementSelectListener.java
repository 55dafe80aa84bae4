/*
 * Handles picks in LoginActivity's engagement-type dropdown. It stores the matching
 * engagementTypes entry in selectedEngagementType, then recomputes whether submitOtpBtn may be
 * enabled from the text currently in otpET. Position 0 is stored like any other, so the array's
 * indexes must match the dropdown's entries.
 */
package app.selfcare.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import app.selfcare.ViewIds;
import com.drarivia.patna.selfcare.activity.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoginEngagementSelectListener implements AdapterView.OnItemSelectedListener {

    public final LoginActivity activity;

    @Override
    public void onItemSelected(@NotNull AdapterView<?> parent, @NotNull View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(view, "view");
        String[] stringArray = this.activity.engagementTypes;
        // engagementTypes is read straight from the activity; if it is still null here, the Kotlin
        // runtime throws an uninitialized-property exception rather than failing on the index.
        if (stringArray == null) {
            Intrinsics.throwUninitializedPropertyAccessException("engagementTypes");
        }
        activity.selectedEngagementType = stringArray[position];
        final Button submitOtpBtn = (Button) this.activity.getCachedView(ViewIds.submitOtpBtn);
        Intrinsics.checkNotNullExpressionValue(submitOtpBtn, "submitOtpBtn");
        final EditText otpET = (EditText) this.activity.getCachedView(ViewIds.otpET);
        Intrinsics.checkNotNullExpressionValue(otpET, "otpET");
        submitOtpBtn.setEnabled(LoginActivity.isOtpReady(this.activity, otpET.getText().toString()));
    }

    @Override
    public void onNothingSelected(@NotNull AdapterView<?> parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    public LoginEngagementSelectListener(LoginActivity activity) {
        super();
        this.activity = activity;
    }
}
