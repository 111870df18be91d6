/*
 * Lists the videos of the show whose id arrives in the "show_id" extra, and opens a tapped video
 * in the YouTube player screen. onCreate puts an empty list behind a ThumbnailAdapter and starts
 * the Retrofit request. A "200" response hands its videos to an RxJava chain that fetches each
 * title on an io thread and adds each video to the list on the main thread. The adapter calls back
 * through loadVideo. onDestroy stops the request and the title chain and detaches the adapter.
 */
package com.evdarel.vetritv.view.watchvideo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.response.Video;
import com.evdarel.vetritv.model.response.VideoResponse;
import com.evdarel.vetritv.services.Api;
import com.evdarel.vetritv.services.Utils;
import com.evdarel.vetritv.services.YouTubeHelper;
import com.evdarel.vetritv.view.MyApplication;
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

public class WatchVideoActivity extends AppCompatActivity implements ThumbnailAdapter.TAInterface{

    @BindView(R.id.rv_watch_video) RecyclerView rvWatchVideo;
    @BindView(R.id.toolbar_watch_video) Toolbar toolbar;

    @Inject Retrofit retrofit;

    private List<Video> videoList;
    private ThumbnailAdapter thumbnailAdapter;

    private ProgressDialog progressDialog;
    /**
     * Kept so onDestroy can cancel the request. It is set in addData, which onCreate always calls.
     */
    private Call<VideoResponse> videoResponseCall;
    /**
     * Set in onSubscribe; stays null unless a response with status "200" started the title lookup.
     */
    private Disposable titlesDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_video);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Created before addData, which shows it at once.
        progressDialog = Utils.getProgDialog(this);

        Intent intent = getIntent();
        String showId = intent.getStringExtra("show_id");

        videoList = new ArrayList<>();
        rvWatchVideo.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvWatchVideo.setLayoutManager(mLayoutManager);
        // The adapter keeps this list object, so later code adds to it rather than replacing it.
        thumbnailAdapter = new ThumbnailAdapter(videoList);
        rvWatchVideo.setAdapter(thumbnailAdapter);

        addData(showId);
    }

    /**
     * A request or title lookup still running must not reach this closed screen, and its dialog
     * and thumbnail loaders go with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoResponseCall.cancel();
        progressDialog.dismiss();
        if (titlesDisposable != null) titlesDisposable.dispose();
        // Detaching the adapter triggers ThumbnailAdapter.onDetachedFromRecyclerView, which
        // releases every thumbnail loader.
        rvWatchVideo.setAdapter(null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the title is set again each time the screen becomes visible.
        setTitle("Watch Videos");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void loadVideo(String videoId) {
        Intent intent = new Intent(this,YoutubePlayerActivity.class);
        intent.putExtra("video_id",videoId);
        startActivity(intent);
    }

    private void addData(String showId) {

        videoList.clear();
        progressDialog.show();

        // Injection must come before retrofit.create, since the field is null until then.
        MyApplication.getApp().getNetworkComponent().inject(this);

        Api api =  retrofit.create(Api.class);
        videoResponseCall = api.getVideos(showId);
        videoResponseCall.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(@NonNull Call<VideoResponse> call, @NonNull Response<VideoResponse> response) {

                // The dialog is dismissed in both callbacks, whatever the outcome.
                progressDialog.dismiss();
                VideoResponse videoResponse = response.body();
                // With status "200" nothing is shown yet; rows appear only as titles come back
                // from getVideoNameAndAddToList.
                if(videoResponse!=null){
                    if(videoResponse.getStatus().equals("200")){
                        getVideoNameAndAddToList(videoResponse.getVideos());
                    }
                    else
                        Toast.makeText(WatchVideoActivity.this, videoResponse.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<VideoResponse> call, @NonNull Throwable t) {

                progressDialog.dismiss();
                // Retrofit reports a cancel from onDestroy through onFailure. The isCanceled check
                // keeps that from showing a failure message.
                if (!call.isCanceled())
                    Toast.makeText(WatchVideoActivity.this, R.string.request_failed,Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Titles are fetched one video at a time. Each video appears once its title arrives, in the
     * order received. An exception from getVideoTitle goes to onError, which says the request
     * failed, and stops the remaining videos; videos already added stay.
     */
    private void getVideoNameAndAddToList(List<Video> myVideoList) {

        YouTubeHelper youTubeHelper = new YouTubeHelper();

        // Titles are fetched off the main thread, then each video is added to the list on the main thread
        Observable<Video> videoObservable = Observable.create(observableEmitter->{

            for(Video video: myVideoList){

                // Runs on an io thread because of subscribeOn. The Video objects from the response
                // are changed in place before they are emitted.
                String videoName = youTubeHelper.getVideoTitle(video.getVideoId());
                video.setVideoName(videoName);
                observableEmitter.onNext(video);
            }
        });
        videoObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Video>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stored so onDestroy can dispose the chain and stop further titles.
                        titlesDisposable = disposable;
                    }

                    @Override
                    public void onNext(Video video) {

                        videoList.add(video);
                        // The whole list is refreshed after each added video.
                        thumbnailAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        throwable.printStackTrace();
                        Toast.makeText(WatchVideoActivity.this, R.string.request_failed, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
