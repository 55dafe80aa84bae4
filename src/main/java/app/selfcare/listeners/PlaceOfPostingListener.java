/*
 * Drives the place-of-posting spinner on EmployeeDetailsActivity. Each choice resets the dependent
 * selectedState, district and block values and records the chosen type in state. It then sets
 * which of the state, district and block containers are visible. Position 0 clears state as well
 * and hides all three containers. Position 1 also ends with all three hidden. Position 2 shows
 * only district, and position 3 shows district and block.
 */
package app.selfcare.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.selfcare.ViewIds;

import com.drarivia.patna.selfcare.activity.EmployeeDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Place Of Posting Listener
 */
public final class PlaceOfPostingListener implements AdapterView.OnItemSelectedListener {
    public final EmployeeDetailsActivity activity;
    public final String[] postingTypes;

    public PlaceOfPostingListener(EmployeeDetailsActivity activity, String[] placeOfPostingTypes) {
        this.activity = activity;
        this.postingTypes = placeOfPostingTypes;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(view, "view");
        // Every case from 1 to 3 clears selectedState, district and block before storing the type.
        // This keeps earlier location answers from carrying over to a different posting type.
        if (position != 0) {
            switch (position) {
                // Position 1 uses break rather than return, so it falls through to the hide-all
                // code after the if/else.
                case 1:
                    activity.selectedState = "";
                    activity.district = "";
                    activity.block = "";
                    // postingTypes must be indexed like the spinner rows, with row 0 as the
                    // placeholder.
                    this.activity.state = postingTypes[position];
                    break;
                // Position 2 needs a district but no block, so only the district container is
                // shown.
                case 2:
                    activity.selectedState = "";
                    activity.district = "";
                    activity.block = "";
                    this.activity.state = postingTypes[position];

                    ConstraintLayout stateContainer = (ConstraintLayout) activity.findCachedView(ViewIds.state_mandatoryContainer);
                    Intrinsics.checkNotNullExpressionValue(stateContainer, "state_mandatoryContainer");
                    stateContainer.setVisibility(View.GONE);

                    ConstraintLayout districtContainer = (ConstraintLayout) activity.findCachedView(ViewIds.district_mandatoryContainer);
                    Intrinsics.checkNotNullExpressionValue(districtContainer, "district_mandatoryContainer");
                    districtContainer.setVisibility(View.VISIBLE);

                    ConstraintLayout blockContainer = (ConstraintLayout) activity.findCachedView(ViewIds.block_mandatoryContainer);
                    Intrinsics.checkNotNullExpressionValue(blockContainer, "block_mandatoryContainer");
                    blockContainer.setVisibility(View.GONE);
                    // Returning here skips the hide-all code below, which would otherwise undo the
                    // visibility just set.
                    return;
                // Position 3 needs both a district and a block, so both containers are shown.
                case 3:
                    activity.selectedState = "";
                    activity.district = "";
                    activity.block = "";
                    this.activity.state = postingTypes[position];

                    ConstraintLayout stateContainer2 = (ConstraintLayout) activity.findCachedView(ViewIds.state_mandatoryContainer);
                    Intrinsics.checkNotNullExpressionValue(stateContainer2, "state_mandatoryContainer");
                    stateContainer2.setVisibility(View.GONE);

                    ConstraintLayout districtContainer2 = (ConstraintLayout) activity.findCachedView(ViewIds.district_mandatoryContainer);
                    Intrinsics.checkNotNullExpressionValue(districtContainer2, "district_mandatoryContainer");
                    districtContainer2.setVisibility(View.VISIBLE);

                    ConstraintLayout blockContainer2 = (ConstraintLayout) activity.findCachedView(ViewIds.block_mandatoryContainer);
                    Intrinsics.checkNotNullExpressionValue(blockContainer2, "block_mandatoryContainer");
                    blockContainer2.setVisibility(View.VISIBLE);
                    return;
                // Positions above 3 return without clearing or hiding anything, so the earlier
                // state and containers stay as they were.
                default:
                    return;
            }
        } else {
            // The placeholder row clears state too, unlike the other rows, which overwrite it with
            // the chosen type.
            this.activity.state = "";
            this.activity.selectedState = "";
            this.activity.district = "";
            this.activity.block = "";
        }

        // Reached only from position 0 or position 1; hides all three location containers.
        ConstraintLayout stateContainer3 = (ConstraintLayout) activity.findCachedView(ViewIds.state_mandatoryContainer);
        Intrinsics.checkNotNullExpressionValue(stateContainer3, "state_mandatoryContainer");
        stateContainer3.setVisibility(View.GONE);

        ConstraintLayout districtContainer3 = (ConstraintLayout) activity.findCachedView(ViewIds.district_mandatoryContainer);
        Intrinsics.checkNotNullExpressionValue(districtContainer3, "district_mandatoryContainer");
        districtContainer3.setVisibility(View.GONE);

        ConstraintLayout blockContainer3 = (ConstraintLayout) activity.findCachedView(ViewIds.block_mandatoryContainer);
        Intrinsics.checkNotNullExpressionValue(blockContainer3, "block_mandatoryContainer");
        blockContainer3.setVisibility(View.GONE);
    }
}
