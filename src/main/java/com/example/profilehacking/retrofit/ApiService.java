/*
 * Declares four GET calls that Retrofit turns into requests. Each takes its URL as an argument
 * through @Url, so a full URL replaces the base URL set in ApiUtils.
 */
package com.example.profilehacking.retrofit;

import com.example.profilehacking.pojo.DetailStatus;
import com.example.profilehacking.pojo.ExternalStatus;
import com.example.profilehacking.pojo.ImageStatus;
import com.example.profilehacking.pojo.PopularStatus;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * TMDB requests; each takes the full URL the screen builds.
 */
public interface ApiService {
    /**
     * The returned Call sends nothing until it is executed or enqueued.
     */
    @GET
    Call<PopularStatus> getPopularData(@Url String url);

    @GET
    Call<ImageStatus> getImageData(@Url String url);

    @GET
    Call<DetailStatus> getDetailData(@Url String url);

    @GET
    Call<ExternalStatus> getLinks(@Url String url);
}
