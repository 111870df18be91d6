/*
 * Collects the details for a song dedication, namely a user photo, a message and a place, and
 * submits them with the song picked earlier. The fragment reads the song from
 * SongListFragment.selectedSong and fills the shared request in
 * DateAndShowFragment.dedicateRequest, so both must be set before it is shown. A photo from the
 * camera or the gallery is uploaded as soon as it is accepted, and only a successful upload sets
 * the image URL. The dedicate button checks that the URL, the message and the place are all
 * present, copies them into the request and posts it. Both network calls get Retrofit by injecting
 * this fragment through the application's network component just before use.
 */
package com.evdarel.vetritv.view.dedicatesong;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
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
import com.evdarel.vetritv.model.response.DedicateResponse;
import com.evdarel.vetritv.model.response.ImageUploadResponse;
import com.evdarel.vetritv.services.Api;
import com.evdarel.vetritv.services.FileUtils;
import com.evdarel.vetritv.services.ImageFileFilter;
import com.evdarel.vetritv.services.SessionManager;
import com.evdarel.vetritv.services.Utils;
import com.evdarel.vetritv.view.MyApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DedicateDetailsFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView. Taps on the user image view and on the button
     * are routed to userImageTapped and onDedicateClicked.
     */
    @BindView(R.id.tv_ds_song)
    TextView tvSong;
    @BindView(R.id.tv_ds_movie)
    TextView tvMovie;
    @BindView(R.id.iv_ds_song_image)
    ImageView ivSongImage;
    @BindView(R.id.et_ds_message)
    EditText etMessage;
    @BindView(R.id.iv_ds_user_image)
    ImageView ivUserImage;
    @BindView(R.id.button_ds_dedicate)
    Button buttonDedicate;

    String TAG = "DedicateDetailsFragment";
    private AppCompatActivity activity;
    private ProgressDialog progressDialog;
    private SessionManager sessionManager;
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    private static final int SELECT_IMAGE = 1;
    private static final int TAKE_IMAGE = 2;
    private String pictureImagePath = "";
    /**
     * Set only by the autocomplete listener. It stays null until a place is picked, and while it
     * is null no dedication is sent.
     */
    private Place selectedPlace;

    /**
     * Every check runs, even after an earlier one fails, so each missing field shows its own
     * toast. For example, with no uploaded image and an empty message, two toasts appear and
     * nothing is sent. A valid message or place is written into the shared request even when
     * another check fails.
     */
    @OnClick(R.id.button_ds_dedicate)
    void onDedicateClicked() {
        boolean isValid = true;
        if (DateAndShowFragment.dedicateRequest.getUserImageUrl() == null) {
            Toast.makeText(activity, "Please upload a dedication image", Toast.LENGTH_LONG).show();
            isValid = false;
        }
        if (!TextUtils.isEmpty(etMessage.getText().toString())) {
            // Single and double quotes are stripped before the text is stored, so "Don't" is saved
            // as "Dont".
            DateAndShowFragment.dedicateRequest.setUserMessage(etMessage.getText().toString().replaceAll("'", "").replaceAll("\"", ""));
        } else {
            Toast.makeText(activity, "Please enter a message", Toast.LENGTH_LONG).show();
            etMessage.setError("Please enter a message");
            isValid =false;
        }
        if (selectedPlace != null) {
            // Only the place's name goes into the request, not its coordinates.
            DateAndShowFragment.dedicateRequest.setUserLocation(selectedPlace.getName().toString());
        } else {
            Toast.makeText(activity, "Please enter a location", Toast.LENGTH_LONG).show();
            isValid =false;
        }
        if (isValid) {
            dedicateSong();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dedicate_song, container, false);
        ButterKnife.bind(this, root);
        // Restoring the path lets a camera result that arrives after recreation still find the
        // photo file.
        if (savedInstanceState != null)
            pictureImagePath = savedInstanceState.getString("picture_image_path", "");
        // activity is assigned in onAttach, which runs before onCreateView, so it is already set
        // here.
        sessionManager = new SessionManager(activity);
        progressDialog = Utils.getProgDialog(activity);

        // The autocomplete fragment is looked up in the activity's platform fragment manager, not
        // in this fragment's child manager.
        PlaceAutocompleteFragment autocompleteFragment = (PlaceAutocompleteFragment)
                activity.getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);
        // The bounds only bias suggestions toward this box. The filter below limits results to
        // regions in country "IN".
        LatLngBounds TAMIL_NADU = new LatLngBounds(new LatLng(11.1484620, 78.8748019),
                new LatLng(11.8978939, 79.8127820));

        autocompleteFragment.setBoundsBias(TAMIL_NADU);
        autocompleteFragment.setFilter(new AutocompleteFilter.Builder()
                .setCountry("IN")
                .setTypeFilter(AutocompleteFilter.TYPE_FILTER_REGIONS)
                .build());

        // Picking a place only stores it. An error is logged and leaves any earlier selection in
        // place.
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


        // Song text and artwork come from the static selection made in the song list.
        tvSong.setText(SongListFragment.selectedSong.getSongName());
        tvMovie.setText(SongListFragment.selectedSong.getMovieName());

        Glide.with(activity)
                .load(Uri.parse(SongListFragment.selectedSong.getImageName()))
                .apply(new RequestOptions().fitCenter())
                .into(ivSongImage);
        buttonDedicate.setText("Dedicate");

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.setTitle("Enter details");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera may outlive this instance; the recreated one reads the photo from this path.
        outState.putString("picture_image_path", pictureImagePath);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The autocomplete fragment belongs to the activity's manager rather than to this
        // fragment, so it is removed by hand when this view goes away.
        PlaceAutocompleteFragment fragment = (PlaceAutocompleteFragment) activity.getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);
        if (fragment != null)
            activity.getFragmentManager().beginTransaction().remove(fragment).commit();
    }

    /**
     * Opens a full-screen dialog with three buttons. Each button dismisses the dialog before it
     * acts.
     */
    @OnClick(R.id.iv_ds_user_image)
    void userImageTapped() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature((Window.FEATURE_NO_TITLE));
        dialog.setContentView(R.layout.photo_dialog);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.translucent_white)));
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialogWindow.setGravity(Gravity.CENTER);
        }
        dialog.show();
        Button takePhoto = dialog.findViewById(R.id.btn_take_photo);
        Button chooseExisting = dialog.findViewById(R.id.btn_choose_existing);
        Button cancel = dialog.findViewById(R.id.btn_cancel);

        takePhoto.setOnClickListener(view -> {
            dialog.dismiss();
            // Nothing is started unless Utils.checkFilePermission returns true.
            if (Utils.checkFilePermission(activity)) {
                // The file name comes from the current time to the second, in the pattern
                // yyyyMMdd_HHmmss followed by ".jpg".
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                String imageFileName = timeStamp + ".jpg";
                // The camera writes to this path and onCaptureImageResult reads it back. The field
                // must therefore still hold it when the result arrives, so it is saved with the
                // instance state.
                pictureImagePath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + imageFileName;
                File file = new File(pictureImagePath);
                Uri outputFileUri = Uri.fromFile(file);

                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With EXTRA_OUTPUT the camera writes the full image to this file. That is why the
                // result is read back from the path and not from the returned intent.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                startActivityForResult(cameraIntent, TAKE_IMAGE);
            }
        });

        chooseExisting.setOnClickListener(view -> {
            dialog.dismiss();
            if (Utils.checkFilePermission(activity)) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_IMAGE);
            }
        });
        cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * Results other than RESULT_OK, and unknown request codes, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_IMAGE) {
                onSelectFromGalleryResult(imageReturnedIntent);
            } else if (requestCode == TAKE_IMAGE) {
                onCaptureImageResult();
            }
        }
    }

    /**
     * The content URI is turned into a File by FileUtils, then checked for format and then for
     * size. Only an image that passes both is shown and uploaded. A null intent gives a toast.
     */
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            Uri uri = data.getData();
            File imageFile = FileUtils.getFile(activity, uri);
            ImageFileFilter fileFilter = new ImageFileFilter(imageFile);
            if (fileFilter.accept(imageFile)) {
                if (checkFileSize(imageFile)) {
                    updateImageView(imageFile);
                    convertToBody(imageFile);
                } else {
                    largeImageDialog();
                }
            } else {
                Toast.makeText(activity, "Error: Accepted formats: jpg, png, jpeg", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity, "Please choose an image", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The fallback drawable is shown if the model given to Glide is null.
     */
    private void updateImageView(File imageFile) {
        Glide.with(this)
                .load(imageFile)
                .apply(new RequestOptions().fallback(R.drawable.upload))
                .into(ivUserImage);
    }

    /**
     * If the camera wrote no file, nothing happens. Unlike the gallery path, a photo here gets no
     * format or size check.
     */
    private void onCaptureImageResult() {
        File imgFile = new File(pictureImagePath);
        if (imgFile.exists()) {
            updateImageView(imgFile);
            convertToBody(imgFile);
        }
    }

    /**
     * The limit is 5,000,000 bytes, inclusive. A 5,000,001-byte file returns false and leads to
     * largeImageDialog, and a null file also counts as too large.
     */
    private boolean checkFileSize(File file) {
        return file != null && file.length() <= 5000000;
    }

    /**
     * Holds the multipart part for the latest image. Each new image overwrites it before the
     * upload reads it.
     */
    private MultipartBody.Part bannerBody;

    /**
     * Wraps the file as the form field "file", with spaces in its name replaced by hyphens, so "my
     * photo.jpg" is sent as "my-photo.jpg". The upload starts at once.
     */
    private void convertToBody(File file) {
        RequestBody videoFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        bannerBody = MultipartBody.Part.createFormData("file", file.getName().replace(" ", "-"), videoFile);
        uploadImageBody();
    }

    /**
     * Null until the first inject(this) call. Each network method injects again before it uses
     * this field.
     */
    @Inject
    Retrofit retrofit;

    /**
     * Each accepted image is uploaded at once. Its upload drops any earlier URL, and a successful
     * response sets the new one. Injection happens here because retrofit is filled in only by the
     * network component.
     */
    private void uploadImageBody() {
        DateAndShowFragment.dedicateRequest.setUserImageUrl(null);
        MyApplication.getApp().getNetworkComponent().inject(this);
        Api api = retrofit.create(Api.class);
        // The session's email is sent as a text/plain part alongside the image.
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), sessionManager.getEmail());
        Call<ImageUploadResponse> call = api.uploadDedicateImage(bannerBody, email);
        call.enqueue(new Callback<ImageUploadResponse>() {
            @Override
            public void onResponse(@NonNull Call<ImageUploadResponse> call, @NonNull Response<ImageUploadResponse> response) {
                // Retrofit gives a null body for an unsuccessful HTTP response, so in that case no
                // message is shown and the URL stays cleared.
                ImageUploadResponse imageUploadResponse = response.body();
                if (imageUploadResponse != null) {
                    // Any other status leaves the URL unset, but the server message is still
                    // shown.
                    if (imageUploadResponse.getStatus().equals("200")) {
                        DateAndShowFragment.dedicateRequest.setUserImageUrl(imageUploadResponse.getUserImageUrl());
                    }
                    Toast.makeText(activity, imageUploadResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ImageUploadResponse> call, @NonNull Throwable t) {
                // The URL was cleared before the call, so after a failure the dedication stays
                // blocked until another upload succeeds.
                Toast.makeText(activity, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void largeImageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Alert")
                .setMessage("Image size is too large. Select another image")
                .setCancelable(true)
                .setPositiveButton("OK", (dialogInterface, i) -> dialogInterface.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Posts the shared request. The progress dialog is shown first and dismissed in both
     * callbacks. On status "200" a success alert is shown, and its OK button finishes the host
     * activity. Any other status shows the server message and leaves the screen open.
     */
    void dedicateSong() {
        progressDialog.show();
        MyApplication.getApp().getNetworkComponent().inject(this);
        Api api = retrofit.create(Api.class);
        Call<DedicateResponse> call = api.dedicateSong(DateAndShowFragment.dedicateRequest);
        call.enqueue(new Callback<DedicateResponse>() {
            @Override
            public void onResponse(@NonNull Call<DedicateResponse> call, @NonNull Response<DedicateResponse> response) {
                DedicateResponse dedicateResponse = response.body();
                // The dialog is dismissed before the null check, so a null body still clears the
                // spinner but shows nothing.
                progressDialog.dismiss();
                if (dedicateResponse != null) {
                    if (dedicateResponse.getStatus().equals("200")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("Dedication Success").setMessage(dedicateResponse.getMessage()).setPositiveButton("OK", (dialogInterface, i) -> {
                            dialogInterface.cancel();
                            activity.finish();
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        Toast.makeText(activity, dedicateResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<DedicateResponse> call, @NonNull Throwable t) {
                Toast.makeText(activity, R.string.request_failed, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        activity = (AppCompatActivity) context;
    }
}
