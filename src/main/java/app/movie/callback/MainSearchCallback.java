/*
 * Handles the reply to a people search in the same way as the popular callback, but it fills
 * searchResults, refreshes the search adapter and installs MainSearchLoadMoreListener. Results go
 * into both searchResults and combinedResults on the shared MainActivity. Page 1 sets the shared
 * total page count, and the combined list is saved to preferences. A reply whose total count is
 * zero shows a not-found toast. On failure pageNo steps back one, and the search adapter's
 * setLoaded is called.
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

public class MainSearchCallback implements Callback<PopularStatus> {
    public final MainActivity activity;

    public MainSearchCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * A failure is shown, and the list stays as it was.
     */
    @Override
    public void onFailure(Call<PopularStatus> call, Throwable t) {
        Toast.makeText(activity, t.toString(), Toast.LENGTH_LONG).show();
        // Paging goes on, and the next scroll asks for the failed page again.
        if (activity.pageNo > 1) {
            activity.pageNo--;
        }
        activity.searchAdapter.setLoaded();
    }


    @Override
    public void onResponse(Call<PopularStatus> call, Response<PopularStatus> response) {
        Log.d("TAG", "Response.....Winter" + response.body());
        // The page's items are inserted after the ones the list holds now.
        activity.size = activity.searchResults.size();
        // A null body skips every update, including the not-found toast, and the notification
        // below then covers zero new items.
        if (response.body() != null) {
            if (response.body().getTotalResults() > 0) {
                if (activity.pageNo == 1) {
                    // Only page 1 stores the total page count that MainSearchLoadMoreListener
                    // checks before asking for another page.
                    Constants.totalpages = response.body().getTotalPages();
                    Log.d("TAG", "Total Page Assigned Movie..." + Constants.totalpages);
                }
                activity.searchResults.addAll(response.body().getResults());
                activity.combinedResults.addAll(response.body().getResults());
                // An empty page ends paging: canLoadMore turns false, and no load-more listener is
                // installed again.
                if (response.body().getResults().size() == 0) {
                    if (activity.combinedResults.size() != 0) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.toast_nomoredata), Toast.LENGTH_LONG).show();
                    }
                    activity.canLoadMore = false;
                }
                else {
                    activity.canLoadMore = true;
                }
                if (activity.canLoadMore) {
                    activity.searchAdapter.setOnLoadMoreListener(new MainSearchLoadMoreListener(activity));
                }

                if (activity.combinedResults.size() > 0) {
                    activity.prefHelper.setListMovies("actorlist", activity.combinedResults);

                    activity.searchAdapter.refreshAdapter(false, activity.searchResults);
                    activity.searchAdapter.setLoaded();
                }

            }
            // This check sits outside the totalResults > 0 branch, so a reply with no matches
            // changes no list and only shows the not-found toast.
            if (response.body().getTotalResults() == 0) {
                Toast.makeText(activity, activity.getResources().getString(R.string.toast_not_found), Toast.LENGTH_LONG).show();
            }
        }
        // Here onLoad is read before page 1 sets it, so a first search page with onLoad still
        // false gets a full notifyDataSetChanged. Later pages are range inserts starting at the
        // old size: 20 old items plus 20 new gives notifyItemRangeInserted(20, 20).
        if (Constants.onLoad) {
            activity.searchAdapter.notifyItemRangeInserted(activity.size, activity.searchResults.size() - activity.size);
        } else {
            activity.searchAdapter.notifyDataSetChanged();
        }
        // Setting onLoad here affects only later responses, not the notification already made
        // above.
        if (activity.pageNo == 1) {
            Constants.onLoad = true;
        }


    }


}
