package com.drarivia.patna.selfcare;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import com.drarivia.patna.selfcare.activity.EmployeeDetailsActivity;
import com.drarivia.patna.selfcare.activity.HealthAndPersonalDetailsActivity;
import com.drarivia.patna.selfcare.activity.HomeActivity;

import app.selfcare.ViewIds;

/** Test helper: fills the two registration screens as a signed-in user does. */
public final class RegistrationFlow {
    private RegistrationFlow() {
    }

    static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Fills the fields that the stand-in's employee record leaves open, posting at State level. */
    static void fillEmployeeDetails(EmployeeDetailsActivity details) {
        type(details, ViewIds.employeeAgeET, "34");
        AppHost.select(details.findViewById(ViewIds.placeOfPostingSpinner), 1);
        type(details, ViewIds.emergency_contact_nameET, "Ramesh Kumar");
        type(details, ViewIds.emergency_contact_numberET, "9988776655");
        type(details, ViewIds.emergency_contact_addET, "Boring Road, Patna");
        AppHost.select(details.findViewById(ViewIds.emergency_contact_relationshipSpinner), 1);
    }

    static HealthAndPersonalDetailsActivity continueToHealth(EmployeeDetailsActivity details) {
        details.findViewById(ViewIds.continueBtn).performClick();
        return AppHost.follow(HealthAndPersonalDetailsActivity.class);
    }

    /** Fills every field that submit asks for: B+, 5 ft 3 in, 60 kg, one kid, three at home. */
    static void fillHealth(HealthAndPersonalDetailsActivity health) {
        AppHost.select(health.findViewById(ViewIds.bloodGroupSpinner), 3);
        AppHost.select(health.findViewById(ViewIds.heightFeetSpinner), 5);
        AppHost.select(health.findViewById(ViewIds.heightInchesSpinner), 4);
        type(health, ViewIds.weightET, "60");
        AppHost.pickDate(health.findViewById(ViewIds.date_of_weightMeasuredB), 2026, 12, 1);
        type(health, ViewIds.numberOfElderKidsET, "1");
        type(health, ViewIds.numberOfFamilyMembersET, "3");
        type(health, ViewIds.presentAddressET, "Kankarbagh, Patna");
        ((RadioButton) health.findViewById(ViewIds.yesSeperateRoomRB)).setChecked(true);
        ((RadioButton) health.findViewById(ViewIds.noSeperateToiletRB)).setChecked(true);
    }

    /** Completes both steps and returns the registered name once the app has opened Home. */
    static String register(EmployeeDetailsActivity details) throws Exception {
        registerToHome(details);
        return ((EditText) details.findViewById(ViewIds.employeeNameET)).getText().toString();
    }

    static HomeActivity registerToHome(EmployeeDetailsActivity details) throws Exception {
        fillEmployeeDetails(details);
        HealthAndPersonalDetailsActivity health = continueToHealth(details);
        fillHealth(health);
        health.findViewById(ViewIds.submitBtn).performClick();
        AppHost.await(health::isFinishing);
        HomeActivity home = AppHost.follow(HomeActivity.class);
        assertTrue(AppHost.store().getUserDetail().contains("\"bloodGroup\":\"B+\""));
        return home;
    }

    /** A new user signs in and registers, ending on Home. */
    static HomeActivity registeredUserAtHome(AppHost host) throws Exception {
        SignInTest.signIn(host, SignInTest.EMAIL);
        return registerToHome(AppHost.follow(EmployeeDetailsActivity.class));
    }
}
