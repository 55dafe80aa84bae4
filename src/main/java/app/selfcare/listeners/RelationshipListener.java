/*
 * Handles the emergency-contact relationship spinner on EmployeeDetailsActivity. A real choice
 * stores the type in emergencyRelationship. The free-text relation field is shown only when that
 * type is "Other", and it is hidden for every other type and for the placeholder row.
 */
package app.selfcare.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import app.selfcare.ViewIds;

import com.drarivia.patna.selfcare.activity.EmployeeDetailsActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RelationshipListener implements AdapterView.OnItemSelectedListener {
    public final EmployeeDetailsActivity activity;
    public final String[] relationshipTypes;

    public RelationshipListener(EmployeeDetailsActivity activity, String[] relationshipTypes) {
        this.activity = activity;
        this.relationshipTypes = relationshipTypes;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(view, "view");
        // The placeholder row hides the free-text field but leaves emergencyRelationship at its
        // earlier value.
        if (position != 0) {
            this.activity.emergencyRelationship = relationshipTypes[position];
            int visibility;
            // The comparison ignores case, so "OTHER" or "other" in relationshipTypes also shows
            // the field.
            if (StringsKt.equals(activity.emergencyRelationship, "Other", true)) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            EditText relationET = (EditText) activity.findCachedView(ViewIds.emergency_contact_relationET);
            Intrinsics.checkNotNullExpressionValue(relationET, "emergency_contact_relationET");
            relationET.setVisibility(visibility);
        } else {
            // Hidden here as well, so the field cannot stay visible after moving back to the
            // placeholder row.
            EditText relationET = (EditText) activity.findCachedView(ViewIds.emergency_contact_relationET);
            Intrinsics.checkNotNullExpressionValue(relationET, "emergency_contact_relationET");
            relationET.setVisibility(View.GONE);
        }
    }
}
