/*
 * Handles the reply to a request for one page of popular people. On success, the page is added to
 * both popularResults and combinedResults on the shared MainActivity. Page 1 sets the total page
 * count, and canLoadMore follows from whether the page was empty. The combined list is then saved
 * to preferences, and the popular adapter is refreshed and notified. On failure, pageNo steps back
 * one. All state lives in public fields of the activity, so this callback and
 * MainPopularLoadMoreListener read and write the same pageNo and lists.
 */
package app.movie.callback;

import android.util.Log;
import android.widget.Toast;

import com.example.profilehacking.MainActivity;
import com.example.profilehacking.R;
import com.example.profilehacking.help.Constants;
import com.example.profilehacking.pojo.PopularStatus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * It appends each page to popularResults and combinedResults, and installs
 * MainPopularLoadMoreListener on the popular adapter.
 */
public class MainPopularCallback implements retrofit2.Callback<PopularStatus> {
    public final MainActivity activity;

    public MainPopularCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onResponse(Call<PopularStatus> call, Response<PopularStatus> response) {
        // The page's items are inserted after the ones the list holds now.
        activity.size = activity.popularResults.size();
        // A null body skips all list updates but still falls through to the adapter notification
        // below, which then reports zero new items.
        if (response.body() != null) {
            if (response.body().getTotalResults() > 0) {
                if (activity.pageNo == 1) {
                    // Only page 1 sets the shared total page count, and the load-more listeners
                    // compare pageNo with it to stop paging.
                    Constants.totalpages = response.body().getTotalPages();
                    Log.d("TAG", "Total Page Assigned Movie..." + Constants.totalpages);
                }
                activity.popularResults.addAll(response.body().getResults());
                activity.combinedResults.addAll(response.body().getResults());

                // An empty page switches canLoadMore off, so scrolling no longer requests more
                // pages.
                if (response.body().getResults().size() == 0) {
                    if (activity.combinedResults.size() != 0) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.toast_nomoredata), Toast.LENGTH_LONG).show();
                    }
                    activity.canLoadMore = false;
                } else {
                    activity.canLoadMore = true;
                }

                if (activity.canLoadMore) {
                    activity.popularAdapter.setOnLoadMoreListener(new MainPopularLoadMoreListener(activity));
                }

                if (activity.combinedResults.size() > 0) {
                    // The whole combined list is handed to prefHelper under the key actorlist, not
                    // just this page.
                    activity.prefHelper.setListMovies("actorlist", activity.combinedResults);

                    activity.popularAdapter.refreshAdapter(false, activity.popularResults);
                    activity.popularAdapter.setLoaded();
                }

            } else {
                Log.d("TAG", "server stop" + response.body());
            }
        }
        // Page 1 turns onLoad on before the check below, so even the first page is reported as a
        // range insert; with 0 items before and 20 received, this gives notifyItemRangeInserted(0,
        // 20).
        if (activity.pageNo == 1) {
            Constants.onLoad = true;
        }
        if (Constants.onLoad) {
            // size was read before addAll, so a second page of 20 after 20 items gives
            // notifyItemRangeInserted(20, 20).
            activity.popularAdapter.notifyItemRangeInserted(activity.size, activity.popularResults.size() - activity.size);
        } else {
            activity.popularAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void onFailure(Call<PopularStatus> call, Throwable t) {
        Toast.makeText(activity, t.toString(), Toast.LENGTH_LONG).show();
        // Paging goes on, and the next scroll asks for the failed page again.
        if (activity.pageNo > 1) {
            activity.pageNo--;
        }
        activity.popularAdapter.setLoaded();
    }


}
