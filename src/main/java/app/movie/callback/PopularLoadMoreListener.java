/*
 * Runs when the adapter asks for more popular rows, as long as canLoadMore is true and allResults
 * is not empty. It appends a null placeholder, then waits 3000 ms. After that it signals the
 * placeholder's insert and removal, raises pageNo, and then either shows the no-more-data toast or
 * calls loadPopularPeople. PopularCallback handles that reply.
 */
package app.movie.callback;

import android.os.Handler;
import android.widget.Toast;

import com.example.profilehacking.ProfileHackingActivity;
import com.example.profilehacking.R;
import com.example.profilehacking.help.Constants;
import com.example.profilehacking.help.OnLoadMoreListener;

public class PopularLoadMoreListener implements OnLoadMoreListener {
    public final ProfileHackingActivity activity;

    public PopularLoadMoreListener(ProfileHackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        // PopularCallback clears this when a page comes back empty, so requests stop.
        if (activity.canLoadMore) {
            if (activity.allResults.size() != 0) {
                // The null entry makes allResults one longer until the delayed task removes it
                // again.
                activity.allResults.add(null);
                // A no-argument Handler uses the calling thread's Looper, so onLoad must run on a
                // thread that has one.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            activity.popularAdapter.notifyItemInserted(activity.allResults.size() - 1);
                            activity.allResults.remove(activity.allResults.size() - 1);
                            activity.popularAdapter.notifyItemRemoved(activity.allResults.size());
                            activity.pageNo++;
                            // Example: totalpages is 5 and pageNo goes from 5 to 6, so the toast
                            // shows and no request is made. totalpages is set only by a first-page
                            // response.
                            if (activity.pageNo > Constants.totalpages) {
                                Toast.makeText(activity, activity.getResources().getString(R.string.toast_nomoredata), Toast.LENGTH_LONG).show();
                            } else {
                                activity.loadPopularPeople();
                                activity.loading = true;
                            }
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                            Toast.makeText(activity, "ArrayIndexOutOfBoundsException" + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, 3000);
            }
        }
    }
}
