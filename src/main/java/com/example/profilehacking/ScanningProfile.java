/*
 * Plays a timed fake scanning sequence for the person held in Constants.result, then saves that
 * person and opens ProfileActivity. onCreate shows the name and, when a profile path exists, loads
 * the picture with Picasso. It then queues five text reveals on animHandler at 1, 2, 3.5, 5.5 and
 * 8 seconds, and the hand-off on navHandler at 9.5 seconds. Each reveal fills one TextView,
 * recolours it and scrolls the ScrollView to the bottom so the newest text stays in view. Back and
 * onDestroy clear both handlers, and the locale comes from the stored language before any resource
 * is read.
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

import com.example.profilehacking.help.Constants;
import com.example.profilehacking.help.SharedPrefHelper;
import com.squareup.picasso.Picasso;

import java.util.Locale;

/**This activity is used to animate the scanning and hacking process. */
public class ScanningProfile extends AppCompatActivity {
    //initialise static variable
    public static int celebid=0;

    /**
     * Assigned in attachBaseContext, so it is already set by the time onCreate runs.
     */
    public SharedPreferences prefs;
    public SharedPrefHelper langHelper;

    //initialise variable
    @BindView(R.id.imgprof)
    public ImageView imgprof;
    @BindView(R.id.txtname)
    public TextView txtname;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to either
     * handler run there and may touch views directly.
     */
    public Handler animHandler=new Handler();
    public  Handler navHandler=new Handler();
    @BindView(R.id.animation1)
    public TextView animation1;
    /**
     * Looked up in onCreate and scrolled to the bottom by every reveal step.
     */
    public ScrollView scrollView;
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
    /**
     * Reads celeb_id in onCreate and receives the new id and name just before ProfileActivity
     * opens.
     */
    public SharedPrefHelper celebHelper;
    /**
     * Each of these holds one stage of the sequence; they are assigned by id lookup in onCreate,
     * so they stay null until then.
     */
    public TextView factText;
    public TextView networkText;
    public TextView primeText;
    public TextView resultText;

    /**Checks whether a network connection is available or being established. */
    public boolean isOnline() {
        // getActiveNetworkInfo returns null when no network is active, which the null check turns
        // into false; a network that is still connecting counts as online.
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**This method used to provide support while handling locales and multiple languages */
    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the chosen locale applies to every string the layout loads. The
        // language defaults to en and is replaced only when the movie_pref file holds a lang key.
        prefs = newBase.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        langHelper=new SharedPrefHelper(newBase);
        String lang="en";
        if ( prefs.contains("lang")) {//here check we use shared preference then we get the lang object
            lang = langHelper.getString("lang");
        }
        Locale locale = new Locale(lang);
        // Above API level N, a copied Configuration wraps the base context and leaves the shared
        // resources untouched. On N and below, the resources' own configuration is changed in
        // place and the base context is used as is.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N) {
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            configuration.setLocale(locale);
            Context context = newBase.createConfigurationContext(configuration);

            super.attachBaseContext(context);
        }else{
            Resources res = newBase.getResources();
            Configuration configuration = res.getConfiguration();
            configuration.locale = locale;
            res.updateConfiguration(configuration,res.getDisplayMetrics());
            super.attachBaseContext(newBase);
        }
    }

    /**handle when user press back button and release resources. */
    @Override
    public void onBackPressed() {
        // Both queues are emptied here as well as in onDestroy, so nothing queued can run in the
        // gap between finish and destruction.
        animHandler.removeCallbacksAndMessages(null);
        navHandler.removeCallbacksAndMessages(null);
        finish();
    }

    /**
     * Destroyed any other way, e.g. on rotation, the screen drops its steps too, so only the
     * instance on show opens ProfileActivity.
     */
    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message from each handler.
        animHandler.removeCallbacksAndMessages(null);
        navHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.activity_scanning_profile);
        ButterKnife.bind( this );
        celebHelper=new SharedPrefHelper(this);
        // Constants.result must be set before this screen starts, because its name, picture path
        // and id are all read from it.
        txtname.setText(Constants.result.getName());
        // Without a profile path, the image view keeps whatever image the layout gives it.
        if(Constants.result.getProfilePath()!=null) {
            Picasso.get().load("http://image.tmdb.org/t/p/w185/" + Constants.result.getProfilePath())
                    .into(imgprof);
        }
        // celebid holds the id saved by an earlier scan under celeb_id until OpenProfileRunnable
        // stores the new one.
        celebid=celebHelper.getintValue("celeb_id");

        scrollView = findViewById(R.id.scrollview1);
        animation1=findViewById(R.id.animation1);
        factText = findViewById(R.id.textView1);
        networkText = findViewById(R.id.textView2);
        primeText = findViewById(R.id.textView3);
        resultText = findViewById(R.id.textView4);


        // Lets animation1 scroll its own text when the text outgrows the view.
        animation1.setMovementMethod(new ScrollingMovementMethod());

        //Using Handler To Delay Text View Setting
        animHandler = new Handler();
        // Every delay counts from this moment, not from the previous step. For example, the
        // network stage at 3500 ms appears 1.5 s after the factorial stage at 2000 ms.
        animHandler.postDelayed(new ProcessingRunnable(), 1000);
        animHandler.postDelayed(new FactorialRunnable(), 2000);
        animHandler.postDelayed(new NetworkPackRunnable(),3500);
        animHandler.postDelayed(new PrimeCodeRunnable(),5500);
        animHandler.postDelayed(new SuccessMessageRunnable(),8000);
        // The hand-off sits on its own handler 1.5 s after the last reveal at 8000 ms, so the
        // success message stays visible briefly before the screen closes.
        navHandler.postDelayed(new OpenProfileRunnable(),9500);

    }

    /**Saves the scanned celebrity and opens the profile screen.*/
    public class OpenProfileRunnable implements Runnable {
        @Override
        public void run() {
            // Stores the scanned person's id and name before starting ProfileActivity; finish then
            // removes this screen from the back stack, so Back does not replay the scan.
            Intent i=new Intent(ScanningProfile.this,ProfileActivity.class);
            celebHelper.setintValue("celeb_id",Constants.result.getId());
            celebHelper.setString("celeb_name",Constants.result.getName());
            startActivity(i);
            finish();

        }
    }

    /**Shows the success message at the end of the animation.*/
    public class SuccessMessageRunnable implements Runnable {
        @Override
        public void run() {

            resultText.setText("Congratulations. . .!! \n!! Hack successfully !! enjoy :-) ");
            // fullScroll follows setText in each step, so the view just filled is brought into
            // sight.
            scrollView.fullScroll(View.FOCUS_DOWN);
            resultText.setTextColor(Color.parseColor("#00FD01"));
        }
    }

    /** This method use to implementing the animation of prime code
     * while hacking phase and set their respective properties */
    public class PrimeCodeRunnable implements Runnable {
        @Override
        public void run() {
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
                    "    }\n . . .  ");
            scrollView.fullScroll(View.FOCUS_DOWN);
            primeText.setTextColor(Color.parseColor("#00FD01"));
        }
    }

    /** This method use to implementing the animation of Network Phase
     * while hacking phase and set their properties */
    public class NetworkPackRunnable implements Runnable {
        @Override
        public void run() {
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
                    "    scanf(\"%d\", &n);\n cctv tracking.....\n Sending Authentication Request on server ");
            scrollView.fullScroll(View.FOCUS_DOWN);

        }
    }

    /** This method use to implementing the animation of Factorial
     * while hacking phase and set their properties. */
    public class FactorialRunnable implements Runnable {
        @Override
        public void run() {
            factText.setText("int fact(int aj)\n{\n" +
                    "    if(aj==1 || aj==0)\n" +
                    "        return 1;\n" +
                    "    else\n" +
                    "        return (aj*fact(aj-1));\n" +
                    "}\n        for(i = 0; i < n; i++)\n" +
                    "    {\n" +
                    "        // storing elements at contiguous memory locations\n" +
                    "        scanf(\"%d\", ptr+i);    \n" +
                    "        sum = sum + *(ptr + i);\n" +
                    "    }  \n" +
                    "printf(\"\\n\\n\\t\\tStudytonight - Best place to learn\\n\\n\\n\");\n" +
                    "    int num, f;\n" +
                    "    printf(\"\\n\\nEnter a number: \");\n" +
                    "    scanf(\"%d\", &num);\n" +
                    "    f= fact(num);\n" +
                    "    printf(\"\\n\\nFactorial of  %d is  %d\\n\\n\", num, f);\n" +
                    "    printf(\"\\n\\n\\t\\t\\tCoding is Fun !\\n\\n\\n\");\n" +
                    "    return 0; \n" + " Authentication successful \n Association successful... \n Process Completed... \n Generating Password...");
            scrollView.fullScroll(View.FOCUS_DOWN);
            factText.setTextColor(Color.parseColor("#00FD01"));
        }
    }

    /** This method use to implementing the animation of Processing
     * while hacking phase and set their properties */
    public class ProcessingRunnable implements Runnable {
        @Override
        public void run() {

            // The parsed colour set two lines later overrides Color.GREEN, so only that colour is
            // seen.
            animation1.setTextColor(Color.GREEN);
            animation1.setText("Processing...  tracking of all the social media data.... . . . \n initializing. . . \n ");
            animation1.setTextColor(Color.parseColor("#00FD01"));
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

}
