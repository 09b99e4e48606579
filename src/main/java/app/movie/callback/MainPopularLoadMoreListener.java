/*
 * Runs when the popular adapter asks for more items. It appends a null placeholder to
 * combinedResults. Three seconds later it announces and removes that placeholder and advances
 * pageNo. It then either asks MainActivity for the next popular page or, once pageNo passes
 * Constants.totalpages, shows a no-more-data toast.
 */
package app.movie.callback;

import android.os.Handler;
import android.widget.Toast;

import com.example.profilehacking.MainActivity;
import com.example.profilehacking.R;
import com.example.profilehacking.help.Constants;
import com.example.profilehacking.help.OnLoadMoreListener;

public class MainPopularLoadMoreListener implements OnLoadMoreListener {
    public final MainActivity activity;

    public MainPopularLoadMoreListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onLoad() {
        if (activity.canLoadMore) {
            // With an empty combinedResults nothing is appended and no page is requested.
            if (activity.combinedResults.size() != 0) {
                // temporary null item, removed again when the delayed load runs
                activity.combinedResults.add(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The placeholder sits at the last index; with 20 items plus the null,
                            // the insert is announced at 20, the removal drops the size back to
                            // 20, and notifyItemRemoved(20) names the same position.
                            activity.popularAdapter.notifyItemInserted(activity.combinedResults.size() - 1);
                            activity.combinedResults.remove(activity.combinedResults.size() - 1);
                            activity.popularAdapter.notifyItemRemoved(activity.combinedResults.size());
                            activity.pageNo++;
                            // pageNo is already incremented here and is not stepped back; with
                            // totalpages 3, pageNo goes from 3 to 4 and only the toast is shown.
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
