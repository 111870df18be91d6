/*
 * Declares the HTTP endpoints the app calls, for Retrofit to turn into request objects. The paths
 * have no leading slash, so they resolve against the base URL of the Retrofit instance that
 * creates this Api. Every method except getLiveStream returns a Call, which sends nothing until
 * the caller runs execute or enqueue. Request objects passed as @Body go through the Retrofit
 * converter, and GET filters are sent as query parameters.
 */
package com.evdarel.vetritv.services;

import com.evdarel.vetritv.model.request.AdRequest;
import com.evdarel.vetritv.model.request.DedicateRequest;
import com.evdarel.vetritv.model.response.AdListResponse;
import com.evdarel.vetritv.model.response.AdResponse;
import com.evdarel.vetritv.model.response.CategoryResponse;
import com.evdarel.vetritv.model.response.DayResponse;
import com.evdarel.vetritv.model.response.DedicateResponse;
import com.evdarel.vetritv.model.response.ImageAdResponse;
import com.evdarel.vetritv.model.response.ImageUploadResponse;
import com.evdarel.vetritv.model.response.LiveStreamResponse;
import com.evdarel.vetritv.model.response.ScheduleResponse;
import com.evdarel.vetritv.model.response.ShowResponse;
import com.evdarel.vetritv.model.response.SongListResponse;
import com.evdarel.vetritv.model.response.TariffDownloadResponse;
import com.evdarel.vetritv.model.response.VideoAdResponse;
import com.evdarel.vetritv.model.response.VideoResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface Api {

    /**
     * Sent as multipart. The caller builds the file part, including its part name and filename,
     * and the email is sent as a part named "email".
     */
    @Multipart
    @POST("uploadbirthdayimage.php")
    public Call<ImageUploadResponse> uploadBirthdayImage(@Part MultipartBody.Part file, @Part("email") RequestBody email);

    /**
     * Same shape as uploadBirthdayImage. The parameter is named desc but still fills the "email"
     * part.
     */
    @Multipart
    @POST("uploaddedicateimage.php")
    public Call<ImageUploadResponse> uploadDedicateImage(@Part MultipartBody.Part file, @Part("email") RequestBody desc);

    /**
     * The birthday, dedication and song-list calls all share DedicateRequest as the body. Each
     * sends whichever of its fields the caller has set.
     */
    @POST("getbirthdaydates.php")
    public Call<DayResponse> getBirthdayDates(@Body DedicateRequest dedicateRequest);

    @POST("getdedicationdates.php")
    public Call<DayResponse> getDedicationDates(@Body DedicateRequest dedicateRequest);

    @POST("getbirthdaysonglist.php")
    public Call<SongListResponse> getBirthdaySongList(@Body DedicateRequest dedicateRequest);

    @POST("wishbirthday.php")
    public Call<DedicateResponse> wishBirthday(@Body DedicateRequest dedicateRequest);

    /**
     * The date is appended as ?date=..., URL-encoded by Retrofit. Passing null drops the parameter
     * entirely.
     */
    @GET("getbirthdayshows.php")
    public Call<CategoryResponse> getBirthdayShows(@Query("date") String date);

    @GET("getshows.php")
    public Call<CategoryResponse> getShows(@Query("date") String date);

    @POST("getsonglist.php")
    public Call<SongListResponse> getSongList(@Body DedicateRequest dedicateRequest);

    @POST("dedicate.php")
    public Call<DedicateResponse> dedicateSong(@Body DedicateRequest dedicateRequest);

    @GET("downloadtariff.php")
    public Call<TariffDownloadResponse> getTariffDownloadUrl();

    @GET("getvideoads.php")
    public Call<VideoAdResponse> getVideoAds();

    @GET("getallshows.php")
    public Call<ShowResponse> getAllShows();

    @GET("getimageads.php")
    public Call<ImageAdResponse> getImageAds();

    @GET("ads.php")
    public Call<AdListResponse> getAds();

    /**
     * The day id goes into the query string as day_id, so a null omits it just as with date.
     */
    @GET("schedule.php")
    public Call<ScheduleResponse> getSchedule(@Query("day_id") String dayId);

    @GET("videos.php")
    public Call<VideoResponse> getVideos(@Query("show_id") String showId);

    /**
     * The only reactive endpoint, so the Retrofit behind it needs an RxJava 2 call adapter.
     * Nothing is sent until subscription, and each new subscription sends a new request.
     */
    @GET("livestreams.php")
    public Observable<LiveStreamResponse> getLiveStream();

    /**
     * AdRequest is serialized by the same converter as the DedicateRequest bodies above.
     */
    @POST("adrequest.php")
    public Call<AdResponse> requestAd(@Body AdRequest adRequest);

}
