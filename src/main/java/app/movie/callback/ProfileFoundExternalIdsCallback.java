/*
 * Picks the social id a found-profile page should open. It stores the Facebook, Twitter and
 * Instagram ids from the response in static fields on ProfileFoundPage, using "not found" for
 * nulls, then reads page.whichPro: 1 selects Facebook, 2 Twitter and 3 Instagram. A present id
 * becomes page.profileId; a missing one shows animview and hides btnprofile.
 */
package app.movie.callback;

import android.view.View;
import android.widget.Toast;

import com.example.profilehacking.ProfileFoundPage;
import com.example.profilehacking.pojo.ExternalStatus;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileFoundExternalIdsCallback implements retrofit2.Callback<ExternalStatus> {
    public final ProfileFoundPage page;

    public ProfileFoundExternalIdsCallback(ProfileFoundPage profileFoundPage) {
        page = profileFoundPage;
    }

    @Override
    public void onResponse(Call<ExternalStatus> call, Response<ExternalStatus> response) {
        // Dismissed on any response, before the body is checked.
        if(page.progressDialog.isShowing())
            page.progressDialog.dismiss();
        if(response == null)
        {
            if(page.progressDialog.isShowing()) //check for progress dialog visibility
                page.progressDialog.dismiss();

        }
        if(response.body() == null)
        {
            if(page.progressDialog.isShowing()) //check for progress dialog visibility
                page.progressDialog.dismiss();
        }
        if(response.body() != null) {
            if(response.body().getFacebookId() != null)
            {
                ProfileFoundPage.fbid = response.body().getFacebookId();

            }
            else
            {
                ProfileFoundPage.fbid = "not found";

            }
            if(response.body().getInstagramId() != null)
            {
                ProfileFoundPage.instaid = response.body().getInstagramId();
            }
            else
            {
                ProfileFoundPage.instaid = "not found";
            }
            if(response.body().getTwitterId() != null)
            {
                ProfileFoundPage.twitterid = response.body().getTwitterId();

            }
            else
            {
                ProfileFoundPage.twitterid = "not found";
            }
            // Any whichPro other than 1, 2 or 3 leaves profileId and both views untouched, though
            // the static ids are still updated.
            if(page.whichPro == 1)
            {
                if(!ProfileFoundPage.fbid.equalsIgnoreCase("not found"))
                {
                    // A missing id leaves profileId at its previous value, since it is written
                    // only in this and the two sibling branches.
                    page.profileId = ProfileFoundPage.fbid;

                }
                else
                {

                    page.animview.setVisibility(View.VISIBLE);
                    page.btnprofile.setVisibility(View.GONE);
                }
            }
            // Example: whichPro 2 with a null Twitter id stores "not found", fails this check, and
            // the page shows animview with btnprofile gone.
            if(page.whichPro == 2)
            {
                if(!ProfileFoundPage.twitterid.equalsIgnoreCase("not found"))
                {
                    page.profileId = ProfileFoundPage.twitterid;

                }
                else
                {
                    page.animview.setVisibility(View.VISIBLE);
                    page.btnprofile.setVisibility(View.GONE);
                }
            }
            // Each whichPro value matches just one of these independent checks, so at most one of
            // them runs.
            if(page.whichPro == 3)
            {
                if(!ProfileFoundPage.instaid.equalsIgnoreCase("not found"))
                {
                    page.profileId = ProfileFoundPage.instaid;

                }
                else
                {
                    page.animview.setVisibility(View.VISIBLE);
                    page.btnprofile.setVisibility(View.GONE);
                }
            }

        }
        else
        {
            //the response has no body


            if(page.progressDialog.isShowing()) //check for progress dialog visibility
                page.progressDialog.dismiss();
        }

    }


    @Override
    public void onFailure(Call<ExternalStatus> call, Throwable t) {
        if(page.progressDialog.isShowing())
            page.progressDialog.dismiss();
        // The toast shows the throwable's toString, its class name plus message.
        Toast.makeText(page, t.toString(), Toast.LENGTH_LONG).show();
    }

}
