/*
 * Shows a list of songs in RecyclerView rows, each with the song name, the movie name, artwork
 * loaded by Glide and a card color that marks unavailable songs. One click listener from the
 * caller is attached to every row. Each bind tags the row's layout with its position and resets
 * every visual, so recycled rows show nothing left over from an earlier song.
 */
package com.evdarel.vetritv.view.dedicatesong;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.response.Song;

import java.util.List;

public class SongAdapter extends RecyclerView.Adapter<SongAdapter.MyViewHolder> {
    private Context context;
    private List<Song> songList;
    private View.OnClickListener onClickListener;

    /**
     * The list is stored, not copied, so getItemCount and binding follow the caller's list. A
     * change only shows on screen after the caller notifies the adapter.
     */
    SongAdapter(List<Song> songList, Context context, View.OnClickListener clickHandler) {
        this.songList = songList;
        this.context = context;
        this.onClickListener = clickHandler;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.song_cell, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The tag holds this row's current position and is overwritten whenever a recycled holder
        // is bound to another song.
        holder.clSong.setTag(position);
        Song song = songList.get(position);
        holder.tvSong.setText(song.getSongName());
        holder.tvMovie.setText(song.getMovieName());
        // Songs without an image name skip loading, since Uri.parse is never reached; a recycled
        // holder's earlier picture is cleared instead.
        if(song.getImageName()!=null)
            Glide.with(context)
                .load(Uri.parse(song.getImageName()))
                .apply(new RequestOptions().fitCenter())
                .into(holder.ivSongImage);
        else
            Glide.with(context).clear(holder.ivSongImage);
        // Only an explicit false grays the card. A null or true value gets the normal light
        // background, so every bind resets a recycled card's color.
        if (song.getSongIsAvailable() != null && !song.getSongIsAvailable()) {
            holder.cvSongCard.setCardBackgroundColor(context.getResources().getColor(R.color.colorLightGray));
        } else {
            holder.cvSongCard.setCardBackgroundColor(context.getResources().getColor(R.color.cardview_light_background));
        }
    }

    @Override
    public int getItemCount() {
        return songList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_slr_song)
        TextView tvSong;
        @BindView(R.id.tv_slr_movie)
        TextView tvMovie;
        @BindView(R.id.iv_slr_image)
        ImageView ivSongImage;
        @BindView(R.id.cl_song_card)
        ConstraintLayout clSong;
        @BindView(R.id.cv_slr_song_card)
        CardView cvSongCard;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Every row shares the single listener passed to the constructor.
            view.setOnClickListener(onClickListener);
        }
    }
}
