/*
 * Shows the songs for the current dedication request in a two-column grid, and moves the flow on
 * when an available song is tapped. The request object lives statically in DateAndShowFragment, so
 * the song id is written into that same object before DedicateDetailsFragment is loaded. The songs
 * come from an asynchronous Retrofit call started in onCreateView: the adapter is attached to an
 * empty list first and refreshed when the reply arrives. onAttach must run before onCreateView,
 * because both the grid and the click handler use the stored activity.
 */
package com.evdarel.vetritv.view.dedicatesong;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.response.Song;
import com.evdarel.vetritv.model.response.SongListResponse;
import com.evdarel.vetritv.services.Api;
import com.evdarel.vetritv.view.MyApplication;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The songs of the show chosen in DateAndShowFragment. An available song is kept in selectedSong
 * and in the request, then DedicateDetailsFragment is loaded.
 */
public class SongListFragment extends Fragment {

    /**
     * Static, so DedicateDetailsFragment can read the song tapped here.
     */
    public static Song selectedSong;

    @Inject
    Retrofit retrofit;

    private AppCompatActivity activity;
    private DateAndShowFragment.DASInterface dasInterface;
    private List<Song> songList;
    private SongAdapter songAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_song_list, container, false);

        View.OnClickListener onClickSongListener = clickedView -> {
            // The view's tag must hold the song's Integer position in songList, because it is
            // unboxed and used as the index.
            Song song = songList.get((int) clickedView.getTag());
            // Only an explicit false is unavailable, as SongAdapter paints it.
            if (Boolean.FALSE.equals(song.getSongIsAvailable())) {
                Toast.makeText(activity, R.string.song_unavailable, Toast.LENGTH_LONG).show();
            } else {
                selectedSong = song;
                DateAndShowFragment.dedicateRequest.setSongId(song.getSongId());
                dasInterface.loadFragment(new DedicateDetailsFragment());
            }
        };

        // The list is created once and the adapter keeps this same reference. fetchSongs therefore
        // adds to it in place, and notifyDataSetChanged redraws the grid.
        songList = new ArrayList<>();
        RecyclerView rvSong = view.findViewById(R.id.rv_song_list);
        rvSong.setHasFixedSize(true);
        rvSong.setLayoutManager(new GridLayoutManager(activity, 2));
        songAdapter = new SongAdapter(songList, activity, onClickSongListener);
        rvSong.setAdapter(songAdapter);

        fetchSongs();
        return view;
    }

    private void fetchSongs() {
        // Injection happens here rather than in onAttach, so retrofit stays null until fetchSongs
        // runs and cannot be used before then.
        MyApplication.getApp().getNetworkComponent().inject(this);
        Api api = retrofit.create(Api.class);
        api.getSongList(DateAndShowFragment.dedicateRequest).enqueue(new Callback<SongListResponse>() {
            @Override
            public void onResponse(@NonNull Call<SongListResponse> call, @NonNull Response<SongListResponse> response) {
                SongListResponse songListResponse = response.body();
                if (songListResponse != null) {
                    // The status is compared as the string "200"; any other value shows the
                    // server's message instead of the list. A null body skips both branches.
                    if (songListResponse.getStatus().equals("200")) {
                        songList.addAll(songListResponse.getSongs());
                        songAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(activity, songListResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SongListResponse> call, @NonNull Throwable t) {
                Toast.makeText(activity, R.string.request_failed, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set on every start, so coming back from the details step with back restores
        // it.
        activity.setTitle("Choose a song");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (AppCompatActivity) context;
        // This cast ties the fragment to DedicateSongActivity; attached to any other activity, it
        // throws ClassCastException.
        this.dasInterface = (DedicateSongActivity) activity;
    }
}
