/*
 * Lists video ads: it fetches them with a Retrofit callback, then looks up each video's title on a
 * background thread and adds the videos to the shown list one at a time as their titles arrive.
 * The fetch and the adapter share videoList, which is filled in place. titlesDisposable lets
 * onDestroyView stop lookups still in progress. loadVideo, the adapter interface method, opens the
 * YouTube player for a given id.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import android.content.Context;
import android.content.Intent;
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
import com.evdarel.vetritv.model.response.Video;
import com.evdarel.vetritv.model.response.VideoAdResponse;
import com.evdarel.vetritv.services.Api;
import com.evdarel.vetritv.services.YouTubeHelper;
import com.evdarel.vetritv.view.MyApplication;
import com.evdarel.vetritv.view.watchvideo.ThumbnailAdapter;
import com.evdarel.vetritv.view.youtubeplayer.YoutubePlayerActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class VideoAdsFragment extends Fragment implements ThumbnailAdapter.TAInterface {

    //region Fields
    @BindView(R.id.rv_video_ads)
    RecyclerView rvVideoAds;

    /**
     * Null until getVideoAds runs the network component's inject, so it is only usable after that
     * call.
     */
    @Inject
    Retrofit retrofit;

    /**
     * Set in onAttach, before onCreateView, so the layout manager and the toasts get a non-null
     * context.
     */
    private AppCompatActivity activity;
    private ThumbnailAdapter thumbnailAdapter;
    /**
     * Shared with the adapter; it is only cleared and appended to, never replaced, so
     * notifyDataSetChanged shows its current contents.
     */
    private List<Video> videoList;
    /**
     * Captured in onSubscribe when the title lookups start; it stays null if the ads request never
     * returns status "200".
     */
    private Disposable titlesDisposable;
    //endregion

    public VideoAdsFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_video_ads, container, false);
        ButterKnife.bind(this, v);
        // Must exist before the adapter is constructed around it.
        videoList = new ArrayList<>();

        rvVideoAds.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        rvVideoAds.setLayoutManager(llm);

        thumbnailAdapter = new ThumbnailAdapter(videoList);
        rvVideoAds.setAdapter(thumbnailAdapter);

        getVideoAds();

        return v;
    }

    private void getVideoAds() {

        // Empties the list before the request; items return only through getVideoNameAndAddToList.
        videoList.clear();


        MyApplication.getApp().getNetworkComponent().inject(VideoAdsFragment.this);

        Api api = retrofit.create(Api.class);

        api.getVideoAds().enqueue(new Callback<VideoAdResponse>() {
            @Override
            public void onResponse(@NonNull Call<VideoAdResponse> call, @NonNull Response<VideoAdResponse> response) {
                VideoAdResponse videoAdResponse = response.body();
                if(videoAdResponse!=null){
                    // Only status "200" starts the title lookups; any other status shows the
                    // server's message, and a null body is ignored.
                    if(videoAdResponse.getStatus().equals("200")){
                        getVideoNameAndAddToList(videoAdResponse.getVideos());
                    }
                    else{
                        Toast.makeText(activity, videoAdResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<VideoAdResponse> call, @NonNull Throwable t) {
                Toast.makeText(activity, R.string.request_failed, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Walks the server's list in order on an io thread, so videos appear in the response's order.
     * If a title lookup throws, create passes the exception to onError: videos already emitted
     * stay listed, the remaining ones are dropped, and a toast is shown.
     */
    private void getVideoNameAndAddToList(List<Video> videoAdVideoList) {
        // Titles are looked up one by one off the main thread and added as they arrive
        YouTubeHelper youTubeHelper =new YouTubeHelper();
        Observable.<Video>create(emitter -> {
            for(Video v:videoAdVideoList){
                // The lookup blocks the io thread, not the main thread; setVideoName changes the
                // response's own Video object before it is emitted.
                v.setVideoName(youTubeHelper.getVideoTitle(v.getVideoId()));
                emitter.onNext(v);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Video>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        titlesDisposable = d;
                    }

                    @Override
                    public void onNext(Video value) {
                        // Runs on the main thread because of observeOn, so the list and the
                        // adapter are only touched there.
                        videoList.add(value);
                        thumbnailAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.request_failed, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lookups still running would fill a list that is no longer shown; the loaders go too.
        if (titlesDisposable != null) titlesDisposable.dispose();
        rvVideoAds.setAdapter(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (AppCompatActivity) context;
    }

    @Override
    public void loadVideo(String videoId) {
        // Passes the id under the "video_id" extra, the same key WatchLiveInfoFragment uses for
        // its YouTube button.
        startActivity(new Intent(activity, YoutubePlayerActivity.class).putExtra("video_id", videoId));
    }
}
