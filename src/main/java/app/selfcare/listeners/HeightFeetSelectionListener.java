/*
 * Recomputes body-mass index on HealthAndPersonalDetailsActivity whenever the feet spinner
 * changes. It reads the shared heightFeet and heightInch strings and the number typed in weightET,
 * then rounds to one decimal. It picks a category and shows "value [category]" in bmiET. Any parse
 * failure, such as an empty weight or an unset inch value, is swallowed and leaves bmi, the
 * category and the display unchanged.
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
 * Height Feet Selection Listener
 */
public final class HeightFeetSelectionListener implements AdapterView.OnItemSelectedListener {
    public final HealthAndPersonalDetailsActivity activity;

    public HeightFeetSelectionListener(HealthAndPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 keeps the earlier heightFeet, but the BMI below is still recomputed from
        // whatever values are stored.
        if (position != 0) {
            activity.heightFeet = activity.heightFeetOptions.get(position);
        }
        try {
            int newHeightFeet = Integer.parseInt(activity.heightFeet);
            int newHeightInch = Integer.parseInt(activity.heightInch);
            EditText weightET = (EditText) activity.findCachedView(ViewIds.weightET);
            Intrinsics.checkNotNullExpressionValue(weightET, "weightET");
            double newWeight = Double.parseDouble(weightET.getText().toString());
            // Total inches divided by 39.37 gives metres. For example, 5 ft 7 in is 67 in, which
            // is about 1.702 m.
            double heightInInchesWithFeet = (newHeightFeet * 12) + newHeightInch;
            double heightInMeter = heightInInchesWithFeet / 39.37;
            // Weight divided by the square of the height. With 70 in weightET, 70 / 2.896 is about
            // 24.17.
            double bmi = newWeight / (heightInMeter * heightInMeter);
            // potency is 10, so scaling, rounding and dividing back keeps one decimal: 24.17
            // becomes 241.7, then 242, then 24.2.
            int potency = (int) Math.pow(10.0, 1.0);
            double scaledBmi = bmi * potency;
            // round to an int, clamping out-of-range values; NaN is rejected
            if (Double.isNaN(scaledBmi)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // A zero height makes bmi infinite, which clamps to Integer.MAX_VALUE and lands in
            // Obese. A zero weight with zero height gives NaN, so the exception above ends
            // silently in the catch.
            bmi = scaledBmi > Integer.MAX_VALUE ? Integer.MAX_VALUE
                    : scaledBmi < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(scaledBmi);
            double roundOff = (double) ((int) bmi) / potency;
            activity.bmi = roundOff;
            // Bands are: below 18.5 Underweight, 18.5 up to 25 Normal, 25 up to 30 Overweight, 30
            // and above Obese. The value 24.2 is Normal.
            if (roundOff < 18.5) {
                activity.bmiCategory = "Underweight";
            } else if (activity.bmi >= 18.5 && activity.bmi < 25) {
                activity.bmiCategory = "Normal or Healthy Weight";
            } else if (activity.bmi >= 25 && activity.bmi < 30) {
                activity.bmiCategory = "Overweight";
            } else if (activity.bmi >= 30) {
                activity.bmiCategory = "Obese";
            }
            TextView bmiET = (TextView) activity.findCachedView(ViewIds.bmiET);
            StringBuilder sb = new StringBuilder();
            // A double appends in Java's default form, for example "24.2 [Normal or Healthy
            // Weight]".
            sb.append(activity.bmi);
            sb.append(" [");
            sb.append(activity.bmiCategory);
            sb.append(']');
            bmiET.setText(sb.toString());
        } catch (Exception error) {
        }
    }
}
