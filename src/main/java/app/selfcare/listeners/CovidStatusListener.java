/*
 * Records a COVID test result on EmployeeDetailsActivity from a spinner and shows the recovery
 * question only for a positive result. Position 1 stores "Positive" and reveals the container.
 * Every other position hides it, and only position 2 also stores "Negative".
 */
package app.selfcare.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.selfcare.ViewIds;

import com.drarivia.patna.selfcare.activity.EmployeeDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Covid Status Listener
 */
public final class CovidStatusListener implements AdapterView.OnItemSelectedListener {
    public final EmployeeDetailsActivity activity;

    public CovidStatusListener(EmployeeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(view, "view");
        if (position == 1) {
            activity.covidResult = "Positive";
            // checkNotNullExpressionValue throws if the current layout has no such container.
            ConstraintLayout recoveredContainer = (ConstraintLayout) activity.findCachedView(ViewIds.have_recovered_completely_mandatoryContainer);
            Intrinsics.checkNotNullExpressionValue(recoveredContainer, "have_recovered_completely_mandatoryContainer");
            recoveredContainer.setVisibility(View.VISIBLE);
        } else {
            // Position 0, or any position above 2, hides the container but leaves covidResult as
            // it was. A Positive or Negative chosen earlier therefore stays recorded.
            if (position == 2) {
                activity.covidResult = "Negative";
            }
            ConstraintLayout recoveredContainer = (ConstraintLayout) activity.findCachedView(ViewIds.have_recovered_completely_mandatoryContainer);
            Intrinsics.checkNotNullExpressionValue(recoveredContainer, "have_recovered_completely_mandatoryContainer");
            recoveredContainer.setVisibility(View.GONE);
        }
    }
}
