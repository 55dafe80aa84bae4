/*
 * Mirrors the feet listener for the inch spinner. It stores the chosen inch string, then rebuilds
 * BMI from both shared height fields and the typed weight, rounding to one decimal. It sets the
 * category and writes "value [category]" to bmiET. Because both listeners read the same activity
 * fields, whichever spinner changes last triggers the calculation with both current values. Any
 * exception inside the try leaves the earlier result in place.
 */
package app.selfcare.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import app.selfcare.ViewIds;

import com.drarivia.patna.selfcare.activity.HealthAndPersonalDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Height Inches Selection Listener
 */
public final class HeightInchesSelectionListener implements AdapterView.OnItemSelectedListener {
    public final HealthAndPersonalDetailsActivity activity;

    public HeightInchesSelectionListener(HealthAndPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(view, "view");
        // Position 0 leaves heightInch unchanged; the BMI is still recomputed.
        if (position != 0) {
            activity.heightInch = activity.heightInchOptions.get(position);
        }
        try {
            int newHeightFeet = Integer.parseInt(activity.heightFeet);
            int newHeightInch = Integer.parseInt(activity.heightInch);
            EditText weightET = (EditText) activity.findCachedView(ViewIds.weightET);
            Intrinsics.checkNotNullExpressionValue(weightET, "weightET");
            double newWeight = Double.parseDouble(weightET.getText().toString());
            // Feet times 12 plus inches. For example, 6 ft 0 in gives 72 in, which divided by
            // 39.37 is about 1.829 m.
            double heightInInchesWithFeet = (newHeightFeet * 12) + newHeightInch;
            double heightInMeter = heightInInchesWithFeet / 39.37;
            // With 90 typed as weight: 90 / 3.345 is about 26.91.
            double bmi = newWeight / (heightInMeter * heightInMeter);
            // Scaling by 10 before rounding keeps one decimal: 26.91 becomes 269.1, then 269, then
            // 26.9, which falls in Overweight.
            int potency = (int) Math.pow(10.0, 1.0);
            double scaledBmi = bmi * potency;
            // round to an int, clamping out-of-range values; NaN is rejected
            if (Double.isNaN(scaledBmi)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // Values beyond the int range clamp, so an infinite result from a zero height still
            // yields a number rather than an exception.
            bmi = scaledBmi > Integer.MAX_VALUE ? Integer.MAX_VALUE
                    : scaledBmi < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(scaledBmi);

            double roundOff = (double) ((int) bmi) / potency;
            activity.bmi = roundOff;
            // The first band tests roundOff and the rest test activity.bmi; both hold the same
            // value at this point.
            if (roundOff < 18.5) {
                activity.bmiCategory = "Underweight";
            } else if (activity.bmi >= 18.5 && activity.bmi < 25) {
                activity.bmiCategory = "Normal or Healthy Weight";
            } else if (activity.bmi >= 25 && activity.bmi < 30) {
                activity.bmiCategory = "Overweight";
            } else if (activity.bmi >= 30) {
                activity.bmiCategory = "Obese";
            }
            // bmiET is used without a null check, so a missing view throws and the catch swallows
            // it.
            TextView bmiET = (TextView) this.activity.findCachedView(ViewIds.bmiET);
            StringBuilder sb = new StringBuilder();
            sb.append(activity.bmi);
            sb.append(" [");
            sb.append(activity.bmiCategory);
            sb.append(']');
            bmiET.setText(sb.toString());
        } catch (Exception error) {
        }
    }
}
