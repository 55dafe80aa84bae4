/*
 * Sets up process-wide state when the application starts. onCreate publishes the application
 * context and a new PreferenceStore through static fields. It then fills in the store's device id
 * from the platform's ANDROID_ID if no id is stored yet.
 */
package com.drarivia.patna.selfcare;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import app.prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class SelfCare extends Application {
    public static PreferenceStore sessionStore;
    public static Context appContext;

    public static final PreferenceStore getSessionStore() {
        return sessionStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        PreferenceStore store = new PreferenceStore(getApplicationContext());
        sessionStore = store;
        // Only an empty stored id is replaced, so the first id written survives later launches.
        if (Intrinsics.areEqual(store != null ? store.getDeviceId() : null, "")) {
            PreferenceStore current = sessionStore;
            if (current != null) {
                // store device id
                current.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            }
        }
    }
}
