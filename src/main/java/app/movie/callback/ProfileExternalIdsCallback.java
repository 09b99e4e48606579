/*
 * Receives a person's external social IDs and copies the Facebook, Instagram and Twitter values
 * into static fields of ProfileActivity. Any ID that is missing gets the text "not found". The
 * callback closes the progress dialog first and changes no views; the IDs are only stored. A
 * failure closes the dialog and shows the error in a toast, and an empty body leaves the fields as
 * they were.
 */
package app.movie.callback;

import android.widget.Toast;

import com.example.profilehacking.ProfileActivity;
import com.example.profilehacking.pojo.ExternalStatus;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileExternalIdsCallback implements retrofit2.Callback<ExternalStatus> {
    public final ProfileActivity activity;

    public ProfileExternalIdsCallback(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    @Override
    public void onResponse(Call<ExternalStatus> call, Response<ExternalStatus> response) {
        // The dialog is dismissed at the start of every response, so the later checks inside the
        // null branches find it already hidden.
        if(activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        if(response == null)
        {
            if(activity.progressDialog.isShowing()) //check for progress dialog visibility
                activity.progressDialog.dismiss();

        }
        if(response.body() == null)
        {
            if(activity.progressDialog.isShowing()) //check for progress dialog visibility
                activity.progressDialog.dismiss();
        }
        if(response.body() != null) {
            // Each ID is checked on its own, so one missing value does not affect the other two; a
            // reply with only an Instagram ID gives fbid and twitterid the text "not found".
            if(response.body().getFacebookId() != null)
            {
                ProfileActivity.fbid = response.body().getFacebookId();

            }
            else
            {
                // These fields are static; each new ProfileActivity empties them before its
                // request.
                ProfileActivity.fbid = "not found";

            }
            if(response.body().getInstagramId() != null)
            {
                ProfileActivity.instaid = response.body().getInstagramId();
            }
            else
            {
                ProfileActivity.instaid = "not found";
            }
            if(response.body().getTwitterId() != null)
            {
                ProfileActivity.twitterid = response.body().getTwitterId();

            }
            else
            {
                ProfileActivity.twitterid = "not found";
            }
        }
        else
        {
            //the response has no body


            if(activity.progressDialog.isShowing()) //check for progress dialog visibility
                activity.progressDialog.dismiss();
        }

    }


    @Override
    public void onFailure(Call<ExternalStatus> call, Throwable t) {
        // On failure the three static fields are not touched and keep whatever they held before.
        if(activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        Toast.makeText(activity, t.toString(), Toast.LENGTH_LONG).show();
    }

}
