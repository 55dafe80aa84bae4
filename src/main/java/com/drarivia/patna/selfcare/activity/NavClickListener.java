/*
 * Handles clicks on the five home tiles; as HomeActivity wires them, actions 0 to 4 open capture
 * vitals, the vitals list, the profile, report positive and report issue. The two vitals screens
 * open only when both the submit-sample and report-positive values from SelfCareComponents are
 * non-empty. The report-positive screen opens only while its value is still empty. In each blocked
 * case a toast explains why.
 */
package com.drarivia.patna.selfcare.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.selfcare.SelfCareComponents;

import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Typed as Object, but every branch casts it to HomeActivity.
     */
    public final Object activity;

    @Override
    public final void onClick(View v) {
        Intent intent;
        switch (this.action) {
            case 0:
                // Either value being empty blocks the screen; for example, a set submit-sample
                // value with an empty report-positive value still shows the toast.
                if (Intrinsics.areEqual(SelfCareComponents.getSelfCareComponent().getSubmitSample(), "") || Intrinsics.areEqual(SelfCareComponents.getSelfCareComponent().getReportPositive(), "")) {
                    Toast.makeText((HomeActivity) this.activity, "This is to be filled by covid positive people only. If you are tested positive, fill the report positive section above first.", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent((HomeActivity) this.activity, VitalActivity.class);
                ((HomeActivity) this.activity).startActivity(intent);
                return;
            case 1:
                if (Intrinsics.areEqual(SelfCareComponents.getSelfCareComponent().getSubmitSample(), "") || Intrinsics.areEqual(SelfCareComponents.getSelfCareComponent().getReportPositive(), "")) {
                    Toast.makeText((HomeActivity) this.activity, "This can be viewed by covid positive people only. If you are tested positive, fill the report positive section above first.", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent((HomeActivity) this.activity, VitalListActivity.class);
                ((HomeActivity) this.activity).startActivity(intent);
                return;
            case 2:
                intent = new Intent((HomeActivity) this.activity, MyDetail.class);
                ((HomeActivity) this.activity).startActivity(intent);
                return;
            case 3:
                // An empty value opens the form; once a value exists, a second report is refused
                // with a toast.
                if (Intrinsics.areEqual(SelfCareComponents.getSelfCareComponent().getReportPositive(), "")) {
                    intent = new Intent((HomeActivity) this.activity, ReportPositiveActivity.class);
                    ((HomeActivity) this.activity).startActivity(intent);
                } else {
                    Toast.makeText((HomeActivity) this.activity, "You have already reported positive", Toast.LENGTH_SHORT).show();
                }
                return;
            case 4:
                intent = new Intent((HomeActivity) this.activity, IssuesActivity.class);
                ((HomeActivity) this.activity).startActivity(intent);
                return;
            // An unknown action code throws a NullPointerException.
            default:
                throw null;
        }
    }

    public NavClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }
}
