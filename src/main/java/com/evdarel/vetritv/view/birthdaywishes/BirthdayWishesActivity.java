/*
 * Collects a birthday wish: it loads the available dates into a four-column grid, and the user
 * picks a date, a place from the Places autocomplete, a photo and a message. All of these go into
 * the static dedicateRequest, which is filled step by step by click handlers and network
 * callbacks. A photo, taken with the camera or picked from the gallery, is uploaded as soon as it
 * is chosen, and only a successful upload puts its URL into the request. onDedicateClicked then
 * checks that the date, the image URL, the message and the place are all set before wishBirthday
 * posts the request.
 */
package com.evdarel.vetritv.view.birthdaywishes;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.request.DedicateRequest;
import com.evdarel.vetritv.model.response.Day;
import com.evdarel.vetritv.model.response.DayResponse;
import com.evdarel.vetritv.model.response.DedicateResponse;
import com.evdarel.vetritv.model.response.ImageUploadResponse;
import com.evdarel.vetritv.services.Api;
import com.evdarel.vetritv.services.FileUtils;
import com.evdarel.vetritv.services.ImageFileFilter;
import com.evdarel.vetritv.services.SessionManager;
import com.evdarel.vetritv.services.Utils;
import com.evdarel.vetritv.view.MyApplication;
import com.evdarel.vetritv.view.dedicatesong.DateAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Retrofit is injected in onCreate, before api is created from it; every later network call goes
 * through api.
 */
public class BirthdayWishesActivity extends AppCompatActivity {

    @Inject Retrofit retrofit;

    @BindView(R.id.toolbar_bw) Toolbar toolbar;
    @BindView(R.id.rv_wb_date) RecyclerView rvDate;
    @BindView(R.id.et_wb_message) EditText etMessage;
    @BindView(R.id.iv_wb_user_image) ImageView ivUserImage;

    /**
     * A new request replaces this in each onCreate, so nothing from an earlier screen is carried
     * over; because the field is static, it holds whichever instance ran onCreate last.
     */
    public static DedicateRequest dedicateRequest;
    private DateAdapter dateAdapter;
    /**
     * This same list object is handed to DateAdapter, so fetchDays adds to it in place and then
     * notifies the adapter; replacing the list would break that link.
     */
    private List<Day> dayList;
    private SessionManager sessionManager;
    private ProgressDialog progressDialog;

    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    private static final int SELECT_IMAGE = 1;
    private static final int TAKE_IMAGE = 2;
    /**
     * Set only when the camera intent is launched, and kept in the saved instance state. The
     * capture result reads the photo back from this path.
     */
    private String pictureImagePath = "";
    /**
     * Filled by convertToBody just before uploadImageBody sends it.
     */
    private MultipartBody.Part bannerBody;

    private Api api;
    /**
     * Stays null until the user picks a suggestion; submitting while it is null is refused.
     */
    private Place selectedPlace;

    String TAG = "BirthdayWishesActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_wishes);
        ButterKnife.bind(this);
        // Getting the path back here is what lets onCaptureImageResult find the photo when the
        // activity was recreated while the camera was open.
        if (savedInstanceState != null)
            pictureImagePath = savedInstanceState.getString("picture_image_path", "");

        // Has to come before retrofit.create below, which would otherwise run on a null field.
        MyApplication.getApp().getNetworkComponent().inject(this);

        sessionManager = new SessionManager(this);
        progressDialog = Utils.getProgDialog(this);
        api = retrofit.create(Api.class);

        dedicateRequest = new DedicateRequest();
        // The email is set before fetchDays, since getBirthdayDates sends this same request
        // object.
        dedicateRequest.setEmail(sessionManager.getEmail());

        dayList = new ArrayList<>();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Reads the position from the tapped view's tag, which has to be an Integer, and
        // highlights that cell even when the day is taken. A taken day does not change the
        // request's date, so any date set earlier is kept.
        View.OnClickListener dateClicked = view -> {
            int position = (int) view.getTag();
            dateAdapter.setSelectedPosition(position);
            Day day = dayList.get(position);
            if (day.getAvailable()) {
                dedicateRequest.setDate(day.getDate());
            } else {
                Toast.makeText(this, "You have already wished a birthday on this day", Toast.LENGTH_LONG).show();
            }
        };

        rvDate.setHasFixedSize(true);
        // Four columns: for example, eight days fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rvDate.setLayoutManager(layoutManager);
        dateAdapter = new DateAdapter(dayList, this, dateClicked);
        rvDate.setAdapter(dateAdapter);

        PlaceAutocompleteFragment autocompleteFragment = (PlaceAutocompleteFragment)
                getFragmentManager().findFragmentById(R.id.fragment_wb_place_autocomplete_fragment);

        // Biases the autocomplete suggestions toward the rectangle between these two corner
        // coordinates; places outside it can still appear.
        LatLngBounds bounds = new LatLngBounds(new LatLng(11.148462, 78.8748019), new LatLng(11.8978939, 79.812782));
        autocompleteFragment.setBoundsBias(bounds);
        // Limits suggestions to regions in country code "IN".
        AutocompleteFilter typeFilter = new AutocompleteFilter.Builder().setCountry("IN").setTypeFilter(AutocompleteFilter.TYPE_FILTER_REGIONS).build();
        autocompleteFragment.setFilter(typeFilter);

        // Set a listener to get place details
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(Place place) {
                selectedPlace = place;
                Log.i(TAG, "Place: " + place.getName());
            }

            @Override
            public void onError(Status status) {
                Log.i(TAG, "An error occurred: " + status);
            }
        });

        // Called last, after the adapter is attached, because its callback notifies dateAdapter.
        fetchDays();
    }

    /**
     * Runs once per onCreate. Days are added only on a non-null body with status "200"; any other
     * status or a null body leaves the grid empty with no message, and only a network failure
     * shows a toast.
     */
    private void fetchDays() {
        api.getBirthdayDates(dedicateRequest).enqueue(new Callback<DayResponse>() {
            @Override
            public void onResponse(@NonNull Call<DayResponse> call, @NonNull Response<DayResponse> response) {
                DayResponse dayResponse = response.body();
                if (dayResponse != null) {
                    if (dayResponse.getStatus().equals("200")) {
                        dayList.addAll(dayResponse.getDays());
                        dateAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<DayResponse> call, @NonNull Throwable t) {
                Toast.makeText(BirthdayWishesActivity.this, R.string.request_failed, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PlaceAutocompleteFragment autocompleteFragment = (PlaceAutocompleteFragment)
                getFragmentManager().findFragmentById(R.id.fragment_wb_place_autocomplete_fragment);
        if (autocompleteFragment != null) {
            getFragmentManager().beginTransaction().remove(autocompleteFragment).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may outlive this instance; the recreated one reads the photo from this path.
        outState.putString("picture_image_path", pictureImagePath);
    }

    /**
     * Opens a full-screen dialog on a translucent background with three buttons. Each button
     * dismisses the dialog before doing its own work.
     */
    @OnClick(R.id.iv_wb_user_image)
    void userImageTapped() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.photo_dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.translucent_white)));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setGravity(Gravity.CENTER);
        }
        dialog.show();

        Button btnTakePhoto = dialog.findViewById(R.id.btn_take_photo);
        Button btnChooseExisting = dialog.findViewById(R.id.btn_choose_existing);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);

        btnTakePhoto.setOnClickListener(view -> {
            dialog.dismiss();
            // If the permission check returns false, this tap does nothing more here.
            boolean permissionResult = Utils.checkFilePermission(this);
            if (permissionResult) {
                // Names the file after the current time in the form yyyyMMdd_HHmmss.jpg inside the
                // public Pictures directory. The path is stored before the camera starts, because
                // the camera writes to EXTRA_OUTPUT and returns no image data.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                String imageFileName = timeStamp + ".jpg";
                pictureImagePath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + imageFileName;
                File file = new File(pictureImagePath);
                Uri outputFileUri = Uri.fromFile(file);
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                startActivityForResult(cameraIntent, TAKE_IMAGE);
            }
        });

        btnChooseExisting.setOnClickListener(view -> {
            dialog.dismiss();
            boolean permissionResult = Utils.checkFilePermission(this);
            if (permissionResult) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_IMAGE);
            }
        });

        btnCancel.setOnClickListener(view -> dialog.dismiss());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_IMAGE) {

                onSelectFromGalleryResult(intent);

            } else if (requestCode == TAKE_IMAGE) {

                onCaptureImageResult();
            }


        }
    }

    /**
     * Turns the returned content URI into a File through FileUtils, then checks the format with
     * ImageFileFilter and then the size. Only an image that passes both is shown and uploaded; a
     * bad format gets a toast and an oversized one gets an alert dialog.
     */
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            File file = FileUtils.getFile(this, data.getData());
            ImageFileFilter imageFileFilter = new ImageFileFilter(file);
            if (imageFileFilter.accept(file)) {
                if (checkFileSize(file)) {
                    updateImageView(file);
                    convertToBody(file);
                } else {
                    largeImageDialog();
                }
            } else {
                Toast.makeText(this, "Error: Accepted formats: jpg, png, jpeg", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "Please choose an image", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Glide shows the upload drawable as a fallback when the model it is given is null.
     */
    private void updateImageView(File file) {
        Glide.with(this)
                .load(file)
                .apply(new RequestOptions().fallback(R.drawable.upload))
                .into(ivUserImage);
    }

    /**
     * Reads the photo from the stored path; if the camera wrote no file there, nothing happens.
     * Unlike a gallery pick, a captured photo is not checked for size.
     */
    private void onCaptureImageResult() {

        File file = new File(pictureImagePath);
        if (file.exists()) {
            updateImageView(file);
            convertToBody(file);
        }
    }

    /**
     * A null file, or one larger than 5,000,000 bytes, fails. For example, 4,800,000 bytes passes,
     * while 5,000,001 gets the large-image dialog.
     */
    private boolean checkFileSize(File file) {
        return !(file == null || file.length() > (5 * 1000000));
    }

    /**
     * Wraps the file as a multipart part named "file", with spaces in the file name turned into
     * dashes: "my photo.jpg" is sent as "my-photo.jpg". The upload starts right away.
     */
    private void convertToBody(File imageFile) {

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);

        // MultipartBody.Part is used to send also the actual file name
        bannerBody =
                MultipartBody.Part.createFormData("file", imageFile.getName().replace(" ", "-"), requestFile);

        uploadImageBody();
    }

    /**
     * Because the URL is cleared first, onDedicateClicked refuses to submit until this upload
     * succeeds; a failure or a non-200 reply leaves it null. The server's message is shown
     * whatever the status.
     */
    private void uploadImageBody() {
        // The earlier image's URL no longer counts once another image is picked.
        dedicateRequest.setUserImageUrl(null);

        // The email goes as a separate text/plain part next to the image part.
        RequestBody email =
                RequestBody.create(MediaType.parse("text/plain"), sessionManager.getEmail());

        api.uploadBirthdayImage(bannerBody, email).enqueue(new Callback<ImageUploadResponse>() {
            @Override
            public void onResponse(@NonNull Call<ImageUploadResponse> call, @NonNull Response<ImageUploadResponse> response) {
                ImageUploadResponse imageUploadResponse = response.body();
                if (imageUploadResponse != null) {
                    if (imageUploadResponse.getStatus().equals("200")) {
                        dedicateRequest.setUserImageUrl(imageUploadResponse.getUserImageUrl());
                    }
                    Toast.makeText(BirthdayWishesActivity.this, imageUploadResponse.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ImageUploadResponse> call, @NonNull Throwable t) {
                Toast.makeText(BirthdayWishesActivity.this, R.string.request_failed, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void largeImageDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Alert")
                .setMessage("Image size is too large. Select another image")
                .setCancelable(true)
                .setPositiveButton("OK", (dialog, which) -> dialog.cancel())
                .create().show();
    }

    /**
     * Every check runs even after one has failed, so one tap can queue several toasts. Single and
     * double quotes are removed from the message: He said "hi" it's becomes He said hi its. The
     * location sent is the chosen place's name.
     */
    @OnClick(R.id.button_wb_wish_birthday)
    void onDedicateClicked() {
        boolean validForm = true;

        if (dedicateRequest.getDate() == null) {
            validForm = false;
            Toast.makeText(this, "Please set birthday date", Toast.LENGTH_LONG).show();
        }

        if (dedicateRequest.getUserImageUrl() == null) {
            validForm = false;
            Toast.makeText(this, "Please upload an image", Toast.LENGTH_LONG).show();
        }

        if (!TextUtils.isEmpty(etMessage.getText().toString())) {
            dedicateRequest.setUserMessage(etMessage.getText().toString()
                    .replaceAll("'", "").replaceAll("\"", ""));
        } else {
            validForm = false;
            etMessage.setError("Please enter a message");
            Toast.makeText(this, "Please enter a message", Toast.LENGTH_LONG).show();
        }

        if (selectedPlace != null) {
            dedicateRequest.setUserLocation(selectedPlace.getName().toString());
        } else {
            validForm = false;
            Toast.makeText(this, "Please enter a location", Toast.LENGTH_LONG).show();
        }

        if (validForm) {
            wishBirthday();
        }
    }

    /**
     * The progress dialog is dismissed in both callbacks. A "200" status shows a dialog whose OK
     * button closes the screen; any other status shows the server message, and a null body only
     * dismisses the progress dialog.
     */
    private void wishBirthday() {
        progressDialog.show();
        api.wishBirthday(dedicateRequest).enqueue(new Callback<DedicateResponse>() {
            @Override
            public void onResponse(@NonNull Call<DedicateResponse> call, @NonNull Response<DedicateResponse> response) {
                progressDialog.dismiss();
                DedicateResponse dedicateResponse = response.body();
                if (dedicateResponse != null) {
                    if (dedicateResponse.getStatus().equals("200")) {
                        new AlertDialog.Builder(BirthdayWishesActivity.this)
                                .setTitle("Birthday Wish Success")
                                .setMessage(dedicateResponse.getMessage())
                                .setPositiveButton("OK", (dialog, which) -> {
                                    dialog.cancel();
                                    finish();
                                })
                                .create().show();
                    } else {
                        Toast.makeText(BirthdayWishesActivity.this, dedicateResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<DedicateResponse> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(BirthdayWishesActivity.this, R.string.request_failed, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled as a back press; any
        // other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
