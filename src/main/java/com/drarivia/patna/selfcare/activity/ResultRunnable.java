/*
 * Performs one UI reaction to a failed submit on HealthAndPersonalDetailsActivity, chosen by kind:
 * 0 hides the progress bar and re-enables the submit button, 1 shows the already-registered toast
 * and 2 the generic failure toast, with onError posting each through runOnUiThread.
 */
package com.drarivia.patna.selfcare.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.selfcare.ViewIds;

public final class ResultRunnable implements Runnable {

  public final int kind;
  public final Object target;

  public ResultRunnable(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    if (this.kind == 0) {
      ProgressBar progressBar = (ProgressBar) ((HealthAndPersonalDetailsActivity) this.target).findCachedView(
          ViewIds.ctrlActIndicator);
      progressBar.setVisibility(View.GONE);
      Button button = (Button) ((HealthAndPersonalDetailsActivity) this.target).findCachedView(ViewIds.submitBtn);
      button.setEnabled(true);
    } else if (this.kind == 1) {
      Toast.makeText((HealthAndPersonalDetailsActivity) this.target, "User Already Registered", Toast.LENGTH_SHORT).show();
    } else if (this.kind == 2) {
      Toast.makeText((HealthAndPersonalDetailsActivity) this.target, "Failed to register user. Please contact admin.",
          Toast.LENGTH_SHORT).show();
    } else {
      // Any other kind raises NullPointerException.
      throw null;
    }
  }
}
