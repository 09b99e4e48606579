/*
 * Shows a timed, scripted console screen for the chosen profile, then hands off to
 * ProfileFoundPage. Before any view exists, attachBaseContext applies the language saved in
 * preferences. onCreate reads the chosen platform and person from the shared Constants state,
 * loads the picture, and queues five text runnables and one navigation runnable on two handlers.
 * Each text runnable fills one TextView and scrolls the ScrollView down. The last runnable passes
 * the platform and its id on, saves the person's id and name, and closes this screen; Back and
 * onDestroy clear both handler queues so no late step fires.
 */
package com.example.profilehacking;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.example.profilehacking.help.Constants;
import com.example.profilehacking.help.SharedPrefHelper;
import com.squareup.picasso.Picasso;

import java.util.Locale;

public class FindingProfile extends AppCompatActivity {

    @BindView(R.id.imgprof)
    public ImageView imgprof;
    @BindView(R.id.txtname)
    public TextView txtname;
    @BindView(R.id.animation1)
    public TextView animation1;
    @BindView(R.id.textView1)
    public TextView textView1;
    @BindView(R.id.textView2)
    public TextView textView2;
    @BindView(R.id.textView3)
    public TextView textView3;
    @BindView(R.id.textView4)
    public TextView textView4;
    @BindView(R.id.layout)
    public RelativeLayout layout;
    @BindView(R.id.scrollview1)
    public ScrollView scrollview1;
    @BindView(R.id.animf)
    public LottieAnimationView animf;
    @BindView(R.id.animi)
    public LottieAnimationView animi;
    @BindView(R.id.animt)
    public LottieAnimationView animt;
    @BindView(R.id.txt)
    public TextView txt;
    /**
     * Assigned in onCreate by findViewById from the same layout ids, and the runnables below write
     * through these fields rather than the bound ones.
     */
    public ScrollView scrollView;
    public TextView factText;
    public TextView primeText;
    public TextView networkText;
    public TextView resultText;
    /**
     * Carries the five text steps; onCreate replaces it with a fresh Handler before anything is
     * posted.
     */
    public Handler animHandler = new Handler();
    /**
     * Carries only the navigation step, so both queues can be cleared on their own.
     */
    public Handler navHandler = new Handler();
    /**
     * Loaded in onCreate from the celeb_id preference, which holds the id saved by an earlier
     * ProfileFoundNavigator run, not necessarily the current person's.
     */
    public static int celebid;
    public SharedPreferences moviePrefs;
    public SharedPrefHelper langPrefHelper, celebPrefHelper;

    /**
     * Runs before onCreate, so the locale chosen here is already in place when the layout and
     * strings are loaded.
     */
    @Override
    public void attachBaseContext(Context base) {
        moviePrefs = base.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        langPrefHelper = new SharedPrefHelper(base);
        String lan;
        // Falls back to English when the movie_pref file has no lang key; when the key exists, the
        // value is read through SharedPrefHelper.
        if (moviePrefs.contains("lang")) {
            lan = langPrefHelper.getString("lang");
        } else {
            lan = "en";
        }
        Locale locale = new Locale(lan);
        // Above Android N a new configured context replaces base; on N itself and below, the
        // Resources configuration of base is changed in place.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration config = new Configuration(base.getResources().getConfiguration());
            config.setLocale(locale);
            base = base.createConfigurationContext(config);
        } else {
            Resources ress = base.getResources();
            Configuration configuration = ress.getConfiguration();
            configuration.locale = locale;
            ress.updateConfiguration(configuration, ress.getDisplayMetrics());
        }
        // Must receive the localized context so getResources in onCreate returns strings in the
        // chosen language.
        super.attachBaseContext(base);
    }

    /**
     * Returns false when there is no active network, and true when one exists and is connected or
     * still connecting.
     */
    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    @Override
    public void onBackPressed() {
        // Clearing both queues first means the 9.5 s navigation step cannot open ProfileFoundPage
        // after the user has left this screen.
        animHandler.removeCallbacksAndMessages(null);
        navHandler.removeCallbacksAndMessages(null);
        finish();
    }

    /**
     * Destroyed any other way, e.g. on rotation, the screen drops its steps too, so only the
     * instance on show opens ProfileFoundPage.
     */
    @Override
    public void onDestroy() {
        animHandler.removeCallbacksAndMessages(null);
        navHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finding_profile);
        ButterKnife.bind(this);
        celebPrefHelper = new SharedPrefHelper(this);

        // whichpro picks the platform: 1, 2 and 3 each reveal one animation and set one scanning
        // label; any other value leaves txt and the animations as the layout defines them.
        if (Constants.whichpro == 1) {
            animf.setVisibility(View.VISIBLE);
            txt.setText(getResources().getString(R.string.lbl_scanningfacebook));
        }

        if (Constants.whichpro == 2) {
            animt.setVisibility(View.VISIBLE);
            txt.setText(getResources().getString(R.string.lbl_scanningtwitter));
        }
        if (Constants.whichpro == 3)

        {
            animi.setVisibility(View.VISIBLE);
            txt.setText(getResources().getString(R.string.lbl_scanninginstagram));
        }
        // Constants.result must be set before this screen starts, because it is dereferenced here
        // without a null check.
        txtname.setText(Constants.result.getName());

        // With no profile path, no image is requested and imgprof keeps whatever the layout gives
        // it; otherwise the URL joins the base, the w185 size segment and the path.
        if (Constants.result.getProfilePath() != null) {
            String mBaseUrl = "http://image.tmdb.org/t/p/";
            String mSize = "w185/";
            String profileUrl = mBaseUrl + mSize + Constants.result.getProfilePath();

            Picasso.get().load(profileUrl).into(imgprof);
        }
        celebid = celebPrefHelper.getintValue("celeb_id");

        this.scrollView = findViewById(R.id.scrollview1);
        this.animation1 = findViewById(R.id.animation1);
        this.factText = findViewById(R.id.textView1);
        this.networkText = findViewById(R.id.textView2);
        this.primeText = findViewById(R.id.textView3);
        this.resultText = findViewById(R.id.textView4);

        // Lets the first message scroll inside its own view when the text is taller than the view.
        animation1.setMovementMethod(new ScrollingMovementMethod());

        // Reveal the console text step by step, then open the result page.
        this.animHandler = new Handler();
        // Each delay counts from this moment, not from the previous step, so the text blocks
        // appear at 1, 2, 3.5, 5.5 and 8 seconds.
        this.animHandler.postDelayed(new ProcessingMessage(), 1000L);
        this.animHandler.postDelayed(new FactorialMessage(), 2000L);
        this.animHandler.postDelayed(new NetworkMessage(), 3500L);
        this.animHandler.postDelayed(new PrimeMessage(), 5500L);
        this.animHandler.postDelayed(new SuccessMessage(), 8000L);

        // Fires 1.5 s after the last text step (9.5 − 8), so the success line stays visible
        // briefly before the page changes.
        this.navHandler.postDelayed(new ProfileFoundNavigator(), 9500L);
    }

    /**
     * Each message is an inner class so it can reach the activity's views, and it runs on the main
     * thread through the handler created in onCreate.
     */
    public class ProcessingMessage implements Runnable {
        @Override
        public void run() {
            animation1.setTextColor(Color.GREEN);
            animation1.setText("Processing...  tracking range of cctvs.... . . . \n initializing. . . \n ");
            animation1.setTextColor(Color.parseColor("#00FD01"));
            // Scrolling after the text is set keeps the newest block in view at the bottom.
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    public class FactorialMessage implements Runnable {
        @Override
        public void run() {
            // Fixed display text only; nothing in it is parsed or executed.
            factText.setText("int fact(int aj)\n" +
                    "{\n" +
                    "    if(aj==1 || aj==0)\n" +
                    "        return 1;\n" +
                    "    else\n" +
                    "        return (aj*fact(aj-1));\n" +
                    "}\n" +
                    "        for(i = 0; i < n; i++)\n" +
                    "    {\n" +
                    "        // storing elements at contiguous memory locations\n" +
                    "        scanf(\"%d\", ptr+i);    \n" +
                    "        sum = sum + *(ptr + i);\n" +
                    "    }  \n" +
                    "printf(\"\\n\\n\\t\\tStudytonight - Best place to learn\\n\\n\\n\");\n" +
                    "    int num, f;\n" + "    printf(\"\\n\\nEnter a number: \");\n" +
                    "    scanf(\"%d\", &num);\n" +
                    "    f= fact(num);\n" +

                    "    printf(\"\\n\\nFactorial of  %d is  %d\\n\\n\", num, f);\n" +
                    "    printf(\"\\n\\n\\t\\t\\tCoding is Fun !\\n\\n\\n\");\n" +
                    "    return 0; \n Authentication successful \n Association successful... \n Process Completed... \n Generating Password...");
            // Scrolls before the colour is applied; both take effect before the next frame is
            // drawn.
            scrollView.fullScroll(View.FOCUS_DOWN);
            factText.setTextColor(Color.parseColor("#00FD01"));
        }
    }

    public class NetworkMessage implements Runnable {
        @Override
        public void run() {
            // The colour is set before the text here, unlike the other steps; either order gives
            // the same result.
            networkText.setTextColor(Color.parseColor("#00FD01"));
            networkText.setText("Dispatching Network Pack \n Analyzing singal. . . . \n     switch(cctv)\n" +
                    "    {\n" +
                    "        case 'A':\n" +
                    "            printf(\"Excellent\\n\");\n" +
                    "        case 'B':\n" +
                    "            printf(\"\\n\\n\\nKeep it up!\\n\\nNo break statement\\n\\nHence all the case following this(but not the ones above this) except the default case will get executed !\\n\\n\");\n" +
                    "        case 'C':\n" +
                    "            printf(\"\\n\\n\\t\\tCase C : Well done !\\n\\n\");\n" +
                    "        case 'D':\n" +
                    "            printf(\"\\t\\tCase D : You passed!\\n\\n\");\n" +
                    "        case 'F':\n" +
                    "            printf(\"\\t\\tCase E : Better luck next time\\n\\n\\n\");\n" +
                    "        default:\n" +
                    "            printf(\"\\t\\tDefault Case : Invalid grade\\n\\n\\n\");\n" +
                    "    }\n" +
                    "    printf(\"\\n\\n\\t\\tStudytonight - Best place to learn\\n\\n\\n\");\n" +
                    "    int n, i, *ptr, sum = 0;\n" +
                    "\n" +
                    "    printf(\"\\n\\nEnter number of elements: \");\n" +
                    "    scanf(\"%d\", &n);\n" +
                    " cctv tracking.....\n Sending Authentication Request on server ");
            // Keeps the bottom of the growing console in view after the third block is added.
            scrollView.fullScroll(View.FOCUS_DOWN);

        }
    }

    public class PrimeMessage implements Runnable {
        @Override
        public void run() {
            // The fourth block, posted at 5.5 s, sits between the network block and the final
            // line.
            primeText.setText("printf(\"\\n\\n\\t\\tStudytonight - Best place to learn\\n\\n\\n\");\n" +
                    "    int n,i = 3, count, c;\n" +
                    "\n" +
                    "    printf(\"\\nEnter the number of prime numbers required :  \");\n" +
                    "    scanf(\"%d\", &n);\n" +
                    "\n" +
                    "    if(n >= 1)\n" +
                    "    {\n" +
                    "        printf(\"\\n\\nFirst %d prime numbers are :  \", n);\n" +
                    "        printf(\"2 \");\n" +
                    "    }\n" +
                    " . . .  ");
            scrollView.fullScroll(View.FOCUS_DOWN);
            primeText.setTextColor(Color.parseColor("#00FD01"));
        }
    }

    public class SuccessMessage implements Runnable {
        @Override
        public void run() {
            // The last text step, at 8 s, leaves 1.5 s before ProfileFoundNavigator runs.
            resultText.setText("Congratulations. . .!! \n!! Hack successfully !! enjoy :-) ");
            scrollView.fullScroll(View.FOCUS_DOWN);
            resultText.setTextColor(Color.parseColor("#00FD01"));
        }
    }

    public class ProfileFoundNavigator implements Runnable {
        @Override
        public void run() {
            // Built on the main thread 9.5 s after onCreate unless Back or onDestroy has cleared
            // the navigation queue.
            Intent navIntent = new Intent(FindingProfile.this, ProfileFoundPage.class);
            // Sends whichpro plus one id extra under the key for that platform; for any other
            // value only whichpro is sent.
            navIntent.putExtra("whichpro", Constants.whichpro);
            if (Constants.whichpro == 1) {
                navIntent.putExtra("fb", Constants.fbid);
            }
            if (Constants.whichpro == 2) {
                navIntent.putExtra("twitter", Constants.twitterid);
            }
            if (Constants.whichpro == 3) {
                navIntent.putExtra("insta", Constants.instaid);
            }
            // Stores this person as the one most recently shown, which the next onCreate reads
            // back into celebid.
            celebPrefHelper.setintValue("celeb_id", Constants.result.getId());
            celebPrefHelper.setString("celeb_name", Constants.result.getName());
            startActivity(navIntent);

            // Finishing removes this screen from the back stack, so Back on ProfileFoundPage does
            // not return to the scripted console.
            finish();

        }
    }
}
