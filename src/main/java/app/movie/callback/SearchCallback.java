/*
 * Does the same job as PopularCallback for search pages, using searchResults, searchAdapter and
 * SearchLoadMoreListener, and also writing to allResults. It differs in two ways. A zero total
 * shows the not-found toast. It also picks the adapter notification before a first page sets
 * onLoad. So while onLoad is still false, the first search page triggers notifyDataSetChanged, and
 * later pages use range inserts.
 */
package app.movie.callback;

import android.util.Log;
import android.widget.Toast;

import com.example.profilehacking.ProfileHackingActivity;
import com.example.profilehacking.R;
import com.example.profilehacking.help.Constants;
import com.example.profilehacking.pojo.PopularStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchCallback implements Callback<PopularStatus> {
    public final ProfileHackingActivity activity;

    public SearchCallback(ProfileHackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<PopularStatus> call, Throwable t) {
        // Dismissed on both paths, like in onResponse.
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, t.toString(), Toast.LENGTH_LONG).show();
        // Paging goes on, and the next scroll asks for the failed page again.
        if (activity.pageNo > 1) {
            activity.pageNo--;
        }
        // Called on failure too, so the adapter always hears that the request has ended.
        activity.searchAdapter.setLoaded();
    }

    @Override
    public void onResponse(Call<PopularStatus> call, Response<PopularStatus> response) {
        activity.loadingDialog.dismiss();
        // The page's items are inserted after the ones the list holds now.
        activity.size = activity.searchResults.size();
        Log.d("TAG", "Response.....Winter" + response.body());
        if (response.body() != null) {
            if (response.body().getTotalResults() > 0) {
                if (activity.pageNo == 1) {
                    // Constants.totalpages is static and PopularCallback also writes it, so the
                    // latest first-page response from either one sets the limit.
                    Constants.totalpages = response.body().getTotalPages();
                    Log.d("TAG", "Total Page Assigned Movie..." + Constants.totalpages);
                }
                activity.searchResults.addAll(response.body().getResults());
                activity.allResults.addAll(response.body().getResults());
                // The size check runs after this page was added, so only earlier rows count toward
                // the toast.
                if (response.body().getResults().size() == 0) {
                    if (activity.allResults.size() != 0) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.toast_nomoredata), Toast.LENGTH_LONG).show();
                    }
                    activity.canLoadMore = false;
                } else {
                    activity.canLoadMore = true;
                }
                if (activity.canLoadMore) {
                    // Search paging uses SearchLoadMoreListener, not PopularLoadMoreListener.
                    activity.searchAdapter.setOnLoadMoreListener(new SearchLoadMoreListener(activity));
                }
                if (activity.allResults.size() > 0) {
                    // Uses the same "actorlist" key as PopularCallback, with the whole of
                    // allResults.
                    activity.activityPrefHelper.setListMovies("actorlist", activity.allResults);
                    activity.searchAdapter.refreshAdapter(false, activity.searchResults);
                    activity.searchAdapter.setLoaded();
                }
            }
            // A separate check, so an empty search shows not-found and appends nothing.
            if (response.body().getTotalResults() == 0) {
                Toast.makeText(activity, activity.getResources().getString(R.string.toast_not_found), Toast.LENGTH_LONG).show();
            }
        }
        if (response.body() == null)
            Log.d("TAG", "status is null");

        // Example: size was 10 and the page brought 10, so notifyItemRangeInserted(10, 10) runs.
        if (Constants.onLoad) {
            activity.searchAdapter.notifyItemRangeInserted(activity.size, activity.searchResults.size() - activity.size);
        } else {
            activity.searchAdapter.notifyDataSetChanged();
        }
        // Set after the notification, so a first page reaches notifyDataSetChanged whenever onLoad
        // was still false.
        if (activity.pageNo == 1) {
            Constants.onLoad = true;
        }
    }
}
