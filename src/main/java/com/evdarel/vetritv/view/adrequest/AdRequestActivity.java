/*
 * Shows an ad request form with an ad type spinner and four text fields. When the submit button is
 * tapped, submit checks every field and copies the filled ones into a fresh AdRequest. Only when
 * all four are non-empty does requestAd inject Retrofit, send the request and react to the reply.
 * A reply with status "200" shows a dialog whose OK button closes the screen; any other status
 * shows the server's message as a toast. The progress dialog and SessionManager are created in
 * onCreate and later used by submit and the network callbacks.
 */
package com.evdarel.vetritv.view.adrequest;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.request.AdRequest;
import com.evdarel.vetritv.model.response.AdResponse;
import com.evdarel.vetritv.services.Api;
import com.evdarel.vetritv.services.SessionManager;
import com.evdarel.vetritv.services.Utils;
import com.evdarel.vetritv.view.MyApplication;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * ButterKnife fills the annotated views in onCreate, and the Retrofit field is filled later, in
 * requestAd.
 */
public class AdRequestActivity extends AppCompatActivity {

    /**
     * Stays null until requestAd calls inject, so nothing may use it before that call.
     */
    @Inject Retrofit retrofit;

    @BindView(R.id.toolbar_ad_request) Toolbar toolbar;
    @BindView(R.id.spinner_ad_type) Spinner spinnerAdType;
    @BindView(R.id.et_ad_name) EditText etName;
    @BindView(R.id.et_ad_description) EditText etDescription;
    @BindView(R.id.et_ad_contact) EditText etContactNo;
    @BindView(R.id.et_ad_address) EditText etAddress;

    private SessionManager sessionManager;
    private ProgressDialog progressDialog;
    /**
     * Rebuilt on each submit, so values from an earlier attempt never carry into the next one.
     */
    private AdRequest adRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_request);
        // Must run after setContentView, because binding looks the views up in the layout that was
        // just inflated.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = Utils.getProgDialog(this);
        sessionManager = new SessionManager(this);

    }

    /**
     * Checks every field rather than stopping at the first empty one, so each empty field gets its
     * own inline error in a single tap. TextUtils.isEmpty only tests for length zero: a name of "
     * " counts as filled and is sent as is.
     */
    @OnClick(R.id.button_ad_submit)
    void submit() {

        boolean validForm = true;

        adRequest = new AdRequest();
        // The ad type is the spinner's selected item turned into text, and the email is the one
        // SessionManager has stored.
        adRequest.setAdType(spinnerAdType.getSelectedItem().toString());
        adRequest.setEmail(sessionManager.getEmail());

        if (TextUtils.isEmpty(etName.getText().toString())) {
            validForm = false;
            etName.setError("Please enter your name");
        } else {
            adRequest.setName(etName.getText().toString());
        }
        if (TextUtils.isEmpty(etDescription.getText().toString())) {
            validForm = false;
            etDescription.setError("Please describe your ad");
        } else {
            adRequest.setAdDescription(etDescription.getText().toString());
        }
        if (TextUtils.isEmpty(etContactNo.getText().toString())) {
            validForm = false;
            etContactNo.setError("Please enter your mobile number");
        } else {
            adRequest.setContactNumber(etContactNo.getText().toString());
        }
        if (TextUtils.isEmpty(etAddress.getText().toString())) {
            validForm = false;
            etAddress.setError("Please enter your address");
        } else {
            adRequest.setContactAddress(etAddress.getText().toString());
        }

        // One toast covers every failure case, while the per-field errors set above point to the
        // fields that need input.
        if (validForm) {
            requestAd();
        } else {
            Toast.makeText(this, "Please fill all the form fields", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The progress dialog is shown before the call and dismissed at the start of both callbacks,
     * so it closes on success, on error status and on network failure alike.
     */
    void requestAd() {
        progressDialog.show();
        // Injection has to come before retrofit.create on the next line; without it, retrofit
        // would be null. It runs again on every valid submit.
        MyApplication.getApp().getNetworkComponent().inject(this);
        Api api = retrofit.create(Api.class);
        api.requestAd(adRequest).enqueue(new Callback<AdResponse>() {
            @Override
            public void onResponse(@NonNull Call<AdResponse> call, @NonNull Response<AdResponse> response) {
                progressDialog.dismiss();
                // A null body, which Retrofit gives for non-2xx HTTP replies, produces no message;
                // only the progress dialog is dismissed.
                AdResponse adResponse = response.body();
                if (adResponse != null) {
                    // Success is decided by comparing the status text to "200", not by the HTTP
                    // code.
                    if (adResponse.getStatus().equals("200")) {
                        new AlertDialog.Builder(AdRequestActivity.this)
                                .setTitle("Ad Request Sucess")
                                .setMessage(adResponse.getMessage())
                                .setPositiveButton("OK", (dialog, which) -> {
                                    dialog.cancel();
                                    // Closing the screen only after the user confirms lets them
                                    // read the server message first.
                                    finish();
                                })
                                .create().show();
                    } else {
                        Toast.makeText(AdRequestActivity.this, adResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<AdResponse> call, @NonNull Throwable t) {
                Toast.makeText(AdRequestActivity.this, "Failure", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled as a back press;
        // every other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
