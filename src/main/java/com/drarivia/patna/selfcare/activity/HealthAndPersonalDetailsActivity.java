/*
 * Runs a registration form for health, home and pregnancy details, loading a partly filled
 * RegistrationSubmitModel from PreferenceStore in onCreate and later submitting it. onCreate fills
 * five spinners from option lists whose first entries act as placeholders and attaches listeners
 * that receive this activity. It recomputes BMI from height and weight as the weight text changes,
 * and wires the date pickers, radio groups, history switches and the add and submit buttons to
 * ClickDispatcher and RadioCheckedListener. The public fields are the state those helper classes
 * read and write, and findCachedView is the view lookup they share. fetch marks the user as
 * registered and moves to HomeActivity, while onError restores the form and shows a message.
 */
package com.drarivia.patna.selfcare.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.patna.selfcare.R;
import com.drarivia.patna.selfcare.model.AccidentHistory;
import com.drarivia.patna.selfcare.model.ComorbiditiesModel;
import com.drarivia.patna.selfcare.model.OperationHistory;
import com.drarivia.patna.selfcare.model.RegistrationSubmitModel;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import app.api.service.ApiCallback;
import app.prefs.PreferenceStore;
import app.selfcare.SelfCareComponents;
import app.selfcare.ViewIds;
import app.selfcare.listeners.BloodGroupSelectionListener;
import app.selfcare.listeners.ComorbiditySelectionListener;
import app.selfcare.listeners.HeightFeetSelectionListener;
import app.selfcare.listeners.HeightInchesSelectionListener;
import app.selfcare.listeners.SeveritySelectionListener;
import app.ui.adapters.AccidentHistoryAdapter;
import app.ui.adapters.OperationHistoryAdapter;
import app.ui.text.TextFieldUtils;

import kotlin.collections.CollectionsKt;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Screen that collects health, home and pregnancy details, fills regModel and submits it; it is
 * also the ApiCallback that receives the submit result.
 */
public final class HealthAndPersonalDetailsActivity extends AppCompatActivity implements ApiCallback {

  /**
   * Comorbidity choices; "None" comes first, and ClickDispatcher treats choosing it as clearing
   * every earlier choice.
   */
  public final ArrayList<String> comorbidityOptions = CollectionsKt.arrayListOf(new String[]{"None", "Asthma", "Cancer",
      "Chronic Respiratory Disease", "Diabetes", "HIV", "Hypertension", "Kidney disease", "Liver Disease",
      "Pregnant"});
  /**
   * Index 0 "Feet" is the placeholder that submit validation rejects; the numeric entries are
   * parsed for the BMI.
   */
  public final ArrayList<String> heightFeetOptions = CollectionsKt.arrayListOf(new String[]{"Feet", "1", "2", "3", "4", "5", "6", "7",
      "8"});
  /**
   * Index 0 "Inches" plays the same placeholder role; the inch values run from 0 to 11.
   */
  public final ArrayList<String> heightInchOptions = CollectionsKt.arrayListOf(new String[]{"Inches", "0", "1", "2", "3", "4", "5", "6",
      "7", "8", "9", "10", "11"});
  /**
   * Radio answer for a separate room; submit stores true only when it is 1.
   */
  public int separateRoom;
  /**
   * Pending comorbidity choice; empty means nothing to add, and ClickDispatcher sets it back to
   * empty after adding it.
   */
  public String selectedComorbidity = "";
  /**
   * Comma-separated comorbidities shown in comorbidity_list; ClickDispatcher also checks new
   * choices against it to skip ones already present.
   */
  public String comorbidityText = "";
  /**
   * Accident severity choice; both "" and "Select Severity" count as unchosen.
   */
  public String selectedSeverity = "";
  /**
   * Height choices kept as text; "" or the placeholder entry mean unchosen, and the BMI code
   * parses them with Integer.parseInt.
   */
  public String heightFeet = "";
  public String heightInch = "";
  /**
   * Blood group choice; "" or index 0 of R.array.blood_types mean unchosen.
   */
  public String selectedBloodGroup = "";
  public String bmiCategory = "";
  /**
   * Last computed BMI, rounded to one decimal place, with bmiCategory as its label; submit copies
   * both into regModel.
   */
  public double bmi;
  /**
   * Records collected for submission; the adapters below keep their own lists for display, so
   * ClickDispatcher adds to both.
   */
  public ArrayList<OperationHistory> operationHistoryList = new ArrayList<>();
  public ArrayList<AccidentHistory> accidentHistoryList = new ArrayList<>();
  public ArrayList<ComorbiditiesModel> comorbiditiesList = new ArrayList<>();
  /**
   * 1 means the pregnancy answer is yes; submit then requires the months of pregnancy and an
   * expected delivery date.
   */
  public int isPregnant;
  public int pregnancyAnswer;
  /**
   * Radio answer for a separate toilet; submit stores true only when it is 1.
   */
  public int separateToilet;
  /**
   * Model parsed from the stored user detail; it stays null when parsing fails, and the
   * gender-based layout in onCreate is then skipped.
   */
  public RegistrationSubmitModel regModel;
  /**
   * Map from view id to view, created on first use by findCachedView.
   */
  public HashMap viewCache;

  /**
   * Display adapters, each starting with its own empty list that ClickDispatcher appends to.
   */
  public final AccidentHistoryAdapter accidentHistoryAdapter = new AccidentHistoryAdapter(new ArrayList<>());
  public final OperationHistoryAdapter operationHistoryAdapter = new OperationHistoryAdapter(new ArrayList<>());

  /**
   * Handles a failed submit: ResultRunnable kind 0 hides the progress bar and re-enables submit,
   * and then the message decides the next step. The match on "Employee Already Registered" is
   * case-sensitive; on a match the user is told so and HomeActivity starts while this screen stays
   * on the back stack, otherwise a generic failure toast appears. Each UI change goes through
   * runOnUiThread, so it runs on the main thread whichever thread calls this.
   */
  @Override
  public void onError(int statusCode, String errorMsg, String apiType) {

    Log.e("Morgan", "Not Saved " + errorMsg);
    runOnUiThread(new ResultRunnable(0, this));
    if (StringsKt.contains(errorMsg, "Employee Already Registered", false)) {
      runOnUiThread(new ResultRunnable(1, this));
      startActivity(new Intent(getApplicationContext(), HomeActivity.class));
    } else {
      runOnUiThread(new ResultRunnable(2, this));
    }
  }

  /**
   * Handles a successful submit without reading the response and returns Unit.INSTANCE without
   * suspending. The progress bar is hidden and a toast shown on the UI thread, the registered flag
   * is stored as the string "true", and HomeActivity then replaces this screen, with finish taking
   * it off the back stack.
   */
  @Override
  public Object fetch(JsonElement response, String apiType, Continuation<? super Unit> continuation) {

    Log.e("Morgan", "Saved");

    runOnUiThread(new Runnable() {
      @Override
      public final void run() {

        ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.ctrlActIndicator);
        progressBar.setVisibility(View.GONE);
        Toast.makeText(HealthAndPersonalDetailsActivity.this, "User Registered Successfully", Toast.LENGTH_SHORT).show();
      }
    });
    PreferenceStore store = SelfCareComponents.getSelfCareComponent();
    // remembers that this user has completed registration
    store.preferences.edit().putString(store.userRegisteredKey, "true").apply();
    startActivity(new Intent(getApplicationContext(), HomeActivity.class));
    finish();
    return Unit.INSTANCE;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_health_and_personal_details);

    // The model JSON comes from getUserDetail(). A parse failure is only logged and regModel stays
    // null, so the gender check below is skipped.
    try {
      String jsonStr = SelfCareComponents.getSelfCareComponent().getUserDetail();
      Gson gson = new Gson();

      // Primitives.wrap returns a non-primitive class unchanged, so this cast only checks the
      // parsed object's type.
      Object parsed = gson.fromJson(jsonStr, RegistrationSubmitModel.class);
      regModel = (RegistrationSubmitModel) Primitives.wrap(RegistrationSubmitModel.class).cast(parsed);
    } catch (Exception e) {
      Log.e("Morgan", "Unable to parse JSON");
    }

    // The progress bar starts hidden and is shown again only by submit.
    ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.ctrlActIndicator);
    progressBar.setVisibility(View.GONE);
    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, comorbidityOptions);
    Spinner spinner = (Spinner) findCachedView(ViewIds.addComorbiditiesSpinner);
    spinner.setAdapter(arrayAdapter);
    Spinner spinner2 = (Spinner) findCachedView(ViewIds.addComorbiditiesSpinner);
    spinner2.setOnItemSelectedListener(new ComorbiditySelectionListener(this));
    // "Select Severity" at index 0 is the placeholder that ClickDispatcher kind 2 rejects; the
    // same list is handed to the listener.
    ArrayList severities = CollectionsKt.arrayListOf(new String[]{"Select Severity", "Mild", "Moderate", "Severe"});
    ArrayAdapter arrayAdapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, severities);
    Spinner spinner3 = (Spinner) findCachedView(ViewIds.historyOfMajorOperationsSeveritySpinner);
    spinner3.setAdapter(arrayAdapter2);
    Spinner spinner4 = (Spinner) findCachedView(ViewIds.historyOfMajorOperationsSeveritySpinner);
    spinner4.setOnItemSelectedListener(new SeveritySelectionListener(this, severities));
    // Entry 0 of blood_types is the unselected value that submit checks for.
    String[] stringArray = getResources().getStringArray(R.array.blood_types);
    ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<>(this, R.layout.spinner_item, stringArray);
    Spinner spinner5 = (Spinner) findCachedView(ViewIds.bloodGroupSpinner);
    spinner5.setAdapter(arrayAdapter3);
    Spinner spinner6 = (Spinner) findCachedView(ViewIds.bloodGroupSpinner);
    spinner6.setOnItemSelectedListener(new BloodGroupSelectionListener(this, stringArray));
    ArrayAdapter<String> arrayAdapter4 = new ArrayAdapter<>(this, R.layout.spinner_item, heightFeetOptions);
    Spinner spinner7 = (Spinner) findCachedView(ViewIds.heightFeetSpinner);
    spinner7.setAdapter(arrayAdapter4);
    Spinner spinner8 = (Spinner) findCachedView(ViewIds.heightFeetSpinner);
    spinner8.setOnItemSelectedListener(new HeightFeetSelectionListener(this));
    ArrayAdapter<String> arrayAdapter5 = new ArrayAdapter<>(this, R.layout.spinner_item, heightInchOptions);
    Spinner spinner9 = (Spinner) findCachedView(ViewIds.heightInchesSpinner);
    spinner9.setAdapter(arrayAdapter5);
    Spinner spinner10 = (Spinner) findCachedView(ViewIds.heightInchesSpinner);
    spinner10.setOnItemSelectedListener(new HeightInchesSelectionListener(this));
    // Brings both history sections in line with the switches' starting state before any click.
    updateOperationHistoryVisibility();
    updateAccidentHistoryVisibility();
    RegistrationSubmitModel registrationSubmitModel = regModel;
    // The pregnancy section is shown for gender "Female" ignoring case and hidden for any other
    // gender; with no model or no gender it keeps the visibility set in the layout.
    if (registrationSubmitModel != null) {
      String gender = registrationSubmitModel.getGender();
      if (gender != null) {
        if (StringsKt.equals(gender, "Female", true)) {
          LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.pregnancy_detailsContainer);
          linearLayout.setVisibility(View.VISIBLE);
        } else {
          LinearLayout linearLayout2 = (LinearLayout) findCachedView(ViewIds.pregnancy_detailsContainer);
          linearLayout2.setVisibility(View.GONE);
        }
      }
    }
    EditText editText = (EditText) findCachedView(ViewIds.weightET);
    // Recomputes BMI on every weight edit; afterTextChanged and beforeTextChanged do nothing.
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Any parse failure, such as a placeholder height or an empty or partial weight, ends in
        // the empty catch and leaves bmi, bmiCategory and the BMI text unchanged.
        try {
          int feet = Integer.parseInt(heightFeet);
          int inches = Integer.parseInt(heightInch);
          EditText editText = (EditText) findCachedView(ViewIds.weightET);
          double weight = Double.parseDouble(editText.getText().toString());
          // Example: 5 ft 7 in is 67 in, 67 / 39.37 ≈ 1.7018 m, and 70 kg / 1.7018² ≈ 24.17.
          double totalInches = feet * 12 + inches;
          // 39.37 inches per metre
          double heightMetres = totalInches / 39.37;
          double rawBmi = weight / (heightMetres * heightMetres);
          // rounds the BMI to one decimal place
          double factor = (int) Math.pow(10.0, 1);
          double scaled = rawBmi * factor;
          // A NaN result throws here, and the catch below swallows it like a parse failure.
          if (Double.isNaN(scaled)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
          }
          // The scaled value is clamped to the int range before rounding; in the example 241.7
          // rounds to 242, and dividing by 10 gives bmi 24.2.
          double rounded = !(scaled > Integer.MAX_VALUE)
              ? scaled < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(scaled) : Integer.MAX_VALUE;
          bmi = rounded / factor;

          StringBuffer category = new StringBuffer();

          // Bands: below 18.5 is Underweight, 18.5 up to but not including 25 is Normal, 25 up to
          // 30 is Overweight, and 30 and above is Obese; the example's 24.2 is Normal.
          if (bmi < 18.5d) {
            category.append("Underweight");
          } else if (bmi >= 18.5d && bmi < 25.0d) {
            category.append("Normal or Healthy Weight");
          } else if (bmi >= 25.0d && bmi < 30.0d) {
            category.append("Overweight");
          } else if (bmi >= 30.0d) {
            category.append("Obese");
          }

          String categoryText = category.toString();
          if (categoryText == null) {
            categoryText = "";
          }

          bmiCategory = categoryText;

          // The text reads like "24.2 [Normal or Healthy Weight]"; this watcher only updates the
          // text and does not make bmiContainer visible.
          TextView textView = (TextView) findCachedView(ViewIds.bmiET);
          StringBuilder bmiInfo = new StringBuilder();
          bmiInfo.append(String.valueOf(bmi));
          bmiInfo.append(" [");
          bmiInfo.append(bmiCategory);
          bmiInfo.append(']');

          textView.setText(bmiInfo.toString());
        } catch (Exception e) { }
      }
    });
    // Both history lists are shown through the adapters created with the fields, so
    // ClickDispatcher's additions appear once it calls notifyDataSetChanged.
    RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.historyOfAccidentRV);
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    recyclerView.setAdapter(accidentHistoryAdapter);
    RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.historyOfMajorOperationsRV);
    recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
    recyclerView2.setAdapter(operationHistoryAdapter);

    ((Switch) findCachedView(ViewIds.operation_switch)).setOnClickListener(new ClickDispatcher(4, this));
    ((Switch) findCachedView(ViewIds.accident_switch)).setOnClickListener(new ClickDispatcher(5, this));

    ((ImageButton) findCachedView(ViewIds.date_of_accidentIB)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {

        Calendar instance = Calendar.getInstance();

        // The picker opens on today.
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(HealthAndPersonalDetailsActivity.this,
            new DatePickerDialog.OnDateSetListener() {
              @Override
              public final void onDateSet(DatePicker dtPicker, int y, int m, int d) {

                // DatePicker months count from 0, hence m + 1; numbers are not zero-padded, so a
                // one-digit month or day stays one digit in the year-month-day text.
                String date = y + "-" + (m + 1) + "-" + d;
                ((EditText) findCachedView(ViewIds.date_of_accidentET)).setText(date);
              }
            }, year, month, day);
        DatePicker datePicker = dpd.getDatePicker();
        // The accident date cannot be later than today.
        datePicker.setMaxDate(System.currentTimeMillis());
        dpd.getWindow();
        dpd.show();
      }
    });
    ((ImageButton) findCachedView(ViewIds.expected_date_of_deliveryIB)).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {

            Calendar instance = Calendar.getInstance();

            int year = instance.get(Calendar.YEAR);
            int month = instance.get(Calendar.MONTH);
            int day = instance.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog dpd = new DatePickerDialog(HealthAndPersonalDetailsActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                  @Override
                  public final void onDateSet(DatePicker dtPicker, int y, int m, int d) {

                    String date = y + "-" + (m + 1) + "-" + d;
                    ((EditText) findCachedView(ViewIds.expected_date_of_deliveryET)).setText(date);
                  }
                }, year, month, day);
            DatePicker datePicker = dpd.getDatePicker();
            // The expected delivery date cannot be earlier than the current moment.
            datePicker.setMinDate(System.currentTimeMillis());
            dpd.getWindow();
            dpd.show();
          }
        });
    ((ImageButton) findCachedView(ViewIds.date_of_weightMeasuredB)).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {

            String emptyText = "";
            // The picker opens only when both height parts are chosen and the weight field passes
            // the TextFieldUtils check; otherwise a toast asks for them.
            if (!Intrinsics.areEqual(heightFeet, "") && !Intrinsics.areEqual(heightInch, "")
                && !TextFieldUtils.textEquals((EditText) findCachedView(ViewIds.weightET), "weightET", "")) {

              Calendar instance = Calendar.getInstance();

              int year = instance.get(Calendar.YEAR);
              int month = instance.get(Calendar.MONTH);
              int day = instance.get(Calendar.DAY_OF_MONTH);

              DatePickerDialog dpd = new DatePickerDialog(HealthAndPersonalDetailsActivity.this,
                  new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public final void onDateSet(DatePicker dtPicker, int y, int m, int d) {

                      String date = y + "-" + (m + 1) + "-" + d;
                      ((EditText) findCachedView(ViewIds.date_of_weightMeasuredET)).setText(date);
                    }
                  }, year, month, day);
              DatePicker datePicker = dpd.getDatePicker();
              // The measurement date cannot be later than today.
              datePicker.setMaxDate(System.currentTimeMillis());
              dpd.getWindow();
              dpd.show();

              // The same BMI calculation as the weight watcher runs here after the picker is
              // shown, and this button is the only code that makes bmiContainer visible.
              int feet = Integer.parseInt(heightFeet);
              int inches = Integer.parseInt(heightInch);
              EditText editText = (EditText) findCachedView(ViewIds.weightET);
              double weight = Double.parseDouble(editText.getText().toString());
              double totalInches = feet * 12 + inches;
              // 39.37 inches per metre
              double heightMetres = totalInches / 39.37;
              // rounds the BMI to one decimal place
              double factor = (int) Math.pow(10.0, 1);
              double scaled = weight / (heightMetres * heightMetres) * factor;
              if (Double.isNaN(scaled)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
              }
              double rounded = !(scaled > Integer.MAX_VALUE)
                  ? scaled < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(scaled) : Integer.MAX_VALUE;
              bmi = rounded / factor;

              StringBuffer category = new StringBuffer();

              if (bmi < 18.5d) {
                category.append("Underweight");
              } else if (bmi >= 18.5d && bmi < 25.0d) {
                category.append("Normal or Healthy Weight");
              } else if (bmi >= 25.0d && bmi < 30.0d) {
                category.append("Overweight");
              } else if (bmi >= 30.0d) {
                category.append("Obese");
              }

              String categoryText = category.toString();

              bmiCategory = categoryText != null ? categoryText : emptyText;

              TextView textView = (TextView) findCachedView(ViewIds.bmiET);
              StringBuilder append = new StringBuilder();
              append.append(String.valueOf(bmi));
              append.append(" [");
              append.append(bmiCategory);
              append.append(']');

              textView.setText(append.toString());

              LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.bmiContainer);
              linearLayout.setVisibility(View.VISIBLE);

            } else {
              Toast.makeText(HealthAndPersonalDetailsActivity.this,
                  "Please select the weight and height first", Toast.LENGTH_SHORT).show();
            }
          }
        });
    ((ImageButton) findCachedView(ViewIds.date_of_operationIB)).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {

            Calendar instance = Calendar.getInstance();

            int year = instance.get(Calendar.YEAR);
            int month = instance.get(Calendar.MONTH);
            int day = instance.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog dpd = new DatePickerDialog(HealthAndPersonalDetailsActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                  @Override
                  public final void onDateSet(DatePicker dtPicker, int y, int m, int d) {

                    String date = y + "-" + (m + 1) + "-" + d;
                    ((EditText) findCachedView(ViewIds.date_of_operationET)).setText(date);
                  }
                }, year, month, day);
            DatePicker datePicker = dpd.getDatePicker();
            // The operation date cannot be later than today.
            datePicker.setMaxDate(System.currentTimeMillis());
            dpd.getWindow();
            dpd.show();
          }
        });
    ((ImageButton) findCachedView(ViewIds.addComorbiditiesBtn)).setOnClickListener(new ClickDispatcher(0, this));
    ((ImageButton) findCachedView(ViewIds.historyOfMajorOperationBtn)).setOnClickListener(
        new ClickDispatcher(1, this));
    ((ImageButton) findCachedView(ViewIds.historyOfAccidentBtn)).setOnClickListener(
        new ClickDispatcher(2, this));
    // the second listener on radioGroupPreg replaces the first one; both set isPregnant
    ((RadioGroup) findCachedView(ViewIds.radioGroupPreg)).setOnCheckedChangeListener(
        new RadioCheckedListener(0, this));
    ((RadioGroup) findCachedView(ViewIds.radioGroupPreg)).setOnCheckedChangeListener(
        new RadioCheckedListener(1, this));
    ((RadioGroup) findCachedView(ViewIds.seperateRoomRG)).setOnCheckedChangeListener(
        new RadioCheckedListener(2, this));
    ((RadioGroup) findCachedView(ViewIds.seperateToiletRG)).setOnCheckedChangeListener(
        new RadioCheckedListener(3, this));
    ((Button) findCachedView(ViewIds.submitBtn)).setOnClickListener(new ClickDispatcher(3, this));
  }

  /**
   * Static entry points that ClickDispatcher kinds 5 and 4 call when the accident and operation
   * switches are clicked.
   */
  public static final void refreshAccidentHistory(HealthAndPersonalDetailsActivity activity) {
    activity.updateAccidentHistoryVisibility();
  }

  public static final void refreshOperationHistory(HealthAndPersonalDetailsActivity activity) {
    activity.updateOperationHistoryVisibility();
  }

  /**
   * Returns the view for an id, calling findViewById only on the first lookup and answering later
   * calls from viewCache. A null result is stored but reads back as absent, so a missing id is
   * looked up again on every call. Lookups depend on setContentView, which onCreate calls before
   * its first lookup.
   */
  public View findCachedView(int id) {

    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  /**
   * Shows the accident container and its list when the switch is checked and hides both with GONE
   * otherwise; records already added stay in both lists either way.
   */
  public final void updateAccidentHistoryVisibility() {

    Switch switchR = (Switch) findCachedView(ViewIds.accident_switch);
    if (switchR.isChecked()) {

      LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.historyOfAccidentContainer);
      linearLayout.setVisibility(View.VISIBLE);

      RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.historyOfAccidentRV);
      recyclerView.setVisibility(View.VISIBLE);
    } else {
      LinearLayout linearLayout2 = (LinearLayout) findCachedView(ViewIds.historyOfAccidentContainer);
      linearLayout2.setVisibility(View.GONE);

      RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.historyOfAccidentRV);
      recyclerView2.setVisibility(View.GONE);
    }
  }

  /**
   * Same rule for the operation history container and list, keyed on operation_switch.
   */
  public final void updateOperationHistoryVisibility() {

    Switch switchR = (Switch) findCachedView(ViewIds.operation_switch);

    if (switchR.isChecked()) {
      LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.historyOfMajorOperationsContainer);
      linearLayout.setVisibility(View.VISIBLE);
      RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.historyOfMajorOperationsRV);
      recyclerView.setVisibility(View.VISIBLE);
    } else {
      LinearLayout linearLayout2 = (LinearLayout) findCachedView(ViewIds.historyOfMajorOperationsContainer);
      linearLayout2.setVisibility(View.GONE);

      RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.historyOfMajorOperationsRV);
      recyclerView2.setVisibility(View.GONE);
    }
  }
}
