/*
 * Appends the profile images from a response to activity.profiles and refreshes imageAdapter,
 * after dismissing the progress dialog; a failed call dismisses the dialog and toasts the error
 * text.
 */
package app.movie.callback;

import android.widget.Toast;

import com.example.profilehacking.ProfileActivity;
import com.example.profilehacking.pojo.ImageStatus;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileImageCallback implements retrofit2.Callback<ImageStatus> {
    public final ProfileActivity activity;

    public ProfileImageCallback(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    @Override
    public void onResponse(Call<ImageStatus> call, Response<ImageStatus> response) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (response == null) {
            if (activity.progressDialog.isShowing()) { //check for progress dialog visibility
                activity.progressDialog.dismiss();
            }
        }
        if (response.body() == null) {
            if (activity.progressDialog.isShowing()) { //check for progress dialog visibility
                activity.progressDialog.dismiss();
            }
        }
        if (response.body() != null) {
            // Images accumulate: nothing here clears profiles, so each response adds to what
            // earlier ones left.
            activity.profiles.addAll(response.body().getProfiles());
            // The size check covers the whole list, so a response with no images still refreshes
            // when earlier images exist.
            if (activity.profiles.size() > 0) {
                activity.imageAdapter.notifyDataSetChanged();
            }
        } else {
            //the response has no body


            if (activity.progressDialog.isShowing()) { //check for progress dialog visibility
                activity.progressDialog.dismiss();
            }
        }
    }


    @Override
    public void onFailure(Call<ImageStatus> call, Throwable t) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        // The toast shows Throwable.toString, the exception class name and message.
        Toast.makeText(activity, t.toString(), Toast.LENGTH_LONG).show();
    }

}
