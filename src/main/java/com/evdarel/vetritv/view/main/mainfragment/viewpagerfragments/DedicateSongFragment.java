/*
 * A pager page with one button. onCreateView inflates the info layout and binds it with
 * ButterKnife, which wires that button's click to startRSActivity, and that method starts
 * DedicateSongActivity from the fragment's context.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.view.dedicatesong.DedicateSongActivity;

/**
 * Pager page that tells about song dedications and opens DedicateSongActivity.
 */
public class DedicateSongFragment extends Fragment {

    public DedicateSongFragment() {
        // Required empty public constructor
    }

    @OnClick(R.id.button_ds_dedicate_song)
    void startRSActivity() {
        startActivity(new Intent(getContext(), DedicateSongActivity.class));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dedicate_song_info, container, false);
        // Binding must come after inflation and use this view. Without it the @OnClick method is
        // never wired and the button does nothing.
        ButterKnife.bind(this, v);
        return v;
    }
}
