/*
 * Shows live-stream info: two buttons that open the stream in an ExoPlayer activity or in the
 * YouTube player, and a list of info images. When the view is created it requests the stream data
 * once, then polls again every five minutes. Both paths apply the same update on the main thread:
 * they store the stream link and the YouTube id, enable each button only when its value is
 * non-null, and replace the image list. The click handlers read whatever the latest successful
 * response stored, and onDestroyView stops the polling.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.response.ClickableImage;
import com.evdarel.vetritv.model.response.LiveStreamResponse;
import com.evdarel.vetritv.services.Api;
import com.evdarel.vetritv.view.MyApplication;
import com.evdarel.vetritv.view.fullscreenexoplayer.WatchLiveExoplayerActivity;
import com.evdarel.vetritv.view.main.mainfragment.ClickableImageAdapter;
import com.evdarel.vetritv.view.youtubeplayer.YoutubePlayerActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class WatchLiveInfoFragment extends Fragment {


    public static String TAG = "WatchLiveInfoFragment";

    @BindView(R.id.btn_live_watch_live)
    Button btnWatchLive;

    @BindView(R.id.btn_live_watch_live_youtube)
    Button btnWatchLiveYoutube;

    @BindView(R.id.rv_live_images)
    RecyclerView rvInfoImages;


    @Inject
    Retrofit retrofit;


    private ClickableImageAdapter infoImageAdapter;

    private List<ClickableImage> infoImageList;


    /**
     * Latest YouTube id from a "200" response; null until one arrives, or when the server sends
     * none, in which case its button is disabled.
     */
    private String youtubeVideoID;
    /**
     * Latest value of getRtmpLink from a "200" response, passed to WatchLiveExoplayerActivity
     * under the "url" extra.
     */
    private String urlString;
    /** The five-minute polls, which end with this fragment's view. */
    private Disposable pollDisposable;

    /**
     * Sends whatever urlString holds when clicked, which is null until a response with a link has
     * arrived.
     */
    @OnClick(R.id.btn_live_watch_live)
    void onWatchLiveClick() {
        Intent in = new Intent(requireContext(), WatchLiveExoplayerActivity.class);
        in.putExtra("url", urlString);
        startActivity(in);
    }

    /**
     * Uses the same "video_id" extra key as VideoAdsFragment.loadVideo.
     */
    @OnClick(R.id.btn_live_watch_live_youtube)
    void onWatchLiveYouTubeClick() {
        Intent in = new Intent(requireContext(), YoutubePlayerActivity.class);
        in.putExtra("video_id", youtubeVideoID);
        startActivity(in);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_watch_live_info, container, false);

        ButterKnife.bind(this, v);


        // Shared with the adapter and refilled in place by each successful response.
        infoImageList = new ArrayList<>();

        rvInfoImages.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(requireContext());
        rvInfoImages.setLayoutManager(llm);

        // No click listener is passed, unlike in ImageAdsFragment, so tapping an image here has no
        // handler from this fragment.
        infoImageAdapter = new ClickableImageAdapter(infoImageList, requireContext(), null);
        rvInfoImages.setAdapter(infoImageAdapter);

        fetchLiveStreams();
        return v;
    }

    /**
     * Injection runs first because retrofit is null until then; one api object serves the one-off
     * request and every poll.
     */
    private void fetchLiveStreams() {
        MyApplication.getApp().getNetworkComponent().inject(WatchLiveInfoFragment.this);
        Api api = retrofit.create(Api.class);

        //Fetching live streams immediately on fragment creation
        api.getLiveStream().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LiveStreamResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LiveStreamResponse liveStreamResponse) {
                        if (liveStreamResponse != null) {
                            // Only status "200" updates the screen; other statuses and null
                            // responses leave the previous values and buttons as they were. For
                            // example, a response with a YouTube id but no RTMP link disables the
                            // live button and enables the YouTube one.
                            if (liveStreamResponse.getStatus().equals("200")) {

                                urlString = liveStreamResponse.getRtmpLink();
                                if (urlString == null) {
                                    btnWatchLive.setEnabled(false);
                                } else {
                                    btnWatchLive.setEnabled(true);
                                }
                                youtubeVideoID = liveStreamResponse.getYtStreamLink();
                                if (youtubeVideoID == null) {
                                    btnWatchLiveYoutube.setEnabled(false);
                                } else {
                                    btnWatchLiveYoutube.setEnabled(true);
                                }
                                infoImageList.clear();
                                // Clearing before addAll replaces the images from earlier
                                // responses instead of accumulating them.
                                infoImageList.addAll(liveStreamResponse.getImages());
                                infoImageAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is only logged; the buttons and images keep their previous
                        // state.
                        Log.e(TAG, "Cant load Livestream");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // interval first fires after 5 minutes, not at zero, which is why the separate request
        // above exists. A failed poll is logged and skipped, so the next poll still runs.
        Observable.interval(5, TimeUnit.MINUTES).flatMap(aLong -> api.getLiveStream()
                .doOnError(e -> Log.e(TAG, "Cant load Livestream")).onErrorResumeNext(Observable.empty()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LiveStreamResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroyView can stop the ticks along with any request still in
                        // flight.
                        pollDisposable = d;
                    }

                    @Override
                    public void onNext(LiveStreamResponse liveStreamResponse) {
                        if (liveStreamResponse != null) {
                            // Same update as the one-off request above; the two blocks must be
                            // changed together.
                            if (liveStreamResponse.getStatus().equals("200")) {

                                urlString = liveStreamResponse.getRtmpLink();
                                if (urlString == null) {
                                    btnWatchLive.setEnabled(false);
                                } else {
                                    btnWatchLive.setEnabled(true);
                                }
                                youtubeVideoID = liveStreamResponse.getYtStreamLink();
                                if (youtubeVideoID == null) {
                                    btnWatchLiveYoutube.setEnabled(false);
                                } else {
                                    btnWatchLiveYoutube.setEnabled(true);
                                }
                                infoImageList.clear();
                                infoImageList.addAll(liveStreamResponse.getImages());
                                infoImageAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only if the interval chain itself fails, because each request's
                        // errors are swallowed inside flatMap.
                        Log.e(TAG, "Cant load Livestream");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        // pollDisposable is set synchronously in onSubscribe while fetchLiveStreams subscribes, so
        // it is non-null here once onCreateView has run.
        super.onDestroyView();
        // The polls update this view's buttons and images; a new view starts its own.
        pollDisposable.dispose();
    }
}
