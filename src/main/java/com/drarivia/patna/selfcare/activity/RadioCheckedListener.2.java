package com.drarivia.patna.selfcare.activity;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.selfcare.ViewIds;

/**
 * Kinds 0 and 1 read the pregnancy buttons and set isPregnant or pregnancyAnswer. Kinds 2 and 3
 * set separateRoom and separateToilet. Values are 1 for yes and 0 for no. When neither button is
 * checked, as after clearCheck, the value stays unchanged.
 */
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

  public final int kind;
  public final Object target;

  public RadioCheckedListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(RadioGroup radioGroup, int i) {

    LinearLayout linearLayout;

    switch (kind) {
      case 0:
        RadioButton radioButton = (RadioButton) ((HealthAndPersonalDetailsActivity) target).findCachedView(
            ViewIds.yesPregRB);
        // Yes shows the pregnancy container and no hides it; either answer also updates the flag.
        if (radioButton.isChecked()) {
          ((HealthAndPersonalDetailsActivity) target).isPregnant = 1;
          linearLayout = (LinearLayout) ((HealthAndPersonalDetailsActivity) target).findCachedView(
              ViewIds.isPregnantContainer);
          linearLayout.setVisibility(0);
        } else {
          RadioButton radioButton2 = (RadioButton) ((HealthAndPersonalDetailsActivity) target).findCachedView(
              ViewIds.noPregRB);
          if (radioButton2.isChecked()) {
            ((HealthAndPersonalDetailsActivity) target).isPregnant = 0;
            linearLayout = (LinearLayout) ((HealthAndPersonalDetailsActivity) target).findCachedView(
                ViewIds.isPregnantContainer);
            linearLayout.setVisibility(8);
          }
        }
        return;
      case 1:
        RadioButton radioButton3 = (RadioButton) ((HealthAndPersonalDetailsActivity) target).findCachedView(
            ViewIds.yesPregRB);
        // Same buttons and container as kind 0, but the answer is stored in pregnancyAnswer.
        if (radioButton3.isChecked()) {
          ((HealthAndPersonalDetailsActivity) target).pregnancyAnswer = 1;
          linearLayout = (LinearLayout) ((HealthAndPersonalDetailsActivity) target).findCachedView(
              ViewIds.isPregnantContainer);
          linearLayout.setVisibility(0);
        } else {
          RadioButton radioButton4 = (RadioButton) ((HealthAndPersonalDetailsActivity) target).findCachedView(
              ViewIds.noPregRB);
          if (radioButton4.isChecked()) {
            ((HealthAndPersonalDetailsActivity) target).pregnancyAnswer = 0;
            linearLayout = (LinearLayout) ((HealthAndPersonalDetailsActivity) target).findCachedView(
                ViewIds.isPregnantContainer);
            linearLayout.setVisibility(8);
          }
        }
        return;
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
      default:
        throw null;
    }
  }
}
