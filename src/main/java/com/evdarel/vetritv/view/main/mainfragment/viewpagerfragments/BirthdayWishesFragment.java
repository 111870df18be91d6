/*
 * A pager page with one button. onCreateView inflates the page's layout and binds it with
 * ButterKnife, which wires that button's click to startBWActivity, and that method starts
 * BirthdayWishesActivity from the fragment's context.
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
import com.evdarel.vetritv.view.birthdaywishes.BirthdayWishesActivity;

/**
 * Pager page that tells about birthday wishes and opens BirthdayWishesActivity.
 */
public class BirthdayWishesFragment extends Fragment {

    public BirthdayWishesFragment() {
        // Required empty public constructor
    }

    @OnClick(R.id.button_wbi_wish_birthday)
    void startBWActivity() {
        startActivity(new Intent(getContext(), BirthdayWishesActivity.class));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_birthday_wishes, container, false);
        // Binding must come after inflation and use this view. Without it the @OnClick method is
        // never wired and the button does nothing.
        ButterKnife.bind(this, v);
        return v;
    }
}
