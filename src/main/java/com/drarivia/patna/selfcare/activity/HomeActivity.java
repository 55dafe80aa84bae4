/*
 * Home screen that wires five tiles to NavClickListener, each with its own action code from 0 to
 * 4, so every navigation decision lives in that listener. Views are looked up once each through a
 * lazy per-activity cache.
 */
package com.drarivia.patna.selfcare.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.selfcare.ViewIds;

import com.drarivia.patna.selfcare.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

public final class HomeActivity extends AppCompatActivity {
    public HashMap viewCache;

    /**
     * finishAffinity closes this activity together with those below it in the task, so Back exits
     * instead of revealing an earlier screen.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ((LinearLayout) getCachedView(ViewIds.capture_vital)).setOnClickListener(new NavClickListener(0, this));
        ((LinearLayout) getCachedView(ViewIds.my_vital)).setOnClickListener(new NavClickListener(1, this));
        ((LinearLayout) getCachedView(ViewIds.my_profile)).setOnClickListener(new NavClickListener(2, this));
        ((LinearLayout) getCachedView(ViewIds.report_positive)).setOnClickListener(new NavClickListener(3, this));
        ((LinearLayout) getCachedView(ViewIds.report_issue)).setOnClickListener(new NavClickListener(4, this));
    }

    /**
     * Creates the map on first use, then returns the cached view or stores the findViewById
     * result. A null result is cached as null and is looked up again on the next call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cacheView = (View) this.viewCache.get(id);
        if (cacheView == null) {
            cacheView = findViewById(id);
            this.viewCache.put(id, cacheView);
        }
        return cacheView;
    }
}
