/*
 * Shows the vitals that VitalActivity saved in PreferenceStore, read once in onCreate through
 * VitalActivity.readStoredVitals and handed to VitalsAdapter in a vertical RecyclerView.
 */
package com.drarivia.patna.selfcare.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selfcare.SelfCareComponents;
import app.selfcare.ViewIds;
import app.ui.adapters.VitalsAdapter;

import com.drarivia.patna.selfcare.R;

/**
 * Lists the vitals stored on this device, newest last.
 */
public final class VitalListActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vital_list);
        RecyclerView vitalList = (RecyclerView) findViewById(ViewIds.vital_list);
        vitalList.setLayoutManager(new LinearLayoutManager(this));
        // The list is read only here, so readings stored while this screen is open appear only
        // after it is created again.
        vitalList.setAdapter(new VitalsAdapter(this, VitalActivity.readStoredVitals(SelfCareComponents.getSelfCareComponent())));
    }
}
