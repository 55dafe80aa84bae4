/*
 * Copies the comorbidity chosen in a spinner into the activity's selectedComorbidity on every
 * selection event.
 */
package app.selfcare.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.drarivia.patna.selfcare.activity.HealthAndPersonalDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Comorbidity Selection Listener
 */
public final class ComorbiditySelectionListener implements AdapterView.OnItemSelectedListener {
    public final HealthAndPersonalDetailsActivity activity;

    public ComorbiditySelectionListener(HealthAndPersonalDetailsActivity activity) {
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
        // Position 0 is stored too, unlike the blood-group and severity listeners. This means
        // comorbidityOptions must hold an entry for every spinner row, in the same order.
        this.activity.selectedComorbidity = activity.comorbidityOptions.get(position);
    }
}
