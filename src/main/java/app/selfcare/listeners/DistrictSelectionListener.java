/*
 * Writes the spinner's chosen entry from items into the activity's block field, replacing the
 * previous value on every selection.
 */
package app.selfcare.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.drarivia.patna.selfcare.activity.EmployeeDetailsActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * District Selection Listener
 */
public final class DistrictSelectionListener implements AdapterView.OnItemSelectedListener {
    public final List items;
    public final EmployeeDetailsActivity activity;

    public DistrictSelectionListener(EmployeeDetailsActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(view, "view");
        // Every position is stored, including 0. items must follow the spinner's row order, and
        // each entry must be a String or the cast fails.
        this.activity.block = (String) items.get(position);
    }
}
