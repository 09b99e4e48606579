/*
 * Fills the profile screen from a person-detail reply. It closes the progress dialog and stores
 * the reply in the activity's detailStatus. It then writes the name, birthday and birthplace into
 * the activity's views. It also loads the profile image with Glide and saves the image path in
 * shared preferences under postpath. A failure closes the dialog and shows the error as a toast.
 * The callback dereferences public fields of ProfileActivity directly, so the dialog and views
 * must already be set when a reply arrives.
 */
package app.movie.callback;

import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.profilehacking.ProfileActivity;
import com.example.profilehacking.R;
import com.example.profilehacking.pojo.DetailStatus;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileDetailCallback implements retrofit2.Callback<DetailStatus> {
    public final ProfileActivity activity;

    public ProfileDetailCallback(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    @Override
    public void onResponse(Call<DetailStatus> call, Response<DetailStatus> response) {
        if(activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        // detailStatus is reset before the body is checked, so after an empty reply it holds a
        // fresh object rather than a previous person's details.
        activity.detailStatus = new DetailStatus();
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
            activity.detailStatus = response.body();


            // The name is written even when getName returns null, with a leading space; the
            // birthday is written only when present, so a missing one leaves the view's earlier
            // text.
            activity.txtname.setText(" "+ activity.detailStatus.getName());
            if(activity.detailStatus.getBirthday() != null)
            {
                activity.txtbirthday.setText(" "+ activity.detailStatus.getBirthday()+"");
            }
            if(activity.detailStatus.getPlaceOfBirth() != null)
            {
                // The birthplace, or the not-found text, is appended to the birthplace label in
                // lblplaceofb, and txtplaceofb is hidden in both cases.
                activity.lblplaceofb.setText(activity.getResources().getString(R.string.lbl_birthplace)+ activity.detailStatus.getPlaceOfBirth());
                activity.txtplaceofb.setVisibility(View.GONE);
            }
            else
            {
                activity.lblplaceofb.setText(activity.getResources().getString(R.string.lbl_birthplace)+ activity.getResources().getString(R.string.toast_not_found));
                activity.txtplaceofb.setVisibility(View.GONE);
            }


            // An empty or missing path loads no image and leaves postpath as it was.
            if(activity.detailStatus.getProfilePath() != null && activity.detailStatus.getProfilePath().length() > 0)
            {
                // The relative path is appended to a fixed image base address that includes the
                // w185 size segment.
                Glide.with(activity)
                        .load("http://image.tmdb.org/t/p/w185/" + activity.detailStatus.getProfilePath())
                        .into(activity.imgprof);

                activity.sharedPrefHelper.setString("postpath", activity.detailStatus.getProfilePath());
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
    public void onFailure(Call<DetailStatus> call, Throwable t) {
        if(activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        Toast.makeText(activity, t.toString(), Toast.LENGTH_LONG).show();
    }

}
