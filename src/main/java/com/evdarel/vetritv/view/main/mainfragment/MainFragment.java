/*
 * Hosts a ViewPager of nine-or-so pages with a TabLayout above it and opens on the page named by
 * the "vp_pos" argument. onAttach must run first, since onCreateView uses the stored activity to
 * build the MainVPAdapter; Android's fragment lifecycle calls onAttach before onCreateView.
 * setVPFragment is public so other code can switch pages.
 */
package com.evdarel.vetritv.view.main.mainfragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.view.main.MainActivity;

/**
 * fragment that contains the fragments in view pager
 */
public class MainFragment extends Fragment {

    @BindView(R.id.tablayout_main)
    TabLayout tabLayout;

    @BindView(R.id.vp_main)
    public ViewPager viewPager;

    private AppCompatActivity activity;


    public MainFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, view);

        // The pager adapter gets the hosting activity's fragment manager, not this fragment's
        // child manager.
        MainVPAdapter mainVPAdapter = new MainVPAdapter(activity.getSupportFragmentManager(), activity);

        viewPager.setAdapter(mainVPAdapter);

        // Tabs are built from the adapter's page titles and kept in step with the pager's selected
        // page.
        tabLayout.setupWithViewPager(viewPager);

        // getInt returns 0 when the key is absent, so a missing argument and a missing Bundle both
        // open page 0.
        setVPFragment((getArguments() != null) ? getArguments().getInt("vp_pos") : 0);

        return view;
    }

    public void setVPFragment(int itemPos){
        // viewPager is set only by ButterKnife.bind in onCreateView, so calling this earlier hits
        // a null field.
        viewPager.setCurrentItem(itemPos);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is reset each time the fragment starts, overriding any title left by another
        // screen.
        activity.setTitle(activity.getResources().getString(R.string.app_name));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity.
        activity = (MainActivity) context;

    }
}
