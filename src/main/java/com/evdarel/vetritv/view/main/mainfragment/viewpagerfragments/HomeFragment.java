/*
 * Builds the home screen: a two-column grid with one cell for each view pager page after the
 * first, plus About and Contact panels. Tapping a cell reads its position from the view's tag and
 * asks the host activity, through HomeInterface, to switch the pager to that cell's page. The two
 * panels ask the host to load a fragment instead. onAttach must run first, because it stores the
 * activity and its HomeInterface, which onCreateView and both click handlers use.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.HomeCell;
import com.evdarel.vetritv.view.main.AboutFragment;
import com.evdarel.vetritv.view.main.ContactFragment;
import com.evdarel.vetritv.view.main.mainfragment.HomeCellAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class HomeFragment extends Fragment {
    private AppCompatActivity activity;
    private HomeInterface homeInterface;

    public HomeFragment() {
        // Required empty public constructor
    }

    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.cl_home_about_us)
    ConstraintLayout clAboutUs;
    @BindView(R.id.cl_home_contact)
    ConstraintLayout clContact;
    private List<HomeCell> homeCellList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, v);
        View.OnClickListener onClickListener = v1 -> {
            int position = (int) v1.getTag();
            HomeCell homeCell = homeCellList.get(position);
            // The cell's stored page index is passed rather than its grid position, so the first
            // cell, at position 0, selects pager page 1.
            homeInterface.setVPFragment(homeCell.getVpPos());
        };

        rvHome.setHasFixedSize(true);
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 2);
        rvHome.setLayoutManager(mLayoutManager);
        addData();
        RecyclerView.Adapter mAdapter = new HomeCellAdapter(homeCellList, onClickListener);
        rvHome.setAdapter(mAdapter);

        // The panels take fixed colours from the same palette the cells use.
        clAboutUs.setBackgroundColor(Color.parseColor("#1abc9c"));
        clContact.setBackgroundColor(Color.parseColor("#16a085"));

        return v;
    }

    @OnClick(R.id.cl_home_about_us)
    void loadAboutUs() {
        homeInterface.loadFragment(new AboutFragment(), 0);
    }

    @OnClick(R.id.cl_home_contact)
    void loadContact() {
        homeInterface.loadFragment(new ContactFragment(), 0);
    }

    private void addData() {
        homeCellList = new ArrayList<>();
        String[] vpFragmentNames = activity.getResources().getStringArray(R.array.view_pager_fragments);
        // Page 0 gets no cell, so its name is dropped. For a resource array of nine names, the
        // cells take names 1 to 8.
        String[] cellNames = Arrays.copyOfRange(vpFragmentNames, 1, vpFragmentNames.length);
        int[] cellImageArray = new int[]{
                R.drawable.ic_live_tv,
                R.drawable.ic_video_library_black_24dp,
                R.drawable.ic_cake_black_24dp,
                R.drawable.ic_queue_music_black_24dp,
                R.drawable.ic_schedule_black_24dp,
                R.drawable.ic_image_black_24dp,
                R.drawable.ic_videocam_black_24dp,
                R.drawable.ic_advertisement};
        String[] bgArray = new String[]{
                "#1abc9c",
                "#16a085",
                "#336E7B",
                "#013243",
                "#1abc9c",
                "#16a085",
                "#336E7B",
                "#013243"
        };
        // Cell i takes icon i and colour i and points at pager page i + 1. The icon and colour
        // arrays hold eight entries each, so more than eight cell names would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < cellNames.length; i++) {
            HomeCell homeCell = new HomeCell();
            homeCell.setCellName(cellNames[i]);
            homeCell.setCellImageId(cellImageArray[i]);
            homeCell.setCellBg(Color.parseColor(bgArray[i]));
            homeCell.setVpPos(i + 1);
            homeCellList.add(homeCell);
        }

    }

    private int generateRandomDarkColour() {
        Random random = new Random();
        return Color.argb(255, random.nextInt(175), random.nextInt(175), random.nextInt(175));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (AppCompatActivity) context;
        // A host that does not implement HomeInterface fails at attach time with a message naming
        // it, rather than on the first tap.
        try {
            homeInterface = (HomeInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement HomeInterface");
        }
    }

    /**
     * Implemented by the host activity. This fragment only calls it, passing 0 as the position to
     * loadFragment and a pager page index to setVPFragment.
     */
    public interface HomeInterface {
        void loadFragment(Fragment fragment, int position);

        void setVPFragment(int position);
    }
}
