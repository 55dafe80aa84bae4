/*
 * Collects oxygen, pulse, temperature, blood pressure and checked symptoms from the form, builds a
 * VitalsModel and posts it through APIPresenter as "submitVitals". A submit click shows the
 * progress indicator and disables the button until one of this activity's ApiCallback methods
 * answers. onError restores both and shows a failure toast. fetch appends the model kept in the
 * vitals field to the JSON list in PreferenceStore, then finishes the activity. readStoredVitals
 * is static so that VitalListActivity can read the same list.
 */
package com.drarivia.patna.selfcare.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.api.service.ApiCallback;
import app.prefs.PreferenceStore;
import app.selfcare.SelfCareComponents;
import app.selfcare.ViewIds;
import app.ui.text.TextFieldUtils;

import com.drarivia.patna.selfcare.R;
import com.drarivia.patna.selfcare.model.VitalsModel;
import com.drarivia.patna.selfcare.net_utils.APIPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Captures one set of vitals and symptoms, posts it as "submitVitals" and, once the server has it,
 * adds it to the vitals list stored on this device.
 */
public final class VitalActivity extends AppCompatActivity implements ApiCallback {
    /**
     * An oxygen level below this marks the reading "severe".
     */
    public static final int SEVERE_OXYGEN_BELOW = 94;
    /**
     * The checked boxes' labels are joined in this order to form the symptoms text. symptom_others
     * is also read on its own to decide whether the specify field is sent.
     */
    public static final int[] SYMPTOM_IDS = {ViewIds.symptom_fever, ViewIds.symptom_cough,
            ViewIds.symptom_breathing_difficulty, ViewIds.symptom_chest_pain, ViewIds.symptom_body_ache,
            ViewIds.symptom_headache, ViewIds.symptom_weakness, ViewIds.symptom_loss_of_smell,
            ViewIds.symptom_loss_of_taste, ViewIds.symptom_diarrhoea, ViewIds.symptom_vomiting, ViewIds.symptom_others};
    /**
     * Holds the model for the request in flight. fetch appends this field, not anything from the
     * response, so it must be set before hitAPI is called.
     */
    public VitalsModel vitals;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vital);
        ((CheckBox) findViewById(ViewIds.symptom_others)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // buildVitals reads the specify field only while this box is checked, so hiding it
                // here matches what is sent.
                findViewById(ViewIds.specify_symptom).setVisibility(checked ? View.VISIBLE : View.GONE);
            }
        });
        findViewById(ViewIds.submit_vitals).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null means a required reading was empty and its error is already shown, so
                // nothing is sent and the button stays enabled.
                VitalsModel model = buildVitals();
                if (model != null) {
                    vitals = model;
                    findViewById(ViewIds.ctrlVitalActIndicator).setVisibility(View.VISIBLE);
                    // Disabling submit stops a second tap from sending the same reading twice
                    // while the request runs. onError enables it again.
                    findViewById(ViewIds.submit_vitals).setEnabled(false);
                    new APIPresenter(VitalActivity.this, VitalActivity.this, model, "submitVitals").hitAPI();
                }
            }
        });
    }

    /**
     * Returns null, with an error on the first empty reading, when oxygen, pulse or temperature is
     * missing. Blood pressure may be left out and is then sent as "/".
     */
    public VitalsModel buildVitals() {
        // The three readings are checked in this order, so the first empty one gets the error and
        // the focus.
        for (int id : new int[]{ViewIds.oxygen_vital_input, ViewIds.pulse_vital_input, ViewIds.temperature_vital_input}) {
            EditText reading = (EditText) findViewById(id);
            if (TextFieldUtils.getTextLength(reading, "reading") == 0) {
                reading.setError("This field can not be blank");
                reading.requestFocus();
                return null;
            }
        }
        StringBuilder symptoms = new StringBuilder();
        for (int id : SYMPTOM_IDS) {
            CheckBox symptom = (CheckBox) findViewById(id);
            if (symptom.isChecked()) {
                // A separator goes only before the second and later labels. For example, checked
                // boxes labelled A and B give "A, B", and none gives an empty string.
                symptoms.append(symptoms.length() == 0 ? "" : ", ").append(symptom.getText());
            }
        }
        // Oxygen is read once because it is both sent and compared with SEVERE_OXYGEN_BELOW.
        String oxygen = text(ViewIds.oxygen_vital_input);
        String specify = ((CheckBox) findViewById(ViewIds.symptom_others)).isChecked() ? text(ViewIds.specify_symptom) : "";
        PreferenceStore store = SelfCareComponents.getSelfCareComponent();
        // Empty blood pressure fields give "/". Integer.parseInt throws NumberFormatException for
        // text that is not a whole number. An oxygen value of "93" gives "severe" and "94" gives
        // "normal".
        return new VitalsModel(store.getToken(), oxygen, text(ViewIds.pulse_vital_input), text(ViewIds.temperature_vital_input),
                text(ViewIds.blood_pressure_sys_input) + "/" + text(ViewIds.blood_pressure_dia_input),
                symptoms.toString(), specify, store.getSubmitSample(), store.getReportPositive(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date()),
                stored(store, store.dateOfSymptomKey), stored(store, store.typeOfTestKey), stored(store, store.reasonForTestKey),
                Integer.parseInt(oxygen) < SEVERE_OXYGEN_BELOW ? "severe" : "normal");
    }

    private String text(int id) {
        return TextFieldUtils.getTextString((EditText) findViewById(id), "vitalInput");
    }

    private static String stored(PreferenceStore store, String key) {
        return String.valueOf(store.preferences.getString(key, ""));
    }

    /**
     * The vitals saved so far, oldest first; an empty list when none are stored.
     */
    public static ArrayList<VitalsModel> readStoredVitals(PreferenceStore store) {
        // Gson returns null for a null or empty JSON string, which becomes a new empty list here.
        ArrayList<VitalsModel> list = new Gson().fromJson(store.getUserVitals(), new TypeToken<ArrayList<VitalsModel>>() {}.getType());
        return list == null ? new ArrayList<VitalsModel>() : list;
    }

    @Override
    public void onError(int code, String message, String apiType) {
        // runOnUiThread lets this callback change views whichever thread calls it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                findViewById(ViewIds.ctrlVitalActIndicator).setVisibility(View.GONE);
                findViewById(ViewIds.submit_vitals).setEnabled(true);
                Toast.makeText(getApplicationContext(), "Request Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public Object fetch(JsonElement response, String apiType, Continuation<? super Unit> continuation) {
        PreferenceStore store = SelfCareComponents.getSelfCareComponent();
        // Reads and rewrites the whole list. The new reading goes at the end, which keeps the list
        // oldest first.
        ArrayList<VitalsModel> list = readStoredVitals(store);
        list.add(vitals);
        store.preferences.edit().putString(store.userVitalsKey, new Gson().toJson(list)).apply();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), "Vitals Submitted", Toast.LENGTH_SHORT).show();
            }
        });
        // Closing the form happens only on success. onError leaves it open so the user can try
        // again.
        finish();
        // Returning Unit.INSTANCE from this suspend signature means fetch finished without
        // suspending.
        return Unit.INSTANCE;
    }
}
