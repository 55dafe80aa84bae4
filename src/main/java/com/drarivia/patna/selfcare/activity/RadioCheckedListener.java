package com.drarivia.patna.selfcare.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.selfcare.ViewIds;

/**
 * Shared by three radio groups, with type choosing which one it handles. activity is cast to
 * EmployeeDetailsActivity on every event, so any other object throws ClassCastException.
 */
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final Object activity;
    public final int type;

    public RadioCheckedListener(int type, Object activity) {
        this.type = type;
        this.activity = activity;
    }

    // type 0: covid test taken, 1: recovered completely, 2: gender
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int listenerType = this.type;
        if (listenerType != 0) {
            if (listenerType != 1) {
                if (listenerType != 2) {
                    // A type outside 0 to 2 throws NullPointerException.
                    throw null;
                }
                // Reads the buttons rather than checkedId, with Male taking precedence over Female
                // and Other. If none is checked, gender stays unchanged.
                RadioButton maleButton = (RadioButton) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.maleRB);
                if (maleButton.isChecked()) {
                    ((EmployeeDetailsActivity) this.activity).gender = "Male";
                    return;
                } else {
                    RadioButton femaleButton = (RadioButton) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.femaleRB);
                    if (femaleButton.isChecked()) {
                        ((EmployeeDetailsActivity) this.activity).gender = "Female";
                        return;
                    }
                    RadioButton otherButton = (RadioButton) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.otherRB);
                    if (otherButton.isChecked()) {
                        ((EmployeeDetailsActivity) this.activity).gender = "Other";
                        return;
                    }
                    return;
                }
            }
            // Yes shows the recovery-date section and No hides it (8 is View.GONE). Any other
            // state leaves hasRecovered as it was.
            RadioButton recoveredYesButton = (RadioButton) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.have_recovered_completelyYesRB);
            if (recoveredYesButton.isChecked()) {
                ((EmployeeDetailsActivity) this.activity).hasRecovered = 1;
                ConstraintLayout recoveryContainer = (ConstraintLayout) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.date_of_recovery_mandatoryContainer);
                recoveryContainer.setVisibility(0);
                return;
            }
            RadioButton recoveredNoButton = (RadioButton) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.have_recovered_completelyNoRB);
            if (recoveredNoButton.isChecked()) {
                ((EmployeeDetailsActivity) this.activity).hasRecovered = 0;
                ConstraintLayout recoveryContainer2 = (ConstraintLayout) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.date_of_recovery_mandatoryContainer);
                recoveryContainer2.setVisibility(8);
                return;
            }
            return;
        }
        // Yes sets the covid status and shows its section. No hides the section and sets the
        // status back to "No".
        RadioButton covidYesButton = (RadioButton) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.covidYesRB);
        if (covidYesButton.isChecked()) {
            ((EmployeeDetailsActivity) this.activity).covidStatus = "Yes";
            ConstraintLayout covidContainer = (ConstraintLayout) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.covid_mandatoryContainer);
            covidContainer.setVisibility(0);
            return;
        }
        RadioButton covidNoButton = (RadioButton) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.covidNoRB);
        if (covidNoButton.isChecked()) {
            ConstraintLayout covidContainer2 = (ConstraintLayout) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.covid_mandatoryContainer);
            covidContainer2.setVisibility(8);
            ((EmployeeDetailsActivity) this.activity).covidStatus = "No";
        }
    }
}
