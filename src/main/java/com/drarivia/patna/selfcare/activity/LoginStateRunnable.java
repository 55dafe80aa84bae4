/*
 * Small task that LoginActivity posts to the main thread, with the work chosen by mode. Mode 0
 * runs after an OTP request succeeds and switches from the top email panel to the bottom OTP
 * panel. Mode 1 runs after a failed login response and only hides the progress bar.
 */
package com.drarivia.patna.selfcare.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.selfcare.ViewIds;

public final class LoginStateRunnable implements Runnable {
    public final int mode;
    /**
     * Typed as Object, but run casts it to LoginActivity, so passing any other object fails with
     * ClassCastException.
     */
    public final Object activity;

    @Override
    public final void run() {
        ProgressBar progressBar;
        switch (this.mode) {
            case 0:
                progressBar = (ProgressBar) ((LoginActivity) this.activity).getCachedView(ViewIds.ctrlActivityIndicator);
                progressBar.setVisibility(View.GONE);
                ConstraintLayout topContainer = (ConstraintLayout) ((LoginActivity) this.activity).getCachedView(ViewIds.loginTopContainer);
                topContainer.setVisibility(View.GONE);
                ConstraintLayout constraintLayout = (ConstraintLayout) ((LoginActivity) this.activity).getCachedView(ViewIds.loginBottomContainer);
                constraintLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                progressBar = (ProgressBar) ((LoginActivity) this.activity).getCachedView(ViewIds.ctrlActivityIndicator);
                progressBar.setVisibility(View.GONE);
                return;
            // Any other mode throws a NullPointerException through throw null.
            default:
                throw null;
        }
    }

    public LoginStateRunnable(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
