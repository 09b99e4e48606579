/*
 * Paging trigger for ProfileHackingActivity's search list. With canLoadMore set and allResults not
 * empty, it appends a null placeholder to allResults. After three seconds it announces and removes
 * that placeholder on searchAdapter and increments pageNo. It then either calls searchPeople for
 * the next page or, once pageNo exceeds the shared Constants.totalpages, shows a no-more-data
 * toast.
 */
package app.movie.callback;

import android.os.Handler;
import android.widget.Toast;

import com.example.profilehacking.ProfileHackingActivity;
import com.example.profilehacking.R;
import com.example.profilehacking.help.Constants;
import com.example.profilehacking.help.OnLoadMoreListener;

public class SearchLoadMoreListener implements OnLoadMoreListener {
    public final ProfileHackingActivity activity;

    public SearchLoadMoreListener(ProfileHackingActivity profileHackingActivity) {
        activity = profileHackingActivity;
    }

    @Override
    public void onLoad() {
        // Both fields are public state of the activity; when canLoadMore is false or the list is
        // empty, the call does nothing.
        if (activity.canLoadMore) {
            if (activity.allResults.size() != 0) {
                // temporary null item, removed again when the delayed load runs
                activity.allResults.add(null);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Positions are taken from allResults, so with 10 items plus the null
                            // the insert is announced at 10, the null is removed, and
                            // notifyItemRemoved(10) reports the same slot.
                            activity.searchAdapter.notifyItemInserted(activity.allResults.size() - 1);
                            activity.allResults.remove(activity.allResults.size() - 1);
                            activity.searchAdapter.notifyItemRemoved(activity.allResults.size());
                            activity.pageNo++;
                            // totalpages is the same static field the MainActivity callbacks set
                            // on page 1, so its value is shared across both screens.
                            if (activity.pageNo > Constants.totalpages) {
                                Toast.makeText(activity, activity.getResources().getString(R.string.toast_nomoredata), Toast.LENGTH_LONG).show();
                            }else {
                                activity.searchPeople();
                                // loading is set after searchPeople has been called, not
                                // before.
                                activity.loading = true;
                            }
                        } catch (ArrayIndexOutOfBoundsException e) {
                            // Only ArrayIndexOutOfBoundsException is caught; its trace is printed
                            // and its text shown in a toast.
                            e.printStackTrace();
                            Toast.makeText(activity, "ArrayIndexOutOfBoundsException" + e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, 3000);
            }
        }
    }
}
