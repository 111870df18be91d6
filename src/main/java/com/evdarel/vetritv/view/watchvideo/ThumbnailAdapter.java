/*
 * Shows videos as rows with a YouTube thumbnail, a play icon and a title, and tells the host which
 * video's play icon was tapped. Each row's thumbnail view keeps its own state in view tags: an
 * initialization stage, the loader once one exists, and the id of the video currently bound. Every
 * holder starts initializing when it is created. A bind then waits for that to finish, retries
 * after a failure, or hands the id straight to the loader. All loaders are kept so they can be
 * released together when the adapter leaves its RecyclerView.
 */
package com.evdarel.vetritv.view.watchvideo;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.response.Video;
import com.evdarel.vetritv.services.Utils;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.VideoViewHolder> {

    /**
     * These stage values are stored under the R.id.initialize tag of each thumbnail view. A failed
     * initialization goes back to UNINITIALIZED, so the next bind retries it.
     */
    private final int UNINITIALIZED = 1,INITIALIZING = 2,INITIALIZED = 3;

    private TAInterface taInterface;
    private List<Video> videoList;
    private final List<YouTubeThumbnailLoader> loaders = new ArrayList<>();

    public ThumbnailAdapter(List<Video> videoList){
        this.videoList = videoList;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        try{
            // The host is found through the RecyclerView's context, so that context must implement
            // TAInterface; WatchVideoActivity does.
            taInterface = (TAInterface)recyclerView.getContext();
        }catch (ClassCastException e) {
            throw new ClassCastException(recyclerView.getContext().toString() + " must implement TAInterface");
        }

    }

    /**
     * Each loader holds a connection to the YouTube service until it is released, which happens
     * when the host takes this adapter off its list.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        for (YouTubeThumbnailLoader loader : loaders) loader.release();
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.youtube_video_row,viewGroup,false);

        return  new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder videoViewHolder, int i) {

        Video video = videoList.get(i);
        videoViewHolder.tvTitle.setText(video.getVideoName());
        videoViewHolder.ivYtLogo.setVisibility(View.VISIBLE);

        // The id is written before the stage is read. An initialization still in flight therefore
        // picks up this newest id when it succeeds, and a bind while INITIALIZING needs to do
        // nothing more.
        videoViewHolder.ytThubnailView.setTag(R.id.videoid,video.getVideoId());
        // Never null here, because the constructor has already called initialize.
        int current = (int) videoViewHolder.ytThubnailView.getTag(R.id.initialize);
        if(current == UNINITIALIZED)
            videoViewHolder.initialize();
        else if(current == INITIALIZED){
            YouTubeThumbnailLoader loader = (YouTubeThumbnailLoader)  videoViewHolder.ytThubnailView.getTag(R.id.thumbnailloader);
            loader.setVideo(video.getVideoId());
        }
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    class VideoViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ytv_yvr_video) YouTubeThumbnailView ytThubnailView;
        @BindView(R.id.iv_yvr_play) ImageView ivYtLogo;
        @BindView(R.id.tv_yvr_title) TextView tvTitle;

        VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            initialize();
        }

        void initialize(){

            // INITIALIZING is set before the asynchronous call, so binds in the meantime do not
            // start a second initialization. A retry keeps the id its bind has just written.
            ytThubnailView.setTag(R.id.initialize,INITIALIZING);
            ytThubnailView.setTag(R.id.thumbnailloader,null);
            // Right after construction no id has been bound yet. The empty string keeps later
            // String reads non-null and is skipped by the check before setVideo.
            if (ytThubnailView.getTag(R.id.videoid) == null)
                ytThubnailView.setTag(R.id.videoid,"");

            ytThubnailView.initialize(Utils.getYouTubeAPIKey(itemView.getContext()),
                    new YouTubeThumbnailView.OnInitializedListener() {

                        @Override
                        public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {

                            ytThubnailView.setTag(R.id.initialize,INITIALIZED);
                            ytThubnailView.setTag(R.id.thumbnailloader,youTubeThumbnailLoader);
                            // Every successful initialization adds one loader, and none is removed
                            // before release.
                            loaders.add(youTubeThumbnailLoader);

                            youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                                @Override
                                public void onThumbnailLoaded(YouTubeThumbnailView thumbnailView, String videoId) {

                                    // A recycled row may finish loading an older video after being
                                    // rebound. Only a match with the current id wires the play
                                    // icon, so a tap never opens a different video.
                                    String id = (String) ytThubnailView.getTag(R.id.videoid);
                                    if(id.equals(videoId)) {
                                        ivYtLogo.setOnClickListener(v -> taInterface.loadVideo(id));
                                    }
                                }

                                @Override
                                public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                                    // Hidden here and made visible again on the next bind.
                                    ivYtLogo.setVisibility(View.INVISIBLE);
                                }
                            });

                            String videoId = (String) ytThubnailView.getTag(R.id.videoid);
                            if(videoId!=null && !videoId.isEmpty())
                                youTubeThumbnailLoader.setVideo(videoId);
                        }

                        @Override
                        public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {

                            ytThubnailView.setTag(R.id.initialize,UNINITIALIZED);
                        }
                    });
        }

    }

    @FunctionalInterface
    public interface TAInterface {
        void loadVideo(String videoId);
    }
}
