/*
 * Collects and submits a report of a positive test: sample date, report date, an optional symptom
 * date, reason and type of test, case id and a free-text reason. Two spinners feed the test reason
 * and type through listener classes that are given this activity. Three date pickers fill the date
 * fields as year-month-day text, and each checks the picked date against another field. Text
 * watchers enable the submit button only while both the sample and report dates are filled. On
 * submit, validateForm gates the request; the values are then saved to preferences and a
 * ReportPositive is sent through APIPresenter, whose outcome returns via onError or fetch.
 */
package com.drarivia.patna.selfcare.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.drarivia.patna.selfcare.R;
import com.drarivia.patna.selfcare.model.ReportPositive;

import com.drarivia.patna.selfcare.net_utils.APIPresenter;
import app.api.service.ApiCallback;
import app.prefs.PreferenceStore;
import app.selfcare.SelfCareComponents;
import app.selfcare.ViewIds;
import app.selfcare.listeners.ReportReasonSelectListener;
import app.selfcare.listeners.ReportTestSelectListener;
import app.ui.text.TextFieldUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class ReportPositiveActivity extends AppCompatActivity implements ApiCallback {
    /**
     * Maps view ids to views already returned by findViewById; it is filled lazily by
     * findCachedViewById.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_positive);
        // validateForm reads entries 1 and 3 of this same resource array, so the order of its
        // items decides which reasons need a symptom date or a specified reason.
        String[] reasonsForTest = getResources().getStringArray(R.array.reasons_for_test);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, reasonsForTest);
        ((Spinner) findCachedViewById(ViewIds.reasonOfTest)).setAdapter(spinnerAdapter);
        ((Spinner) findCachedViewById(ViewIds.reasonOfTest)).setOnItemSelectedListener(new ReportReasonSelectListener(this, reasonsForTest));
        String[] testTypes = getResources().getStringArray(R.array.test_types);
        spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, testTypes);
        ((Spinner) findCachedViewById(ViewIds.typeOfTest)).setAdapter(spinnerAdapter);
        ((Spinner) findCachedViewById(ViewIds.typeOfTest)).setOnItemSelectedListener(new ReportTestSelectListener(this, testTypes));
        ((EditText) findCachedViewById(ViewIds.doS)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateSubmitButton(ReportPositiveActivity.this);
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        ((EditText) findCachedViewById(ViewIds.doP)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateSubmitButton(ReportPositiveActivity.this);
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        ((ImageButton) findCachedViewById(ViewIds.doPIB)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date; Calendar months are zero-based, which is the
                // form DatePickerDialog expects.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int date = calendar.get(Calendar.DATE);
                DatePickerDialog dpd = new DatePickerDialog(ReportPositiveActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker reports months zero-based, so one is added; March 5, 2021
                        // arrives as month 2 and is stored as "2021-3-5", with no zero padding.
                        int smonth = month + 1;
                        String date = year + "-" + smonth + "-" + dayOfMonth;
                        // An empty sample field splits into a single empty element, so size 1
                        // means no sample date yet and any report date is accepted.
                        List<String> doS = StringsKt.split(TextFieldUtils.getTextString((EditText) findCachedViewById(ViewIds.doS), "doS"), new String[]{"-"}, false, 0);
                        // The report date is accepted if it is on or after the sample date, by year,
                        // then month, then day. For example, with sample 2021-3-10, reports 2021-3-12
                        // and 2022-1-2 pass and 2021-3-8 is refused.
                        if (doS.size() == 1 || year > Integer.parseInt(doS.get(0)) || year == Integer.parseInt(doS.get(0)) && smonth == Integer.parseInt(doS.get(1)) && dayOfMonth >= Integer.parseInt(doS.get(2)) || year == Integer.parseInt(doS.get(0)) && smonth > Integer.parseInt(doS.get(1))) {
                            ((EditText) findCachedViewById(ViewIds.doP)).setText(date);
                        } else {
                            Toast.makeText(ReportPositiveActivity.this, "Date of sample cannot be after date of report", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, year, month, date);
                // Dates after the current moment cannot be picked, so none of the three dates can
                // lie in the future.
                dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
                dpd.getWindow();
                dpd.show();
            }
        });
        ((ImageButton) findCachedViewById(ViewIds.doSIB)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int date = calendar.get(Calendar.DATE);
                DatePickerDialog dpd = new DatePickerDialog(ReportPositiveActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        int smonth = month + 1;
                        String date = year + "-" + smonth + "-" + dayOfMonth;
                        List<String> doP = StringsKt.split(TextFieldUtils.getTextString((EditText) findCachedViewById(ViewIds.doP), "doP"), new String[]{"-"}, false, 0);
                        // The sample date is accepted if it falls on or before the report date.
                        // For example, with report date 2021-3-10, samples 2021-3-8 and 2020-12-30
                        // pass and 2021-3-12 is refused; an empty report field accepts any date.
                        if (doP.size() == 1 || year < Integer.parseInt(doP.get(0)) || year == Integer.parseInt(doP.get(0)) && smonth == Integer.parseInt(doP.get(1)) && dayOfMonth <= Integer.parseInt(doP.get(2)) || year == Integer.parseInt(doP.get(0)) && smonth < Integer.parseInt(doP.get(1))) {
                            ((EditText) findCachedViewById(ViewIds.doS)).setText(date);
                        } else {
                            Toast.makeText(ReportPositiveActivity.this, "Date of report cannot be before date of sample", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, year, month, date);
                dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
                dpd.getWindow();
                dpd.show();
            }
        });
        ((ImageButton) findCachedViewById(ViewIds.doSymptomIB)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int date = calendar.get(Calendar.DATE);
                DatePickerDialog dpd = new DatePickerDialog(ReportPositiveActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        int smonth = month + 1;
                        String date = year + "-" + smonth + "-" + dayOfMonth;
                        List<String> doS = StringsKt.split(TextFieldUtils.getTextString((EditText) findCachedViewById(ViewIds.doS), "doS"), new String[]{"-"}, false, 0);
                        // The symptom date is checked only against the sample date, and is
                        // accepted without a check while no sample date is set.
                        if (doS.size() == 1) {
                            ((EditText) findCachedViewById(ViewIds.doSymptom)).setText(date);
                        } else if (year < Integer.parseInt(doS.get(0)) || year == Integer.parseInt(doS.get(0)) && smonth == Integer.parseInt(doS.get(1)) && dayOfMonth <= Integer.parseInt(doS.get(2)) || year == Integer.parseInt(doS.get(0)) && smonth < Integer.parseInt(doS.get(1))) {
                            ((EditText) findCachedViewById(ViewIds.doSymptom)).setText(date);
                        } else {
                            Toast.makeText(ReportPositiveActivity.this, "Date of symptom cannot be after date of sample", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, year, month, date);
                dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
                dpd.getWindow();
                dpd.show();
            }
        });
        ((Button) findCachedViewById(ViewIds.submit_report)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is saved or sent unless every check in validateForm passes.
                if (validateForm(ReportPositiveActivity.this)) {
                    ((ProgressBar) findCachedViewById(ViewIds.ctrlPosActivityIndicator)).setVisibility(View.VISIBLE);
                    ((Button) findCachedViewById(ViewIds.submit_report)).setEnabled(false);
                    // Each value is stored with apply, which writes asynchronously, and all of
                    // them are stored before the request is sent, so they remain even if the
                    // request later fails.
                    PreferenceStore sampleStore = SelfCareComponents.getSelfCareComponent();
                    String dateOfSample = TextFieldUtils.getTextString((EditText) findCachedViewById(ViewIds.doS), "doS");
                    sampleStore.preferences.edit().putString(sampleStore.submitSampleKey, dateOfSample).apply();
                    PreferenceStore positiveStore = SelfCareComponents.getSelfCareComponent();
                    String dateOfPositive = TextFieldUtils.getTextString((EditText) findCachedViewById(ViewIds.doP), "doP");
                    positiveStore.preferences.edit().putString(positiveStore.reportPositiveKey, dateOfPositive).apply();
                    PreferenceStore symptomStore = SelfCareComponents.getSelfCareComponent();
                    String dateOfSymptom = TextFieldUtils.getTextString((EditText) findCachedViewById(ViewIds.doSymptom), "doSymptom");
                    symptomStore.preferences.edit().putString(symptomStore.dateOfSymptomKey, dateOfSymptom).apply();
                    PreferenceStore reasonStore = SelfCareComponents.getSelfCareComponent();
                    // reasonForTest and testType are fields, not view lookups; they start empty,
                    // and validateForm has already refused empty values.
                    reasonStore.preferences.edit().putString(reasonStore.reasonForTestKey, reasonForTest).apply();
                    PreferenceStore typeStore = SelfCareComponents.getSelfCareComponent();
                    typeStore.preferences.edit().putString(typeStore.typeOfTestKey, testType).apply();
                    PreferenceStore emailStore = SelfCareComponents.getSelfCareComponent();
                    // The request carries the session token and the stored email, which falls back
                    // to an empty string when no email was saved, along with the current form
                    // fields.
                    ReportPositive reportPositive = new ReportPositive(SelfCareComponents.getSelfCareComponent().getToken(), String.valueOf(emailStore.preferences.getString(emailStore.emailKey, "")), TextFieldUtils.getTextString((EditText) findCachedViewById(ViewIds.covid_caseIDET), "covid_caseIDET"), TextFieldUtils.getTextString((EditText) findCachedViewById(ViewIds.doS), "doS"), TextFieldUtils.getTextString((EditText) findCachedViewById(ViewIds.doP), "doP"), testType, reasonForTest, TextFieldUtils.getTextString((EditText) findCachedViewById(ViewIds.specifyET), "specifyET"), TextFieldUtils.getTextString((EditText) findCachedViewById(ViewIds.doSymptom), "doSymptom"));
                    // The result is delivered back to this activity as its ApiCallback, tagged
                    // with the api type "reportPositive".
                    new APIPresenter(ReportPositiveActivity.this, ReportPositiveActivity.this, reportPositive, "reportPositive").hitAPI();
                }
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which is flagged either with an
     * error on the field or with a toast. An empty reason or type counts as not chosen. For the
     * reason at index 1, a symptom date is required and the method returns right away, skipping
     * the specify check. For the reason at index 3, the free-text field must be filled.
     */
    public static final boolean validateForm(ReportPositiveActivity activity) {
        String[] reasons_for_test = activity.getResources().getStringArray(R.array.reasons_for_test);
        if (TextFieldUtils.textEquals((EditText) activity.findCachedViewById(ViewIds.doS), "doS", "")) {
            ((EditText) activity.findCachedViewById(ViewIds.doS)).setError("Select Date");
            return false;
        }
        if (TextFieldUtils.textEquals((EditText) activity.findCachedViewById(ViewIds.doP), "doP", "")) {
            ((EditText) activity.findCachedViewById(ViewIds.doP)).setError("Select Date");
            return false;
        }
        if ("".equals(activity.reasonForTest)) {
            Toast.makeText(activity, "Please select reason for test", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equals(activity.testType)) {
            Toast.makeText(activity, "Please select type of test", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (reasons_for_test[1].equals(activity.reasonForTest)) {
            if (TextFieldUtils.textEquals((EditText) activity.findCachedViewById(ViewIds.doSymptom), "doSymptom", "")) {
                ((EditText) activity.findCachedViewById(ViewIds.doSymptom)).setError("Select Date");
                return false;
            }
            return true;
        }
        if (reasons_for_test[3].equals(activity.reasonForTest)) {
            if (TextFieldUtils.textEquals((EditText) activity.findCachedViewById(ViewIds.specifyET), "specifyET", "")) {
                ((EditText) activity.findCachedViewById(ViewIds.specifyET)).setError("Specify other reason");
                return false;
            }
        }
        return true;
    }

    /**
     * An empty string marks "nothing selected"; validateForm relies on this starting value.
     */
    public String testType = "";
    public String reasonForTest = "";

    /**
     * The button is enabled only while both the sample and report dates are non-empty; reason and
     * type are checked later, on click.
     */
    public static final void updateSubmitButton(ReportPositiveActivity activity) {
        ((Button) activity.findCachedViewById(ViewIds.submit_report)).setEnabled(!TextFieldUtils.textEquals((EditText) activity.findCachedViewById(ViewIds.doS), "doS", "") && !TextFieldUtils.textEquals((EditText) activity.findCachedViewById(ViewIds.doP), "doP", ""));
    }

    @Override
    public void onError(int errorCode, String errorMsg, String apiType) {
        // The callback may arrive off the main thread, so view changes are posted with
        // runOnUiThread; re-enabling the button lets the user retry.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((ProgressBar) findCachedViewById(ViewIds.ctrlPosActivityIndicator)).setVisibility(View.GONE);
                ((Button) findCachedViewById(ViewIds.submit_report)).setEnabled(true);
                Toast.makeText(getApplicationContext(), "Request Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public Object fetch(JsonElement jsonObject, String apiType, Continuation<? super Unit> continuation) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((ProgressBar) findCachedViewById(ViewIds.ctrlPosActivityIndicator)).setVisibility(View.GONE);
                ((Button) findCachedViewById(ViewIds.submit_report)).setEnabled(true);
                Toast.makeText(getApplicationContext(), "Request Submitted", Toast.LENGTH_SHORT).show();
            }
        });
        // finish is called right away rather than inside the posted runnable; the toast uses the
        // application context, so it can still show after the activity closes.
        finish();
        return Unit.INSTANCE;
    }

    // Views are looked up once and cached by id.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

}
