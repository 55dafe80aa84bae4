/*
 * Handles picks in the issue-reason dropdown of IssuesActivity by writing the chosen reason into
 * the activity's selectedCategory and switching the submit_issues button on or off. Position 0
 * means no choice, so it clears the category and disables the button. Other positions index
 * reasonTypes directly, so the array must line up with the dropdown's entries.
 */
package app.selfcare.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import app.selfcare.ViewIds;
import com.drarivia.patna.selfcare.activity.IssuesActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IssueReasonSelectListener implements AdapterView.OnItemSelectedListener {

    public final IssuesActivity activity;
    public final String[] reasonTypes;

    @Override
    public void onItemSelected(@NotNull AdapterView<?> parent, @NotNull View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(view, "view");

        boolean enable;
        if (position != 0) {
            activity.selectedCategory = reasonTypes[position];
            // A failed validateForm returns at once and leaves the button as it was. The second
            // call below therefore runs only after a pass.
            if(!IssuesActivity.validateForm(activity))
                return;
            enable = IssuesActivity.validateForm(activity);
        } else {
            activity.selectedCategory = "";
            enable = false;
        }

        final Button submit_issues = (Button) activity.getCachedView(ViewIds.submit_issues);
        Intrinsics.checkNotNullExpressionValue(submit_issues, "submit_issues");
        submit_issues.setEnabled(enable);
    }

    @Override
    public void onNothingSelected(@NotNull AdapterView<?> parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    public IssueReasonSelectListener(IssuesActivity activity, String[] reasonTypes) {
        super();
        this.activity = activity;
        this.reasonTypes = reasonTypes;
    }

}
