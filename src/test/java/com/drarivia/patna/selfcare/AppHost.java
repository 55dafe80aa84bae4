package com.drarivia.patna.selfcare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.view.View;
import android.widget.Spinner;

import androidx.test.core.app.ApplicationProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.prefs.PreferenceStore;
import app.selfcare.SelfCareComponents;
import standin.SelfCareStandInServer;

/**
 * Test rule: the host around the app under Robolectric. It gives the device an id and Wi-Fi,
 * starts the stand-in server and points ApiClient at it, and follows the activities the app starts.
 */
public final class AppHost extends ExternalResource {
    public SelfCareStandInServer server;

    @Override
    protected void before() throws Exception {
        // Robolectric has no ANDROID_ID; SelfCare stores it on first start, so give one first.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric-device");
        server = new SelfCareStandInServer(0, Paths.get("stubs", "employees.json")).start();
        System.setProperty("selfcare.baseUrl", server.baseUrl());
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        // The app reads its store through a static lazy that outlives one test's Application:
        // empty the one an earlier test filled
        if (store() != SelfCare.getSessionStore()) {
            store().preferences.edit().clear().commit();
        }
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("selfcare.baseUrl");
    }

    public static PreferenceStore store() {
        return SelfCareComponents.getSelfCareComponent();
    }

    public static <T extends Activity> T launch(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    /** Starts the activity that the app last asked for, as the system would; fails if none or another. */
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Runs the main looper until the condition holds, while the network calls finish on their threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        frame();
    }

    /** Lets a frame pass, so that views made visible are laid out and spinners report selections. */
    public static void frame() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Opens a date picker with its button and picks the date (month from 1), as the user does. */
    public static void pickDate(View button, int year, int month, int day) {
        button.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks the spinner entry and lets the spinner report it on its next layout, with its view. */
    public static void select(View spinner, int position) {
        frame();
        ((Spinner) spinner).setSelection(position, false);
        frame();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
