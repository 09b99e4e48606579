/*
 * Holds one page of people results as Gson reads it.
 */
package com.example.profilehacking.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of TMDB's popular people or person search.
 */
public class PopularStatus {
    @SerializedName("results")
    public List<Result> results;
    /**
     * When a key is absent these ints stay 0, so such a page reads as zero pages and zero results.
     */
    @SerializedName("total_pages")
    public int totalPages;
    @SerializedName("total_results")
    public int totalResults;

    public List<Result> getResults() {
        return results;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalResults() {
        return totalResults;
    }
}
