/*
 * Shows the ad request screen, where one button opens AdRequestActivity and another downloads a
 * tariff PDF. When the view is created, the fragment injects Retrofit, builds the Api and asks the
 * server for the tariff URL in the background. The download button does something only after that
 * reply has stored the URL and the file permission check passes. onAttach must run first, because
 * the download and every toast use the stored activity.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.response.TariffDownloadResponse;
import com.evdarel.vetritv.services.Api;
import com.evdarel.vetritv.services.Utils;
import com.evdarel.vetritv.view.MyApplication;
import com.evdarel.vetritv.view.adrequest.AdRequestActivity;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AdRequestInfoFragment extends Fragment {

    public AdRequestInfoFragment() {
        // Required empty public constructor
    }

    @Inject
    Retrofit retrofit;
    private Api api;
    private AppCompatActivity activity;
    private String tariffDownloadUrl;

    @OnClick(R.id.button_request_ad)
    void startAdRequestActivity() {
        startActivity(new Intent(getContext(), AdRequestActivity.class));
    }

    @OnClick(R.id.button_ari_download_tariff)
    void onTariffDownloadClick() {
        // Nothing happens, and no message is shown, when the permission check returns false or
        // when no URL has been stored yet, either before the fetch replies or after an error
        // status.
        if (Utils.checkFilePermission(activity)) {
            if (tariffDownloadUrl != null) {
                try {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(tariffDownloadUrl));
                    // The file is saved in the public Downloads folder under the URL's last path
                    // segment, so .../docs/tariff.pdf gives tariff.pdf. A URL with no slash keeps
                    // its whole text, because lastIndexOf returns -1 and the substring starts at
                    // 0.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, tariffDownloadUrl.substring(tariffDownloadUrl.lastIndexOf('/') + 1, tariffDownloadUrl.length()));
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setMimeType("application/pdf");
                    DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                    downloadManager.enqueue(request);
                    Toast.makeText(activity, "Download Started", Toast.LENGTH_LONG).show();
                } catch (IllegalArgumentException e){
                    Toast.makeText(activity, "Internal Server Error. Please try again later", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ad_request_info, container, false);
        ButterKnife.bind(this, v);
        MyApplication.getApp()
                .getNetworkComponent()
                .inject(this);
        // The retrofit field is set only by inject, so the Api has to be created after injection
        // and before the fetch.
        api = retrofit.create(Api.class);
        fetchTariffDownloadUrl();

        return v;
    }

    private void fetchTariffDownloadUrl() {
        api.getTariffDownloadUrl().enqueue(new Callback<TariffDownloadResponse>() {
            @Override
            public void onResponse(@NonNull Call<TariffDownloadResponse> call, @NonNull Response<TariffDownloadResponse> response) {
                TariffDownloadResponse result = response.body();
                if (result != null) {
                    // Only a status string of "200" stores the URL. Any other status shows the
                    // server's message, and a null body is ignored without a message.
                    if (result.getStatus().equals("200")) {
                        tariffDownloadUrl = result.getTariffDownloadUrl();
                    } else {
                        Toast.makeText(activity, result.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<TariffDownloadResponse> call, @NonNull Throwable t) {
                Toast.makeText(activity, R.string.request_failed, Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (AppCompatActivity) context;
    }

}
