/*
 * Copies the chosen test-type dropdown entry into ReportPositiveActivity.testType, indexing
 * testTypes by the dropdown position.
 */
package app.selfcare.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.drarivia.patna.selfcare.activity.ReportPositiveActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReportTestSelectListener implements AdapterView.OnItemSelectedListener {

    public final ReportPositiveActivity activity;
    public final String[] testTypes;

    @Override
    public void onItemSelected(@NotNull AdapterView<?> parent, @NotNull View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(view, "view");
        // Position 0 is ignored, so picking it leaves testType at whatever an earlier pick set.
        // Nothing clears it back to empty.
        if (position != 0) {
            this.activity.testType = testTypes[position];
        }
    }

    @Override
    public void onNothingSelected(@NotNull AdapterView<?> parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    public ReportTestSelectListener(ReportPositiveActivity activity, String[] testTypes) {
        super();
        this.activity = activity;
        this.testTypes = testTypes;
    }

}
