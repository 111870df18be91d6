/*
 * Shows every show returned by the shows endpoint as a two-column grid, and opens the video screen
 * for a tapped show. The host activity is captured in onAttach, before onCreateView uses it as the
 * context for the layout manager, the adapter and the intent. onCreateView puts an empty list into
 * the adapter and then starts the request. The Retrofit callback later fills that same list and
 * refreshes the adapter, so the list object must stay the one the adapter holds.
 */
package com.evdarel.vetritv.view.main.mainfragment.viewpagerfragments;

import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.response.Show;
import com.evdarel.vetritv.model.response.ShowResponse;
import com.evdarel.vetritv.services.Api;
import com.evdarel.vetritv.view.MyApplication;
import com.evdarel.vetritv.view.main.mainfragment.ShowAdapter;
import com.evdarel.vetritv.view.watchvideo.WatchVideoActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WatchVideosFragment extends Fragment {


    /**
     * Filled by ButterKnife.bind in onCreateView; null before then.
     */
    @BindView(R.id.rv_wv_show) RecyclerView rvShow;

    private List<Show> showList;
    private ShowAdapter showAdapter;

    private AppCompatActivity activity;

    @Inject Retrofit retrofit;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_watch_videos,container,false);
        ButterKnife.bind(this,view);

        // The clicked view's tag must hold an Integer position into showList. The show id found
        // there is passed on as the "show_id" extra, which WatchVideoActivity reads back.
        View.OnClickListener onClickListener = v -> {

            int postion = (int)v.getTag();
            String showId = showList.get(postion).getShowId();

            Intent intent = new Intent(activity, WatchVideoActivity.class);
            intent.putExtra("show_id",showId);
            startActivity(intent);
        };

            // A fresh list for each view creation keeps a recreated view from showing earlier
            // results twice, since each response is appended.
            showList = new ArrayList<>();

            rvShow.setHasFixedSize(true);
            GridLayoutManager mLayoutManager = new GridLayoutManager(activity,2);
            rvShow.setLayoutManager(mLayoutManager);
            showAdapter = new ShowAdapter(showList,activity,onClickListener);
            rvShow.setAdapter(showAdapter);

            addDatatoShowList();


        return view;
    }

    private void addDatatoShowList(){

        // Fills the retrofit field, which is null until this call, so it must come before
        // retrofit.create.
        MyApplication.getApp().getNetworkComponent().inject(this);

        Api api = retrofit.create(Api.class);
        Call<ShowResponse> showResponseCall = api.getAllShows();
        showResponseCall.enqueue(new Callback<ShowResponse>() {
            @Override
            public void onResponse(@NonNull Call<ShowResponse> call, @NonNull Response<ShowResponse> response) {

                ShowResponse showResponse = response.body();
                // A null body shows no message at all; a body whose status string is not "200"
                // shows its own message instead of adding shows.
                if(showResponse!=null){
                    if(showResponse.getStatus().equals("200")) {
                        showList.addAll(showResponse.getShows());
                        showAdapter.notifyDataSetChanged();
                    }
                    else
                        Toast.makeText(activity, showResponse.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShowResponse> call, @NonNull Throwable t) {

                Toast.makeText(activity, R.string.request_failed,Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity = (AppCompatActivity) context;
    }
}
