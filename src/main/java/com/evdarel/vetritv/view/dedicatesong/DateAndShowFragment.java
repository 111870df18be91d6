/*
 * Handles the first step of a song dedication: the user picks an available date, then a show for
 * that date. The choices are stored in a shared DedicateRequest, and the host activity is then
 * asked to load a SongListFragment. On view creation the fragment binds its views, injects
 * Retrofit, builds the two grids and starts two asynchronous requests, one for the dates and one
 * for the ads. Picking an available date records it, shows the show grid, hides the ad and fetches
 * that date's shows; picking a show records its ids and moves on.
 */
package com.evdarel.vetritv.view.dedicatesong;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdarel.vetritv.R;
import com.evdarel.vetritv.model.request.DedicateRequest;
import com.evdarel.vetritv.model.response.AdListResponse;
import com.evdarel.vetritv.model.response.Category;
import com.evdarel.vetritv.model.response.CategoryResponse;
import com.evdarel.vetritv.model.response.ClickableImage;
import com.evdarel.vetritv.model.response.Day;
import com.evdarel.vetritv.model.response.DayResponse;
import com.evdarel.vetritv.services.Api;
import com.evdarel.vetritv.services.SessionManager;
import com.evdarel.vetritv.view.MyApplication;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DateAndShowFragment extends Fragment {

    private List<Day> dayList;
    private List<Category> categoryList;
    private DateAdapter dateAdapter;
    private CategoryAdapter categoryAdapter;
    private SessionManager sessionManager;
    private Api api;
    private AppCompatActivity activity;
    private DASInterface dasInterface;
    /**
     * The field is static, so it outlives this fragment instance and other classes can reach it.
     * onCreateView replaces it with a new request each time it runs.
     */
    public static DedicateRequest dedicateRequest;
    /**
     * Holds the ads from the last getAds answer; only the first one is ever shown or opened.
     */
    private List<ClickableImage> imageList;

    @Inject
    Retrofit retrofit;

    @BindView(R.id.rv_das_date)
    RecyclerView rvDate;
    @BindView(R.id.rv_das_show)
    RecyclerView rvShow;
    @BindView(R.id.ib_das_ad)
    ImageButton ibDASAd;

    @OnClick(R.id.ib_das_ad)
    void onAdClicked(){
        // Until an ad has arrived there is no link to open.
        if (imageList.isEmpty()) return;
        // The first ad's URL is opened with ACTION_VIEW in the BROWSABLE category, so only
        // activities that accept links from a browser can handle it.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(imageList.get(0).getImageUrl()));
        startActivity(intent);
    }

    View.OnClickListener onClickShowListener = view -> {
        // CategoryAdapter.onBindViewHolder set this tag to the item's adapter position.
        int position = (int) view.getTag();
        Category category = categoryList.get(position);
        dedicateRequest.setCategoryId(category.getCategoryId());
        dedicateRequest.setShowId(category.getShowId());
        // setVisibility changes nothing unless a date has already been set.
        setVisibility();
        dasInterface.loadFragment(new SongListFragment());
    };
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_date_and_show, container, false);
        ButterKnife.bind(this, view);
        // onAttach runs before onCreateView and sets activity, so activity is not null here.
        sessionManager = new SessionManager(activity);
        dayList = new ArrayList<>();
        // Each view creation starts a new request holding only the session's email, with no date
        // and no show; setVisibility reads this as nothing chosen yet.
        dedicateRequest = new DedicateRequest();
        dedicateRequest.setEmail(sessionManager.getEmail());
        dedicateRequest.setDate(null);
        dedicateRequest.setShowId(null);
        // Injection has to come first, because the next line uses retrofit.
        MyApplication.getApp().getNetworkComponent().inject(this);
        api = retrofit.create(Api.class);

        // The selection moves even for an unavailable day. DateAdapter still draws unavailable
        // days grey, and the request keeps its previous date.
        View.OnClickListener onClickDateListener = clickedView -> {
            int position = (int) clickedView.getTag();
            dateAdapter.setSelectedPosition(position);
            Day day = dayList.get(position);
            if(day.getAvailable()){
                dedicateRequest.setDate(day.getDate());
                // Choosing a new date clears any show picked for the old date.
                dedicateRequest.setShowId(null);
                setVisibility();
                //fetch the shows here
                addDatatoShowList(day.getDate());
            }
            else{
                Toast.makeText(activity, "You have already dedicated a song on this day",
                        Toast.LENGTH_LONG).show();
            }
        };
        rvDate.setHasFixedSize(true);
        // Dates are laid out four to a row; shows, below, two to a row.
        GridLayoutManager dateGLM = new GridLayoutManager(getActivity(), 4);
        rvDate.setLayoutManager(dateGLM);
        dateAdapter = new DateAdapter(dayList, activity, onClickDateListener);
        rvDate.setAdapter(dateAdapter);

        categoryList = new ArrayList<>();
        rvShow.setHasFixedSize(true);
        GridLayoutManager showGLM = new GridLayoutManager(getActivity(), 2);
        rvShow.setLayoutManager(showGLM);
        categoryAdapter = new CategoryAdapter(categoryList, activity, onClickShowListener);
        rvShow.setAdapter(categoryAdapter);
        // Both requests start only after the adapters exist, because their callbacks notify those
        // adapters.
        fetchDays();
        getAndDisplayAds();
        return view;
    }

    private void fetchDays(){

        //call the server to get the dates
        Call<DayResponse> callDates = api.getDedicationDates(dedicateRequest);
        callDates.enqueue(new Callback<DayResponse>() {
            @Override
            public void onResponse(@NonNull Call<DayResponse> call, @NonNull Response<DayResponse> response) {
                DayResponse dayResponse = response.body();
                // Days are added only for a non-null body whose status is the string "200"; any
                // other answer is ignored with no message.
                if(dayResponse != null && dayResponse.getStatus().equals("200")){
                    dayList.addAll(dayResponse.getDays());
                    dateAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(@NonNull Call<DayResponse> call, @NonNull Throwable t) {
                Toast.makeText(activity,R.string.request_failed,Toast.LENGTH_LONG).show();
            }
        });

    }

    private void addDatatoShowList(String date){
        // The old shows are cleared at once, so shows from the previous date can't be tapped while
        // the new request is in flight.
        categoryList.clear();
        categoryAdapter.notifyDataSetChanged();
        Call<CategoryResponse> callShows = api.getShows(date);
        callShows.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<CategoryResponse> call, @NonNull Response<CategoryResponse> response) {
                CategoryResponse categoryResponse = response.body();
                // An answer for a date that is no longer the chosen one is dropped.
                if(categoryResponse != null && date.equals(dedicateRequest.getDate())){
                    if(categoryResponse.getStatus().equals("200")){
                        // The list is cleared again because tapping the same date twice sends two
                        // requests for it; both answers pass the date check, and without this
                        // clear the shows would appear twice.
                        categoryList.clear();
                        categoryList.addAll(categoryResponse.getCategories());
                        categoryAdapter.notifyDataSetChanged();
                    }
                    else{
                        // A status other than "200" shows the server's own message to the user.
                        Toast.makeText(activity, categoryResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CategoryResponse> call, @NonNull Throwable t) {
                Toast.makeText(activity,R.string.request_failed,Toast.LENGTH_LONG).show();
            }
        });
    }

    private void getAndDisplayAds(){
        // A new list is made before the request, so onAdClicked finds an empty list rather than
        // null until the ads arrive.
        imageList = new ArrayList<>();

        Call<AdListResponse> callAds = api.getAds();
        callAds.enqueue(new Callback<AdListResponse>() {
            @Override
            public void onResponse(@NonNull Call<AdListResponse> call, @NonNull Response<AdListResponse> response) {
                AdListResponse adListResponse = response.body();
                if(adListResponse != null && adListResponse.getClickableImages() != null &&
                        !adListResponse.getClickableImages().isEmpty()){
                    imageList.addAll(adListResponse.getClickableImages());
                    // displayAds is called only after at least one ad was added, so its get(0) has
                    // an element.
                    displayAds();
                }
            }

            // A failed ad request leaves the ad button as it was and shows no message.
            @Override
            public void onFailure(@NonNull Call<AdListResponse> call, @NonNull Throwable t) {
            }
        });
    }

    void displayAds(){
        Glide.with(this)
                .load(Uri.parse(imageList.get(0).getImageUrl()))
                .apply(new RequestOptions().fitCenter())
                .into(ibDASAd);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set each time the fragment starts, not just when its view is created.
        activity.setTitle("Choose date and program");
    }

    public void setVisibility(){
        // Once a date is chosen, the show grid takes the ad's place. Nothing here hides the grid
        // again, so it stays visible for later date taps.
        if(dedicateRequest.getDate() != null){
            rvShow.setVisibility(View.VISIBLE);
            ibDASAd.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to AppCompatActivity and then to DedicateSongActivity, so attaching
        // to any other host throws ClassCastException.
        this.activity = (AppCompatActivity) context;
        this.dasInterface = (DedicateSongActivity) activity;
    }

    //Interface
    public interface DASInterface{
        /**
         * Called with a new SongListFragment after a show is picked; the host decides how to
         * display it.
         */
        void loadFragment(Fragment fragment);
    }
}
