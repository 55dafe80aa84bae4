/*
 * Form for reporting an issue: the user picks a category from a spinner and types details.
 * validateForm gates both the submit button's enabled state and the submit click. A valid submit
 * sends a ReportIssues request tagged "reportIssues", with this activity as the callback. The
 * reply arrives in fetch, which hides the progress bar, confirms and closes the screen, or in
 * onError, which hides the bar and re-enables submit.
 */
package com.drarivia.patna.selfcare.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.drarivia.patna.selfcare.net_utils.APIPresenter;
import app.api.service.ApiCallback;
import app.selfcare.SelfCareComponents;
import app.selfcare.ViewIds;
import app.selfcare.listeners.IssueReasonSelectListener;
import app.ui.text.TextFieldUtils;

import com.drarivia.patna.selfcare.R;
import com.drarivia.patna.selfcare.model.ReportIssues;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class IssuesActivity extends AppCompatActivity implements ApiCallback {
    public HashMap viewCache;
    /**
     * An empty value means no category has been chosen yet, and validateForm rejects the form
     * while it stays empty.
     */
    public String selectedCategory = "";

    /**
     * Returns true only when a category is set and the detail field has non-zero length. Otherwise
     * it reports the first problem found: a toast for a missing category, or an error on the
     * detail field, so a missing category hides the detail error. onTextChanged calls this on
     * every edit, so each keystroke made with no category shows the toast again.
     */
    public static final boolean validateForm(IssuesActivity issuesActivity) {
        if (Intrinsics.areEqual(issuesActivity.selectedCategory, "")) {
            Toast.makeText(issuesActivity, "Please select issue category", Toast.LENGTH_SHORT).show();
        } else {
            EditText editText = (EditText) issuesActivity.getCachedView(ViewIds.issueDetailET);
            if (TextFieldUtils.getTextLength(editText, "issueDetailET") != 0) {
                return true;
            }
            EditText editText2 = (EditText) issuesActivity.getCachedView(ViewIds.issueDetailET);
            editText2.setError("Please Enter Issue Details");
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issues);
        // The same category array backs the spinner and is handed to the selection listener, so
        // both see matching positions.
        String[] issueCategories = getResources().getStringArray(R.array.issue_category);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, issueCategories);
        Spinner spinner = (Spinner) getCachedView(ViewIds.issueCategory);
        spinner.setAdapter(arrayAdapter);
        spinner = (Spinner) getCachedView(ViewIds.issueCategory);
        spinner.setOnItemSelectedListener(new IssueReasonSelectListener(this, issueCategories));
        ((Button) getCachedView(ViewIds.submit_issues)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ProgressBar progressBar;
                // The button is not disabled on submit; fetch and onError both re-enable it once
                // the request ends.
                if (IssuesActivity.validateForm(IssuesActivity.this)) {
                    progressBar = (ProgressBar) IssuesActivity.this.getCachedView(ViewIds.ctrlIssueActIndicator);
                    progressBar.setVisibility(View.VISIBLE);
                    // The request carries the session token from SelfCareComponents, the chosen
                    // category and the detail text, in that order.
                    ReportIssues issues = new ReportIssues(SelfCareComponents.getSelfCareComponent().getToken(), IssuesActivity.this.selectedCategory, TextFieldUtils.getTextString((EditText) IssuesActivity.this.getCachedView(ViewIds.issueDetailET), "issueDetailET"));
                    new APIPresenter(IssuesActivity.this, IssuesActivity.this, issues, "reportIssues").hitAPI();
                }
            }
        });
        TextView textView = (EditText) getCachedView(ViewIds.issueDetailET);
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Button button = (Button) IssuesActivity.this.getCachedView(ViewIds.submit_issues);
                // Submit stays enabled only while the form validates, and the check is re-run on
                // each change to the detail text.
                button.setEnabled(IssuesActivity.validateForm(IssuesActivity.this));
            }
        });
    }

    @Override
    public void onError(int responseCode, String errorMsg, String apiType) {
        // View updates are posted through runOnUiThread so that they run on the main thread
        // whichever thread delivers the callback.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ProgressBar progressBar = (ProgressBar) IssuesActivity.this.getCachedView(ViewIds.ctrlIssueActIndicator);
                progressBar.setVisibility(View.GONE);
                Button button = (Button) IssuesActivity.this.getCachedView(ViewIds.submit_issues);
                button.setEnabled(true);
                Toast.makeText(IssuesActivity.this.getApplicationContext(), "Request Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public Object fetch(JsonElement responseBody, String apiType, Continuation<? super Unit> completion) {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ProgressBar progressBar = (ProgressBar) IssuesActivity.this.getCachedView(ViewIds.ctrlIssueActIndicator);
                progressBar.setVisibility(View.GONE);
                Button button = (Button) IssuesActivity.this.getCachedView(ViewIds.submit_issues);
                button.setEnabled(true);
                Toast.makeText(IssuesActivity.this.getApplicationContext(), "Request Submitted", Toast.LENGTH_SHORT).show();
            }
        });
        // Closes the form after a successful reply; the toast uses the application context, so it
        // can still show once the activity is gone.
        finish();
        return Unit.INSTANCE;
    }

    /**
     * Same lazy id-to-view cache as the other activities: the first lookup goes through
     * findViewById, and later ones come from the map.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cachedView = (View) this.viewCache.get(id);
        if (cachedView == null) {
            cachedView = findViewById(id);
            this.viewCache.put(id, cachedView);
        }
        return cachedView;
    }
}
