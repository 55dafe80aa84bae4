/*
 * Routes clicks from the health-details screen to one of six actions chosen by kind: adding a
 * comorbidity, an operation record or an accident record, validating and submitting the
 * registration, or re-syncing the operation or accident history section. Every handled kind casts
 * the target to HealthAndPersonalDetailsActivity, whose public fields hold the pending selections,
 * the comorbidity text and the lists that end up in regModel. The activity's onCreate wires kinds
 * 0, 1 and 2 to the add buttons, 3 to the submit button, and 4 and 5 to the two history switches.
 * Submit copies the form into regModel, saves its JSON through PreferenceStore and hands the model
 * to APIPresenter.
 */
package com.drarivia.patna.selfcare.activity;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.drarivia.patna.selfcare.R;
import com.drarivia.patna.selfcare.model.AccidentHistory;
import com.drarivia.patna.selfcare.model.ComorbiditiesModel;
import com.drarivia.patna.selfcare.model.OperationHistory;
import com.drarivia.patna.selfcare.model.RegistrationSubmitModel;
import com.google.gson.Gson;

import com.drarivia.patna.selfcare.net_utils.APIPresenter;
import app.prefs.PreferenceStore;
import app.selfcare.SelfCareComponents;
import app.selfcare.ViewIds;
import app.ui.adapters.AccidentHistoryAdapter;
import app.ui.adapters.OperationHistoryAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClickDispatcher implements View.OnClickListener {

  /**
   * Selects the branch taken in onClick; only 0 to 5 are handled.
   */
  public final int kind;
  /**
   * The screen the click acts on; every handled kind casts it to HealthAndPersonalDetailsActivity,
   * so any other type fails with ClassCastException on the first click.
   */
  public final Object target;

  public ClickDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {

    switch (kind) {
      // Adds the pending comorbidity choice to the comma-separated text and to comorbiditiesList,
      // or clears both when the choice is "None".
      case 0: {
        HealthAndPersonalDetailsActivity context = (HealthAndPersonalDetailsActivity) target;
        // Nothing is added when no choice is pending or when the contains check of the choice against
        // the shown text succeeds.
        if (!Intrinsics.areEqual(context.selectedComorbidity, "")
            && !StringsKt.contains(context.comorbidityText, context.selectedComorbidity, true)) {
          // "None" is matched ignoring case and wipes every earlier choice; this branch does not
          // return, so it falls through to the end and hides the now-empty list view.
          if (StringsKt.equals(context.selectedComorbidity, "None", true)) {
            context.comorbidityText = "";
            context.comorbiditiesList.clear();

            TextView noneText = (TextView) context.findCachedView(ViewIds.comorbidity_list);
            noneText.setText(context.comorbidityText);

          } else {
            // Example: text "Asthma" and choice "Diabetes" give "Asthma, Diabetes"; an empty text
            // takes the choice alone, so no leading comma appears.
            if (context.comorbidityText.equals("")) {
              context.comorbidityText = context.selectedComorbidity;
            } else {
              StringBuilder append = new StringBuilder();
              append.append(context.comorbidityText);
              append.append(", ");
              append.append(context.selectedComorbidity);

              context.comorbidityText = append.toString();
            }
            // comorbiditiesList gets one model per added choice, in the same order as the text.
            context.comorbiditiesList.add(new ComorbiditiesModel(context.selectedComorbidity));

            TextView listText = (TextView) context.findCachedView(ViewIds.comorbidity_list);
            listText.setText(context.comorbidityText);

            // Clearing the choice means a repeated click adds nothing until a new one is picked;
            // the return skips the hiding step at the end.
            context.selectedComorbidity = "";
            context.comorbidityOptions.remove("");
            TextView listText2 = (TextView) context.findCachedView(ViewIds.comorbidity_list);
            listText2.setVisibility(View.VISIBLE);

            ((Spinner) context.findCachedView(ViewIds.addComorbiditiesSpinner)).setSelection(0);
            return;
          }

        } else {
          // With nothing to add, the list view is left as it is while it has text and is hidden
          // only when the text is empty.
          if (!context.comorbidityText.equals("")) {
            return;
          }
        }

        TextView textView = (TextView) context.findCachedView(ViewIds.comorbidity_list);
        textView.setVisibility(View.GONE);
        return;
      }
      // Adds one operation record built from the date and details fields; both must be non-empty.
      case 1: {
        HealthAndPersonalDetailsActivity activity = (HealthAndPersonalDetailsActivity) target;

        EditText editText = (EditText) activity.findCachedView(ViewIds.date_of_operationET);
        String operationDate = editText.getText().toString();

        EditText editText2 = (EditText) activity.findCachedView(ViewIds.historyOfMajorOperationsET);
        String operationDetails = editText2.getText().toString();

        if (Intrinsics.areEqual(operationDetails, "") || Intrinsics.areEqual(operationDate, "")) {
          Toast.makeText(activity, "Please enter operation details and select date", Toast.LENGTH_SHORT).show();

        } else {
          // The activity's list, which goes into regModel on submit, and the adapter's list, which
          // is displayed, each receive their own equal OperationHistory, so both must be updated
          // to keep the shown rows and the submitted data in step.
          activity.operationHistoryList.add(new OperationHistory(operationDate, operationDetails));

          OperationHistoryAdapter adapter = activity.operationHistoryAdapter;
          OperationHistory history = new OperationHistory(operationDate, operationDetails);
          adapter.operations.add(history);
          // notifies the adapter's observers that the data changed
          adapter.notifyDataSetChanged();

          ((EditText) activity.findCachedView(ViewIds.date_of_operationET)).setText("");
          ((EditText) activity.findCachedView(ViewIds.historyOfMajorOperationsET)).setText("");
        }
        return;
      }
      // Adds one accident record: a severity must be chosen first, with "Select Severity", the
      // first entry of the list built in onCreate, counting as no choice, and then both date and
      // details must be filled.
      case 2: {
        HealthAndPersonalDetailsActivity activity = (HealthAndPersonalDetailsActivity) target;
        if (Intrinsics.areEqual(activity.selectedSeverity, "")
            || Intrinsics.areEqual(activity.selectedSeverity, "Select Severity")) {
          Toast.makeText(activity, "Please select severity of accident", Toast.LENGTH_SHORT).show();
        } else {
          EditText editText3 = (EditText) activity.findCachedView(ViewIds.date_of_accidentET);
          String accidentDate = editText3.getText().toString();

          EditText editText4 = (EditText) activity.findCachedView(ViewIds.historyOfAccidentET);
          String accidentDetails = editText4.getText().toString();
          if (Intrinsics.areEqual(accidentDetails, "") || Intrinsics.areEqual(accidentDate, "")) {
            Toast.makeText(activity, "Please enter accident details and select date", Toast.LENGTH_SHORT).show();
          } else {
            // As for operations, the submitted list and the adapter's displayed list each get
            // their own equal copy.
            activity.accidentHistoryList.add(
                new AccidentHistory(accidentDate, accidentDetails, activity.selectedSeverity));

            AccidentHistoryAdapter adapter = activity.accidentHistoryAdapter;
            AccidentHistory history = new AccidentHistory(accidentDate, accidentDetails, activity.selectedSeverity);
            adapter.accidents.add(history);
            // notifies the adapter's observers that the data changed
            adapter.notifyDataSetChanged();

            ((EditText) activity.findCachedView(ViewIds.date_of_accidentET)).setText("");
            ((EditText) activity.findCachedView(ViewIds.historyOfAccidentET)).setText("");
          }
        }
        return;
      }
      // Validates the form in a fixed order and stops at the first failure; spinner failures show
      // a toast, text-field failures put an error on the field that failed, and only a fully
      // passing form is submitted.
      case 3: {
        HealthAndPersonalDetailsActivity activity = (HealthAndPersonalDetailsActivity) target;
        boolean valid = false;
        // Index 0 of R.array.blood_types counts as unselected, just as "Feet" and "Inches" at
        // index 0 of the height option lists do in the next two checks.
        if (Intrinsics.areEqual(activity.selectedBloodGroup, "") || Intrinsics.areEqual(activity.selectedBloodGroup,
            activity.getResources().getStringArray(R.array.blood_types)[0])) {
          Toast.makeText(activity, "You've not selected your blood group", Toast.LENGTH_SHORT).show();
        } else if (Intrinsics.areEqual(activity.heightFeet, "")
            || Intrinsics.areEqual(activity.heightFeet, activity.heightFeetOptions.get(0))) {
          Toast.makeText(activity, "You've not selected your height in feet", Toast.LENGTH_SHORT).show();
        } else if (Intrinsics.areEqual(activity.heightInch, "")
            || Intrinsics.areEqual(activity.heightInch, activity.heightInchOptions.get(0))) {
          Toast.makeText(activity, "You've not selected your height in inch", Toast.LENGTH_SHORT).show();
        } else {
          EditText errorField = null;
          String errorMessage = null;
          EditText editText5 = (EditText) activity.findCachedView(ViewIds.weightET);
          // The weight must parse to a number from 21 through 249: an empty field, 20 and 250 are
          // all rejected.
          if (editText5.getText().length() == 0
              || Integer.parseInt(((EditText) activity.findCachedView(ViewIds.weightET)).getText().toString()) >= 250
              || Integer.parseInt(((EditText) activity.findCachedView(ViewIds.weightET)).getText().toString()) <= 20) {
            errorField = (EditText) activity.findCachedView(ViewIds.weightET);
            errorMessage = "please enter a valid weight (> 20 or < 250) in kg";
          } else if (((EditText) activity.findCachedView(ViewIds.date_of_weightMeasuredET)).getText().length() == 0) {
            errorField = (EditText) activity.findCachedView(ViewIds.date_of_weightMeasuredET);
            errorMessage = "Please enter the date of last measurement";
          } else if (((EditText) activity.findCachedView(ViewIds.numberOfFamilyMembersET)).getText().length() == 0) {
            errorField = (EditText) activity.findCachedView(ViewIds.numberOfFamilyMembersET);
            errorMessage = "Please enter the number of members staying together";
          } else if (((EditText) activity.findCachedView(ViewIds.presentAddressET)).getText().length() == 0) {
            errorField = (EditText) activity.findCachedView(ViewIds.presentAddressET);
            errorMessage = "Please enter your complete present address";
          } else {
            // When the gender is "Female" ignoring case, an empty kids field fails; otherwise an
            // isPregnant value other than 1 passes, and a value of 1 needs both the months field
            // and the delivery date, flagging the months field if either is empty.
            RegistrationSubmitModel model = activity.regModel;
            if (StringsKt.equals(model.getGender(), "Female", true)
                && ((EditText) activity.findCachedView(ViewIds.numberOfElderKidsET)).getText().length() == 0) {
              errorField = (EditText) activity.findCachedView(ViewIds.numberOfElderKidsET);
              errorMessage = "Please enter the number of kids";
            } else if (activity.isPregnant != 1) {
              valid = true;
            } else if (((EditText) activity.findCachedView(ViewIds.numberOfMonthsKidsET)).getText().length() != 0
                && ((EditText) activity.findCachedView(ViewIds.expected_date_of_deliveryET)).getText().length() != 0) {
              valid = true;
            } else {
              errorField = (EditText) activity.findCachedView(ViewIds.numberOfMonthsKidsET);
              errorMessage = "Please enter the month of pregnancy and select EDD";
            }
          }
          // Each path in this block that leaves valid false has already set errorField and
          // errorMessage.
          if (!valid) {
            errorField.setError(errorMessage);
          }
        }
        // Reached with valid true only after every check above has passed; spinner failures leave
        // it false and skip the submit.
        if (valid) {
          ProgressBar progressBar = (ProgressBar) activity.findCachedView(ViewIds.ctrlActIndicator);
          progressBar.setVisibility(View.VISIBLE);
          RegistrationSubmitModel model = activity.regModel;
          // Copies the chosen values, text fields and collected lists into regModel, the model
          // loaded in the activity's onCreate.
          model.setBloodGroup(activity.selectedBloodGroup);
          model.setHeightFeet(activity.heightFeet);
          model.setHeightInch(activity.heightInch);
          EditText editText18 = (EditText) activity.findCachedView(ViewIds.weightET);
          model.setWeight(editText18.getText().toString());
          EditText editText19 = (EditText) activity.findCachedView(ViewIds.date_of_weightMeasuredET);
          model.setLastDateOfWtMeasurnment(editText19.getText().toString());
          model.setComorbiditiesList(activity.comorbiditiesList);
          model.setOperationHistoryList(activity.operationHistoryList);
          model.setAccidentHistoryList(activity.accidentHistoryList);
          EditText editText20 = (EditText) activity.findCachedView(ViewIds.numberOfFamilyMembersET);
          model.setTotalMembersInFamily(editText20.getText().toString());
          EditText editText21 = (EditText) activity.findCachedView(ViewIds.presentAddressET);
          model.setAddress(editText21.getText().toString());
          // The radio answers are kept as ints in the activity; only 1 maps to true.
          model.setSeparateRoomAvailable(activity.separateRoom == 1);
          model.setSeparateToiletAvailable(activity.separateToilet == 1);
          EditText editText22 = (EditText) activity.findCachedView(ViewIds.otherHomeDetailsET);
          model.setHomeQuarantineDetail(editText22.getText().toString());
          model.setCurrentlyPregnant(activity.isPregnant == 1);
          EditText editText23 = (EditText) activity.findCachedView(ViewIds.numberOfElderKidsET);
          // Empty kids and months fields become 0; a non-empty field is parsed as an integer.
          model.setTotalNoOfKids(editText23.getText().toString().equals("")
              ? 0 : Integer.parseInt(((EditText) activity.findCachedView(
                  ViewIds.numberOfElderKidsET)).getText().toString()));
          EditText editText24 = (EditText) activity.findCachedView(ViewIds.numberOfMonthsKidsET);
          model.setNumberOfMonthPregnant(editText24.getText().toString().equals("")
              ? 0 : Integer.parseInt(((EditText) activity.findCachedView(
                  ViewIds.numberOfMonthsKidsET)).getText().toString()));
          EditText editText25 = (EditText) activity.findCachedView(ViewIds.expected_date_of_deliveryET);
          model.setExpectedDeliveryDate(editText25.getText().toString());
          // bmi and bmiCategory hold whatever the activity's BMI calculation last produced.
          model.setBmi(activity.bmi);
          model.setBmiCategory(activity.bmiCategory);

          // The log names the request only; the model holds personal and health details.
          Log.e("Morgan", "submitRegistration");
          // With submit disabled, further clicks do nothing while the request runs; ResultRunnable
          // kind 0 enables it again after a failure.
          Button button = (Button) activity.findCachedView(ViewIds.submitBtn);
          button.setEnabled(false);
          PreferenceStore store = SelfCareComponents.getSelfCareComponent();
          // The filled model is stored as JSON before the request starts, so the stored user
          // detail holds these values whatever the request's outcome.
          String json = new Gson().toJson(activity.regModel);
          store.setUserDetail(json);
          ProgressBar progressBar2 = (ProgressBar) activity.findCachedView(ViewIds.ctrlActIndicator);
          progressBar2.setVisibility(View.VISIBLE);

          // The activity is passed in two roles, as the Android context and as the ApiCallback
          // whose fetch and onError handle a submit result.
          new APIPresenter(activity, activity, activity.regModel, "submitRegistration").hitAPI();
        }
        return;
      }
      // Kinds 4 and 5 belong to the operation and accident switches and only bring the matching
      // history section in line with its switch.
      case 4:
        HealthAndPersonalDetailsActivity.refreshOperationHistory((HealthAndPersonalDetailsActivity) target);
        return;
      case 5:
        HealthAndPersonalDetailsActivity.refreshAccidentHistory((HealthAndPersonalDetailsActivity) target);
        return;
      // Any other kind raises NullPointerException, since throw null throws that.
      default:
        throw null;
    }
  }
}
