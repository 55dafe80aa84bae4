/*
 * Stores the severity chosen in a spinner into the activity's selectedSeverity. The first row is
 * treated as a placeholder that changes nothing.
 */
package app.selfcare.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.drarivia.patna.selfcare.activity.HealthAndPersonalDetailsActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Severity Selection Listener
 */
public final class SeveritySelectionListener implements AdapterView.OnItemSelectedListener {
    public final HealthAndPersonalDetailsActivity activity;
    public final ArrayList severities;

    public SeveritySelectionListener(HealthAndPersonalDetailsActivity activity, ArrayList severities) {
        this.activity = activity;
        this.severities = severities;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(view, "view");
        // Position 0 keeps the earlier selection. severities must line up with the spinner rows
        // and hold Strings for the cast to succeed.
        if (position != 0) {
            activity.selectedSeverity = (String) severities.get(position);
        }
    }
}
