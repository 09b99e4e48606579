/*
 * Handles a page of people results destined for the search adapter. On a body with results it
 * stores the total page count from page 1, appends the page to searchResults and combinedResults,
 * sets initialLoad from whether the page was empty, attaches a MainPageLoadMoreListener, saves
 * combinedResults under "actorlist" and refreshes the adapter with searchResults. Failures reach
 * an empty onFailure.
 */
package app.movie.callback;

import android.util.Log;
import android.widget.Toast;

import com.example.profilehacking.MainActivity;
import com.example.profilehacking.R;
import com.example.profilehacking.help.Constants;
import com.example.profilehacking.pojo.PopularStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPopularCallback implements Callback<PopularStatus> {
    public final MainActivity activity;

    public MainPopularCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onFailure(Call<PopularStatus> call, Throwable t) {
    }


    @Override
    public void onResponse(Call<PopularStatus> call, Response<PopularStatus> response) {
        Log.d("TAG", "Response.....Winter" + response.body());
        if (response.body() != null) {
            if (response.body().getTotalResults() > 0) {
                if (activity.pageNo == 1) {
                    // totalpages is a static shared with the load-more listeners, which stop
                    // paging once pageNo exceeds it.
                    Constants.totalpages = response.body().getTotalPages();
                    Log.d("TAG", "Total Page Assigned Movie..." + Constants.totalpages);
                }
                if (activity.moviePrefs.contains("actorlist")) {
                    activity.moviePrefs.getString("actorlist", null);
                }
                activity.searchResults.addAll(response.body().getResults());
                activity.combinedResults.addAll(activity.searchResults);
                // An empty page with a positive total clears initialLoad, so the load-more
                // listeners stop adding placeholders.
                if (response.body().getResults().size() == 0) {
                    if (activity.combinedResults.size() != 0) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.toast_nomoredata), Toast.LENGTH_LONG).show();
                    }
                    activity.initialLoad = false;
                }
                else {
                    activity.initialLoad = true;
                }
                if (activity.initialLoad) {
                    activity.searchAdapter.setOnLoadMoreListener(new MainPageLoadMoreListener(activity));
                }

                if (activity.combinedResults.size() > 0) {
                    // The combined list is persisted before the adapter is refreshed and marked
                    // loaded.
                    activity.prefHelper.setListMovies("actorlist", activity.combinedResults);

                    activity.searchAdapter.refreshAdapter(false, activity.searchResults);
                    activity.searchAdapter.setLoaded();
                }

            }
            if (response.body().getTotalResults() == 0) {
                Toast.makeText(activity, activity.getResources().getString(R.string.toast_not_found), Toast.LENGTH_LONG).show();
            }
        }
        response.body();
        // Constants.onLoad is static and also set by MainSearchCallback; here it is set only after
        // notifying, so unless it is already true the page-1 response does a full refresh, and
        // later responses do a range insert starting at activity.size.
        if (Constants.onLoad) {
            activity.searchAdapter.notifyItemRangeInserted(activity.size, activity.popularResults.size() - 1);
        } else {
            activity.searchAdapter.notifyDataSetChanged();
        }
        if (activity.pageNo == 1) {
            Constants.onLoad = true;
        }


    }


}
