/*
 * Shows a vertical list of clickable image ads fetched from the server, and opens an ad's link in
 * a browser when it is tapped. onAttach stores the host activity. onCreateView builds one list and
 * an adapter around it, then calls addDataToImageAdList, which injects Retrofit, requests the ads
 * asynchronously and fills that same list in place so the adapter shows the new items. A status
 * other than "200" shows the server's message, and a network failure shows a generic error toast.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.response.ClickableImage;
import com.evdarel.vetritv.model.response.ImageAdResponse;
import com.evdarel.vetritv.services.Api;
import com.evdarel.vetritv.view.MyApplication;
import com.evdarel.vetritv.view.main.mainfragment.ClickableImageAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ImageAdsFragment extends Fragment {

    /**
     * Null until addDataToImageAdList runs the network component's inject, and that call must come
     * before retrofit.create.
     */
    @Inject
    Retrofit retrofit;

    @BindView(R.id.rv_image_ads)
    RecyclerView rvImageAds;

    /**
     * Created for each new view and handed to the adapter; it is only cleared and appended to,
     * never replaced, so the adapter keeps reading the same reference.
     */
    private List<ClickableImage> clickableImageList;
    private ClickableImageAdapter clickableImageAdapter;
    /**
     * Set in onAttach, which runs before onCreateView, so the layout manager, adapter and toasts
     * receive a non-null context.
     */
    private AppCompatActivity activity;


    public ImageAdsFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image_ads, container, false);
        ButterKnife.bind(this,v);

        // Expects each item view's tag to hold that item's list position as an Integer; the
        // unboxed position indexes clickableImageList when the click happens.
        View.OnClickListener onClickListener = (v0) -> {
            int position = (int) v0.getTag();
            ClickableImage clickableImage = clickableImageList.get(position);

            Intent webpage = new Intent();
            webpage.setAction(Intent.ACTION_VIEW);
            webpage.addCategory(Intent.CATEGORY_BROWSABLE);
            webpage.setData(Uri.parse("http://" + clickableImage.getClickUrl()));
            startActivity(webpage);
        };



        // The list must exist before the adapter is built around it and before the request's
        // callback appends to it.
        clickableImageList = new ArrayList<>();

        rvImageAds.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        rvImageAds.setLayoutManager(llm);

        clickableImageAdapter = new ClickableImageAdapter(clickableImageList,activity,onClickListener);
        rvImageAds.setAdapter(clickableImageAdapter);

        addDataToImageAdList();

        return v;
    }

    /**
     * Empties the list, then fills it from one asynchronous request; the callback runs after
     * onCreateView has already returned the view.
     */
    private void addDataToImageAdList() {

        clickableImageList.clear();


        MyApplication.getApp().getNetworkComponent().inject(ImageAdsFragment.this);

        Api api = retrofit.create(Api.class);

        api.getImageAds().enqueue(new Callback<ImageAdResponse>() {
            @Override
            public void onResponse(@NonNull Call<ImageAdResponse> call, @NonNull Response<ImageAdResponse> response) {
                ImageAdResponse imageAdResponse = response.body();
                if(imageAdResponse!=null){
                    // Only status "200" appends items, and the adapter is notified once after the
                    // whole batch; a null body adds nothing and shows no message.
                    if(imageAdResponse.getStatus().equals("200")){
                        clickableImageList.addAll(imageAdResponse.getClickableImages());
                        clickableImageAdapter.notifyDataSetChanged();
                    }
                    else{
                        Toast.makeText(activity, imageAdResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ImageAdResponse> call, @NonNull Throwable t) {
                Toast.makeText(activity, R.string.request_failed, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (AppCompatActivity)context;
    }
}
