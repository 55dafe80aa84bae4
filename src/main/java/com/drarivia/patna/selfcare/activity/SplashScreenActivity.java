/*
 * Shows the splash layout, then posts a SplashNavigator built with this activity to the main
 * looper, so it runs on the UI thread two seconds after onCreate and chooses the next screen.
 */
package com.drarivia.patna.selfcare.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.selfcare.listeners.SplashNavigator;

import com.drarivia.patna.selfcare.R;

/**
 * Launcher screen: shows the splash, then SplashNavigator picks the next screen.
 */
public final class SplashScreenActivity extends AppCompatActivity {
    public static final long SPLASH_DELAY_MS = 2000L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), SPLASH_DELAY_MS);
    }
}
