/*
 * Handles picks in ReportPositiveActivity's test-reason dropdown. It shows or hides the symptoms
 * container and the free-text specifyET field according to the position, then records the chosen
 * reasonTypes entry in reasonForTest. Both views are fetched through the activity's
 * findCachedViewById on each pick.
 */
package app.selfcare.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.selfcare.ViewIds;
import com.drarivia.patna.selfcare.activity.ReportPositiveActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReportReasonSelectListener implements AdapterView.OnItemSelectedListener {

    public final ReportPositiveActivity activity;
    public final String[] reasonTypes;

    @Override
    public void onItemSelected(@NotNull AdapterView<?> parent, @NotNull View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(view, "view");

        LinearLayout symptomsSpinnerLayout;
        EditText specifyET;
        // Position decides the layout: 1 shows only the symptoms container, 3 shows only the
        // specify field, and every other position above 0 hides both. For example, picking 2 hides
        // both views and records reasonTypes[2].
        switch (position) {
            case 0:
                // Position 0 returns before touching any view or field, so reasonForTest and the
                // visibility left by the previous pick stay as they were.
                return;
            case 1:
                symptomsSpinnerLayout = (LinearLayout) this.activity.findCachedViewById(ViewIds.doSymptomContainer);
                Intrinsics.checkNotNullExpressionValue(symptomsSpinnerLayout, "doSymptomContainer");
                symptomsSpinnerLayout.setVisibility(View.VISIBLE);
                specifyET = (EditText) this.activity.findCachedViewById(ViewIds.specifyET);
                Intrinsics.checkNotNullExpressionValue(specifyET, "specifyET");
                specifyET.setVisibility(View.GONE);
                break;
            case 3:
                symptomsSpinnerLayout = (LinearLayout) this.activity.findCachedViewById(ViewIds.doSymptomContainer);
                Intrinsics.checkNotNullExpressionValue(symptomsSpinnerLayout, "doSymptomContainer");
                symptomsSpinnerLayout.setVisibility(View.GONE);
                specifyET = (EditText) this.activity.findCachedViewById(ViewIds.specifyET);
                Intrinsics.checkNotNullExpressionValue(specifyET, "specifyET");
                specifyET.setVisibility(View.VISIBLE);
                break;
            default:
                symptomsSpinnerLayout = (LinearLayout) this.activity.findCachedViewById(ViewIds.doSymptomContainer);
                Intrinsics.checkNotNullExpressionValue(symptomsSpinnerLayout, "doSymptomContainer");
                symptomsSpinnerLayout.setVisibility(View.GONE);
                specifyET = (EditText) this.activity.findCachedViewById(ViewIds.specifyET);
                Intrinsics.checkNotNullExpressionValue(specifyET, "specifyET");
                specifyET.setVisibility(View.GONE);
                break;
        }
        // Reached for every position except 0. reasonTypes must be at least as long as the
        // dropdown's list, or this index throws.
        this.activity.reasonForTest = reasonTypes[position];
    }

    @Override
    public void onNothingSelected(@NotNull AdapterView<?> parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    public ReportReasonSelectListener(ReportPositiveActivity activity, String[] reasonTypes) {
        super();
        this.activity = activity;
        this.reasonTypes = reasonTypes;
    }

}
