/*
 * Copies the checked button of a radio group into a field of the owning activity and shows or
 * hides the section tied to that answer, for two different screens. onCheckedChanged checks the
 * activity's class first: HealthAndPersonalDetailsActivity is handed to onHealthCheckedChanged,
 * and any other activity is cast to EmployeeDetailsActivity and handled by type. The checkedId
 * argument is never read; each branch asks its own buttons which one is checked. A type outside
 * the range handled for that screen throws a NullPointerException.
 */
package com.drarivia.patna.selfcare.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.selfcare.ViewIds;

/**
 * Shared by the radio groups of two screens, with type choosing which one it handles. For
 * EmployeeDetailsActivity, types 0 to 2 are the covid test, recovery and gender groups. For
 * HealthAndPersonalDetailsActivity, see onHealthCheckedChanged.
 */
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Held as Object so one class serves both screens; each branch casts it to its screen's class,
     * so an activity of any other class fails the cast on its first change.
     */
    public final Object activity;
    /**
     * Fixed at construction; picks the branch in whichever handler the activity's class selects.
     */
    public final int type;

    public RadioCheckedListener(int type, Object activity) {
        this.type = type;
        this.activity = activity;
    }

    // type 0: covid test taken, 1: recovered completely, 2: gender
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The screen test comes before type, so the same type number means a different radio group
        // on each screen.
        if (this.activity instanceof HealthAndPersonalDetailsActivity) {
            onHealthCheckedChanged();
            return;
        }
        int listenerType = this.type;
        if (listenerType != 0) {
            if (listenerType != 1) {
                if (listenerType != 2) {
                    // throw null raises a NullPointerException, so an employee-screen listener
                    // built with a type other than 0, 1 or 2 fails on its first change.
                    throw null;
                }
                // Buttons are read in the order male, female, other and the first checked one
                // wins; with none checked, as after clearCheck, gender keeps its previous value.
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
            // Yes shows the recovery-date section and No hides it. Any other state leaves
            // hasRecovered as it was.
            RadioButton recoveredYesButton = (RadioButton) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.have_recovered_completelyYesRB);
            if (recoveredYesButton.isChecked()) {
                ((EmployeeDetailsActivity) this.activity).hasRecovered = 1;
                ConstraintLayout recoveryContainer = (ConstraintLayout) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.date_of_recovery_mandatoryContainer);
                recoveryContainer.setVisibility(View.VISIBLE);
                return;
            }
            RadioButton recoveredNoButton = (RadioButton) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.have_recovered_completelyNoRB);
            if (recoveredNoButton.isChecked()) {
                ((EmployeeDetailsActivity) this.activity).hasRecovered = 0;
                ConstraintLayout recoveryContainer2 = (ConstraintLayout) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.date_of_recovery_mandatoryContainer);
                recoveryContainer2.setVisibility(View.GONE);
                return;
            }
            return;
        }
        // Yes sets covidStatus and shows the covid section; No hides it and sets No. Choosing No
        // leaves covidResult, hasRecovered and the section's text as they were: validateForm skips
        // them while covidStatus is No, but the submit model still reads them.
        RadioButton covidYesButton = (RadioButton) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.covidYesRB);
        if (covidYesButton.isChecked()) {
            ((EmployeeDetailsActivity) this.activity).covidStatus = "Yes";
            ConstraintLayout covidContainer = (ConstraintLayout) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.covid_mandatoryContainer);
            covidContainer.setVisibility(View.VISIBLE);
            return;
        }
        RadioButton covidNoButton = (RadioButton) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.covidNoRB);
        if (covidNoButton.isChecked()) {
            ConstraintLayout covidContainer2 = (ConstraintLayout) ((EmployeeDetailsActivity) this.activity).findCachedView(ViewIds.covid_mandatoryContainer);
            covidContainer2.setVisibility(View.GONE);
            ((EmployeeDetailsActivity) this.activity).covidStatus = "No";
        }
    }

    /**
     * Kinds 0 and 1 read the pregnancy buttons and set isPregnant. Kinds 2 and 3
     * set separateRoom and separateToilet. Values are 1 for yes and 0 for no. When neither button is
     * checked, as after clearCheck, the value stays unchanged.
     */
    private void onHealthCheckedChanged() {
        final int kind = this.type;
        final Object target = this.activity;
        LinearLayout linearLayout;

        switch (kind) {
            // Beyond setting isPregnant, yes shows isPregnantContainer and no hides it, like the
            // covid section on the employee screen.
            case 0:
                RadioButton radioButton = (RadioButton) ((HealthAndPersonalDetailsActivity) target).findCachedView(
                        ViewIds.yesPregRB);
                if (radioButton.isChecked()) {
                    ((HealthAndPersonalDetailsActivity) target).isPregnant = 1;
                    linearLayout = (LinearLayout) ((HealthAndPersonalDetailsActivity) target).findCachedView(
                            ViewIds.isPregnantContainer);
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    RadioButton radioButton2 = (RadioButton) ((HealthAndPersonalDetailsActivity) target).findCachedView(
                            ViewIds.noPregRB);
                    if (radioButton2.isChecked()) {
                        ((HealthAndPersonalDetailsActivity) target).isPregnant = 0;
                        linearLayout = (LinearLayout) ((HealthAndPersonalDetailsActivity) target).findCachedView(
                                ViewIds.isPregnantContainer);
                        linearLayout.setVisibility(View.GONE);
                    }
                }
                return;
            case 1:
                RadioButton radioButton3 = (RadioButton) ((HealthAndPersonalDetailsActivity) target).findCachedView(
                        ViewIds.yesPregRB);
                // Same buttons, container and flag as kind 0.
                if (radioButton3.isChecked()) {
                    ((HealthAndPersonalDetailsActivity) target).isPregnant = 1;
                    linearLayout = (LinearLayout) ((HealthAndPersonalDetailsActivity) target).findCachedView(
                            ViewIds.isPregnantContainer);
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    RadioButton radioButton4 = (RadioButton) ((HealthAndPersonalDetailsActivity) target).findCachedView(
                            ViewIds.noPregRB);
                    if (radioButton4.isChecked()) {
                        ((HealthAndPersonalDetailsActivity) target).isPregnant = 0;
                        linearLayout = (LinearLayout) ((HealthAndPersonalDetailsActivity) target).findCachedView(
                                ViewIds.isPregnantContainer);
                        linearLayout.setVisibility(View.GONE);
                    }
                }
                return;
            // Kinds 2 and 3 only store a value; unlike kinds 0 and 1 they show or hide no
            // container.
            case 2:
                RadioButton radioButton5 = (RadioButton) ((HealthAndPersonalDetailsActivity) target).findCachedView(
                        ViewIds.yesSeperateRoomRB);
                if (radioButton5.isChecked()) {
                    ((HealthAndPersonalDetailsActivity) target).separateRoom = 1;
                } else {
                    RadioButton radioButton6 = (RadioButton) ((HealthAndPersonalDetailsActivity) target).findCachedView(
                            ViewIds.noSeperateRoomRB);
                    if (radioButton6.isChecked()) {
                        ((HealthAndPersonalDetailsActivity) target).separateRoom = 0;
                    }
                }
                return;
            case 3:
                RadioButton radioButton7 = (RadioButton) ((HealthAndPersonalDetailsActivity) target).findCachedView(
                        ViewIds.yesSeperateToiletRB);
                if (radioButton7.isChecked()) {
                    ((HealthAndPersonalDetailsActivity) target).separateToilet = 1;
                } else {
                    RadioButton radioButton8 = (RadioButton) ((HealthAndPersonalDetailsActivity) target).findCachedView(
                            ViewIds.noSeperateToiletRB);
                    if (radioButton8.isChecked()) {
                        ((HealthAndPersonalDetailsActivity) target).separateToilet = 0;
                    }
                }
                return;
            // Kinds other than 0 to 3 throw a NullPointerException through throw null.
            default:
                throw null;
        }
    }
}
