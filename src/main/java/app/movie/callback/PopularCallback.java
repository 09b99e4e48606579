/*
 * Takes the Retrofit result for one page of popular results and merges it into state held on
 * ProfileHackingActivity: pageNo, size, canLoadMore, popularResults and allResults, plus the
 * static Constants.totalpages and Constants.onLoad. On failure it steps pageNo back. On success it
 * appends the page, saves every result gathered so far and registers a PopularLoadMoreListener.
 * That listener raises pageNo and calls loadPopularPeople, whose reply arrives here again.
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

public class PopularCallback implements Callback<PopularStatus> {
    /**
     * Every field this callback changes lives on this activity or in Constants.
     */
    public final ProfileHackingActivity activity;

    public PopularCallback(ProfileHackingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure(Call<PopularStatus> call, Throwable t) {
        // Both paths dismiss the dialog first, so it closes however the request ends.
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, t.toString(), Toast.LENGTH_LONG).show();
        // Paging goes on, and the next scroll asks for the failed page again.
        if (activity.pageNo > 1) {
            activity.pageNo--;
        }
        // Called on failure as well as success, so the adapter always hears that the request has
        // ended.
        activity.popularAdapter.setLoaded();
    }

    @Override
    public void onResponse(Call<PopularStatus> call, Response<PopularStatus> response) {


        activity.loadingDialog.dismiss();
        // The page's items are inserted after the ones the list holds now.
        activity.size = activity.popularResults.size();
        if (response.body() != null) {
            // A body whose total is zero or less adds nothing and is only logged.
            if (response.body().getTotalResults() > 0) {
                if (activity.pageNo == 1) {
                    // The total page count is taken only from the first page.
                    // PopularLoadMoreListener compares pageNo against it.
                    Constants.totalpages = response.body().getTotalPages();
                    Log.d("TAG", "Total Page Assigned Movie..." + Constants.totalpages);
                }
                activity.popularResults.addAll(response.body().getResults());
                activity.allResults.addAll(response.body().getResults());
                // allResults already holds this page, so a non-zero size here means earlier pages
                // had rows. In that case the no-more-data toast shows; on a first empty page it
                // stays silent.
                if (response.body().getResults().size() == 0) {
                    if (activity.allResults.size() != 0) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.toast_nomoredata), Toast.LENGTH_LONG).show();
                    }
                    activity.canLoadMore = false;
                } else {
                    activity.canLoadMore = true;
                }
                if (activity.canLoadMore) {
                    // A fresh listener is set for each non-empty page.
                    activity.popularAdapter.setOnLoadMoreListener(new PopularLoadMoreListener(activity));
                }
                if (activity.allResults.size() > 0) {
                    // All accumulated results, not only this page, are passed under the
                    // "actorlist" key.
                    activity.activityPrefHelper.setListMovies("actorlist", activity.allResults);

                    activity.popularAdapter.refreshAdapter(false, activity.popularResults);
                    activity.popularAdapter.setLoaded();
                }
            } else {
                Log.d("TAG", "server stop" + response.body());
            }
        }
        if (response.body() == null)
            Log.d("TAG", "status is null");
        // From any first page on, onLoad stays true, because it is static and never reset here.
        if (activity.pageNo == 1) {
                Constants.onLoad = true;
            }
            if (Constants.onLoad) {
                // Example: the list held 20 items and the page brought 20 more, so
                // notifyItemRangeInserted(20, 20) runs. A null body gives a count of 0.
                activity.popularAdapter.notifyItemRangeInserted(activity.size, activity.popularResults.size() - activity.size);
            } else {
                // Reached only when pageNo is above 1 and no first-page response has yet set
                // onLoad.
                activity.popularAdapter.notifyDataSetChanged();
        }
    }
}
