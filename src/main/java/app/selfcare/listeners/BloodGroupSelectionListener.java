package app.selfcare.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.drarivia.patna.selfcare.activity.HealthAndPersonalDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Blood Group Selection Listener
 */
public final class BloodGroupSelectionListener implements AdapterView.OnItemSelectedListener {
    public final HealthAndPersonalDetailsActivity activity;
    public final String[] bloodGroups;

    public BloodGroupSelectionListener(HealthAndPersonalDetailsActivity activity, String[] bloodGroups) {
        this.activity = activity;
        this.bloodGroups = bloodGroups;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(view, "view");
        // Position 0 leaves selectedBloodGroup unchanged, so it never clears an earlier choice.
        // bloodGroups must line up with the spinner's positions.
        if (position != 0) {
            activity.selectedBloodGroup = bloodGroups[position];
        }
    }
}
