/*
 * Runs when the search adapter asks for more items. It appends a null placeholder to
 * combinedResults. Three seconds later it announces and removes that placeholder on the search
 * adapter and advances pageNo. It then either calls searchPeople for the next page or, when pageNo
 * passes Constants.totalpages, shows a no-more-data toast.
 */
package app.movie.callback;

import android.os.Handler;
import android.widget.Toast;

import com.example.profilehacking.MainActivity;
import com.example.profilehacking.R;
import com.example.profilehacking.help.Constants;
import com.example.profilehacking.help.OnLoadMoreListener;

public class MainSearchLoadMoreListener implements OnLoadMoreListener {
    public final MainActivity activity;

    public MainSearchLoadMoreListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onLoad() {

        // Paging runs only after a non-empty page has set canLoadMore, and only while
        // combinedResults has items.
        if(activity.canLoadMore) {
            if (activity.combinedResults.size() != 0) {
                // temporary null item, removed again when the delayed load runs
                activity.combinedResults.add(null);

                // new Handler() binds to the looper of the thread calling onLoad, so run executes
                // on that same thread after 3000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The placeholder is counted in combinedResults, not searchResults,
                            // while positions are reported to searchAdapter; with 15 items plus
                            // the null, the insert is at 15 and the removal at 15.
                            activity.searchAdapter.notifyItemInserted(activity.combinedResults.size() - 1);
                            activity.combinedResults.remove(activity.combinedResults.size() - 1);
                            activity.searchAdapter.notifyItemRemoved(activity.combinedResults.size());
                            activity.pageNo++;
                            // The counter is incremented before this check and stays incremented
                            // when it fails, so each further run past the last page raises it
                            // again and shows the toast again.
                            if (activity.pageNo > Constants.totalpages) {
                                Toast.makeText(activity, activity.getResources().getString(R.string.toast_nomoredata), Toast.LENGTH_LONG).show();
                            }
                            else {
                                activity.searchPeople();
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
