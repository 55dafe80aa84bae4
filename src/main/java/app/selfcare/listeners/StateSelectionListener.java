/*
 * Reacts to a state choice on EmployeeDetailsActivity by storing it and then rebuilding the
 * dependent district and block lists. The placeholder row at position 0 triggers none of this.
 */
package app.selfcare.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.drarivia.patna.selfcare.activity.EmployeeDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StateSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EmployeeDetailsActivity activity;
    public final String[] states;

    public StateSelectionListener(EmployeeDetailsActivity activity, String[] states) {
        this.activity = activity;
        this.states = states;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(view, "view");
        if (position != 0) {
            // selectedState is written before the two calls below, so both run after the new state
            // is in place.
            this.activity.selectedState = states[position];
            this.activity.setupDistrictSpinner();
            // loadBlocks receives activity.district as it stands once setupDistrictSpinner has
            // returned.
            EmployeeDetailsActivity.loadBlocks(this.activity, this.activity.district);
        }
    }
}
