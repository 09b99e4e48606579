/*
 * Lets the user pick the app's display language from a searchable list, and shows a native ad
 * below it. The chosen language code is saved under the "lang" key through SharedPrefHelper.
 * attachBaseContext reads that key before each creation and wraps the base context in a
 * configuration that carries the locale, so every new instance of the screen comes up in the saved
 * language. Picking an entry calls setLocale, which saves the code and restarts this same
 * activity; the done button moves on to HomePage. setNativeAd loads one native ad,
 * populateUnifiedNativeAdView fills the inflated layout, and onDestroy releases the ad.
 */
package com.example.profilehacking;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.example.profilehacking.help.SharedPrefHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.Locale;

public class ChangeLanguage extends AppCompatActivity {

    @BindView(R.id.txtwelcome)
    public TextView txtwelcome;
    @BindView(R.id.btndone)
    public Button btndone;
    /**
     * Static, and reassigned in attachBaseContext, onCreate and onResume; attachBaseContext uses
     * it to test whether a language was ever stored.
     */
    public static SharedPreferences sp;
    @BindView(R.id.spinnerlanguage)
    public SearchableSpinner spinnerlanguage;
    /**
     * Static handle used to read and write the "lang" value; recreated in attachBaseContext,
     * onCreate and onResume.
     */
    public static SharedPrefHelper sphelp;
    @BindView(R.id.animviewm)
    public LottieAnimationView animviewm;
    @BindView(R.id.banner_container1)
    public LinearLayout bannerContainer1;
    /**
     * The native ad on show, released in onDestroy.
     */
    public UnifiedNativeAd loadedNativeAd;
    /**
     * Runs before onCreate, so the locale has to be applied here for setContentView to load
     * strings and layouts in the saved language.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        sp = newBase.getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        sphelp = new SharedPrefHelper(newBase);
        // Fallback when nothing has been stored yet, as on a first launch.
        String newLang = "en";
        // Overrides the fallback only when a "lang" entry exists, so sphelp is consulted only for
        // a stored key.
        if (sp.contains("lang"))
            newLang = sphelp.getString("lang");
        Locale locale = new Locale(newLang);
        // VERSION_CODES.N is API 24, so this branch covers API 25 and up. There a copy of the
        // configuration gets the locale and a new context is built from it. On 24 and lower the
        // existing resources' configuration is changed in place instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration config = new Configuration(newBase.getResources().getConfiguration());
            config.setLocale(locale);
            newBase = newBase.createConfigurationContext(config);
        } else {
            Resources res = newBase.getResources();
            Configuration config = res.getConfiguration();
            config.locale = locale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        // Passes the possibly replaced context, so the activity's resources come from the
        // localized configuration.
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
        // Fills the @BindView fields, which stay null until this runs; it has to follow
        // setContentView and come before any use of those fields, such as the spinner and button
        // below.
        ButterKnife.bind(this);
       sp = getSharedPreferences("movie_pref", Context.MODE_PRIVATE);

        // Started before the list is built; the ad arrives asynchronously and the load listener
        // places it in bannerContainer1.
        setNativeAd();


        sphelp = new SharedPrefHelper(ChangeLanguage.this);
        // Entry 0 is a prompt label, not a language, and English is entry 1. The list holds 102
        // entries, 0 to 101, and each entry's index must match the switch case that carries its
        // language code.
        ArrayList<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.lbl_select_lang));
        list.add("English");
        list.add("Hindi");
        list.add("Afrikaans");
        list.add("Albanian");
        list.add("Arabic");

        list.add("Azerbaijani");
        list.add("Bangla");
        list.add("Basque");
        list.add("Belarusian");
        list.add("Bosnian");

        list.add("Bulgarian");
        list.add("Burmese");
        list.add("Catalan");
        list.add("Chinese");
        list.add("Corsican");

        list.add("Croatian");
        list.add("Czech");
        list.add("Danish");
        list.add("Dutch");
        list.add("Esperanto");

        list.add("Estonian");
        list.add("Filipino");
        list.add("Finnish");
        list.add("French");
        list.add("Galician");

        list.add("Georgian");
        list.add("German");
        list.add("Greek");
        list.add("Gujrati");
        list.add("Haitian Creole");

        list.add("Hausa");
        list.add("Hebrew");
        list.add("Hungarian");
        list.add("Icelandic");
        list.add("Igbo");

        list.add("Indonesian");
        list.add("Irish");
        list.add("Italian");
        list.add("Japanese");
        list.add("Javanese");

        list.add("Kannada");
        list.add("Kazakh");
        list.add("Khmer");
        list.add("Kinyarwanda");
        list.add("Korean");
        list.add("Kurdish");
        list.add("Kyrgyz");
        list.add("Lao");
        list.add("Latin");
        list.add("Latvian");
        list.add("Lithuanian");
        list.add("Luxembourgish");
        list.add("Macedonian");
        list.add("Malagasy");
        list.add("Malay");
        list.add("Malayalam");
        list.add("Maltese");
        list.add("Maori");
        list.add("Marathi");
        list.add("Mongolian");
        list.add("Nepali");
        list.add("Norwegian");
        list.add("Nynja");
        list.add("Odia");
        list.add("Pashto");
        list.add("Persian");
        list.add("Polish");
        // From here the entries no longer run alphabetically: Welsh is position 68 and Spanish 69,
        // and the switch follows this same order.
        list.add("Welsh");
        list.add("Spanish");
        list.add("Scots Gaelic");
        list.add("Punjabi");
        list.add("Portuguese ");
        list.add("Romanian");
        list.add("Russian");
        list.add("Sindhi");
        list.add("Sinhala ");
        list.add("Slovak");
        list.add("Slovenian");
        list.add("Samoan");
        list.add("Shona");
        list.add("Somali");
        list.add("Serbian");
        list.add("Sundanese");
        list.add("Swedish");
        list.add("Swahili");
        list.add("Tamil");
        list.add("Telugu");
        list.add("Tajik");
        list.add("Thai");
        list.add("Turkmen");
        list.add("Turkish");
        list.add("Tatar");
        list.add("Uyghur");
        list.add("Ukrainian");
        list.add("Urdu");
        list.add("Uzbek");
        list.add("Vietnamese");
        list.add("Xhosa");
        list.add("Yiddish");
        list.add("Yoruba");
        list.add("Zulu");
        // The same row layout serves both the closed spinner and its drop-down rows.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_txt_list, list);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_txt_list);
        spinnerlanguage.setAdapter(arrayAdapter);
        // A selection of position 0, the prompt, matches no case and leaves the language
        // unchanged.
        spinnerlanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Maps a list position to a language code, for example position 2 ("Hindi") gives
                // "hi" and position 101 ("Zulu") gives "zu". Adding a language means inserting it
                // at the same position in the list and here, and renumbering every later case.
                switch (position)
                {
                    case 1:
                        setLocale("en");
                        break;
                    case 2:
                        setLocale("hi");
                        break;

                    case 3:
                        setLocale("af");
                        break;
                    case 4:
                        setLocale("sq");
                        break;
                    case 5:
                        setLocale("ar");
                        break;
                    case 6:
                        setLocale("az");
                        break;
                    case 7:
                        setLocale("bn");
                        break;
                    case 8:
                        setLocale("eu");
                        break;
                    case 9:
                        setLocale("be");
                        break;
                    case 10:
                        setLocale("bs");
                        break;
                    case 11:
                        setLocale("bg");
                        break;
                    case 12:
                        setLocale("my");
                        break;
                    case 13:
                        setLocale("ca");
                        break;
                    case 14:
                        setLocale("zh");
                        break;
                    case 15:
                        setLocale("co");
                        break;
                    case 16:
                        setLocale("hr");
                        break;
                    case 17:
                        setLocale("cs");
                        break;
                    case 18:
                        setLocale("da");
                        break;
                    case 19:
                        setLocale("nl");
                        break;
                    case 20:
                        setLocale("eo");
                        break;
                    case 21:
                        setLocale("et");
                        break;
                    case 22:
                        setLocale("tl");
                        break;
                    case 23:
                        setLocale("fi");
                        break;
                    case 24:
                        setLocale("fr");
                        break;
                    case 25:
                        setLocale("gl");
                        break;
                    case 26:
                        setLocale("ka");
                        break;
                    case 27:
                        setLocale("de");
                        break;
                    case 28:
                        setLocale("el");
                        break;
                    case 29:
                        setLocale("gu");
                        break;
                    case 30:
                        setLocale("ht");
                        break;
                    case 31:
                        setLocale("ha");
                        break;
                    case 32:
                        setLocale("he");
                        break;
                    case 33:
                        setLocale("hu");
                        break;
                    case 34:
                        setLocale("is");
                        break;
                    case 35:
                        setLocale("ig");
                        break;
                    case 36:
                        setLocale("id");
                        break;
                    case 37:
                        setLocale("ga");
                        break;
                    case 38:
                        setLocale("it");
                        break;
                    case 39:
                        setLocale("ja");
                        break;
                    case 40:
                        setLocale("jv");
                        break;
                    case 41:
                        setLocale("kn");
                        break;
                    case 42:
                        setLocale("kk");
                        break;
                    case 43:
                        setLocale("km");
                        break;
                    case 44:
                        setLocale("rw");
                        break;
                    case 45:
                        setLocale("ko");
                        break;
                    case 46:
                        setLocale("ku");
                        break;
                    case 47:
                        setLocale("ky");
                        break;
                    case 48:
                        setLocale("lo");
                        break;
                    case 49:
                        setLocale("la");
                        break;
                    case 50:
                        setLocale("lv");
                        break;
                    case 51:
                        setLocale("lt");
                        break;
                    case 52:
                        setLocale("lb");
                        break;
                    case 53:
                        setLocale("mk");
                        break;
                    case 54:
                        setLocale("mg");
                        break;
                    case 55:
                        setLocale("ms");
                        break;
                    case 56:
                        setLocale("ml");
                        break;
                    case 57:
                        setLocale("mt");
                        break;
                    case 58:
                        setLocale("mi");
                        break;
                    case 59:
                        setLocale("mr");
                        break;
                    case 60:
                        setLocale("mn");
                        break;
                    case 61:
                        setLocale("ne");
                        break;
                    case 62:
                        setLocale("no");
                        break;
                    case 63:
                        setLocale("ny");
                        break;
                    case 64:
                        setLocale("or");
                        break;
                    case 65:
                        setLocale("ps");
                        break;
                    case 66:
                        setLocale("fa");
                        break;
                    case 67:
                        setLocale("pl");
                        break;
                    case 68:
                        setLocale("cy");
                        break;
                    case 69:
                        setLocale("es");
                        break;
                    case 70:
                        setLocale("gd");
                        break;
                    case 71:
                        setLocale("pa");
                        break;
                    case 72:
                        setLocale("pt");
                        break;
                    case 73:
                        setLocale("ro");
                        break;
                    case 74:
                        setLocale("ru");
                        break;
                    case 75:
                        setLocale("sd");
                        break;
                    case 76:
                        setLocale("si");
                        break;
                    case 77:
                        setLocale("sk");
                        break;
                    case 78:
                        setLocale("sl");
                        break;
                    case 79:
                        setLocale("sm");
                        break;
                    case 80:
                        setLocale("sn");
                        break;
                    case 81:
                        setLocale("so");
                        break;
                    case 82:
                        setLocale("sr");
                        break;
                    case 83:
                        setLocale("su");
                        break;
                    case 84:
                        setLocale("sv");
                        break;
                    case 85:
                        setLocale("sw");
                        break;
                    case 86:
                        setLocale("ta");
                        break;
                    case 87:
                        setLocale("te");
                        break;
                    case 88:
                        setLocale("tg");
                        break;
                    case 89:
                        setLocale("th");
                        break;
                    case 90:
                        setLocale("tk");
                        break;
                    case 91:
                        setLocale("tr");
                        break;
                    case 92:
                        setLocale("tt");
                        break;
                    case 93:
                        setLocale("ug");
                        break;
                    case 94:
                        setLocale("uk");
                        break;
                    case 95:
                        setLocale("ur");
                        break;
                    case 96:
                        setLocale("uz");
                        break;
                    case 97:
                        setLocale("vi");
                        break;
                    case 98:
                        setLocale("xh");
                        break;
                    case 99:
                        setLocale("yi");
                        break;
                    case 100:
                        setLocale("yo");
                        break;
                    case 101:
                        setLocale("zu");
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
       // Moves on to HomePage and finishes this screen, so going back from HomePage does not
       // return to the picker.
       btndone.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Intent i=new Intent(ChangeLanguage.this,HomePage.class);
               startActivity(i);
               finish();
           }
       });
    }

    @Override
    public void onResume() {
        super.onResume();
       // Both handles are static, so another instance's attachBaseContext or onCreate may have
       // replaced them; they are rebuilt from this activity on each resume.
       sp = getSharedPreferences("movie_pref", Context.MODE_PRIVATE);
        sphelp = new SharedPrefHelper(this);
    }

    /**
     * Saves the code first so that the restarted activity's attachBaseContext picks it up. It also
     * sets the process-wide default Locale and updates this activity's resources in place before
     * the restart.
     */
    public void setLocale(String lang){
        sphelp.setString("lang",lang);

        Locale locale = new Locale(lang);
        // Locale.setDefault changes the JVM-wide default, so later locale-dependent formatting
        // anywhere in the process uses the new language.
        Locale.setDefault(locale);
        Resources resources=getResources();
        Configuration configuration=resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        // A new instance is started because views already inflated keep their old strings. The new
        // screen's spinner starts again at position 0, which matches no case, so the restart does
        // not trigger another setLocale.
        startActivity(new Intent(this,ChangeLanguage.class));
        // Finishing this instance leaves a single picker on the back stack after the restart.
        finish();
    }
    /**
     * Binds the ad's assets to views in the inflated layout and registers each one with the ad
     * view, then attaches the ad with setNativeAd once every asset view is registered.
     */
    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {


        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // The media asset is hidden, so this layout shows only the headline, body, icon, call to
        // action and advertiser.
        mediaView.setVisibility(View.GONE);
        TextView headline = adView.findViewById(R.id.ad_headline);
        headline.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headline);
        adView.setBodyView(adView.findViewById(R.id.ad_body));


        Button cta=adView.findViewById(R.id.ad_call_to_action);
        cta.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(cta);

        ImageView img=adView.findViewById(R.id.ad_app_icon);
        // The icon is optional: without one the image view is hidden and is not registered as the
        // icon view.
        if(nativeAd.getIcon() != null){
            img.setImageDrawable(nativeAd.getIcon().getDrawable());
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            adView.setIconView(img);
        }else{
            img.setVisibility(View.GONE);
        }
        // Uses INVISIBLE rather than GONE when the ad has no body, so the body view keeps its
        // space in the layout.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        TextView advertiser= adView.findViewById(R.id.ad_advertiser);
        advertiser.setText(nativeAd.getAdvertiser());
        adView.setAdvertiserView(advertiser);

        // Called last, after all asset views above have been registered with adView.
        adView.setNativeAd(nativeAd);




    }

    /**
     * Builds a loader for one unified native ad, using the ad unit id from R.string.nativead. When
     * an ad arrives, it is inflated, filled, kept in loadedNativeAd and swapped into
     * bannerContainer1.
     */
    public void setNativeAd(){
        AdLoader.Builder builder = new AdLoader.Builder(ChangeLanguage.this,getResources().getString(R.string.nativead));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                // Inflated with a null parent; it receives layout params when it is added to
                // bannerContainer1.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(ChangeLanguage.this)
                        .inflate(R.layout.nativeadlayoutlist, null);

                populateUnifiedNativeAdView(nativeAd, adView);
                loadedNativeAd = nativeAd;
                // Clearing first leaves exactly one ad view in the container each time the
                // listener runs.
                bannerContainer1.removeAllViews();
                bannerContainer1.addView(adView);




            }

        });


        // This listener only logs load results; on a failure the container keeps whatever it
        // already held.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("TAG", "failed to load");

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("TAG", "ad loaded");
            }



            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked();

            }



        }).build();

        // Starts the asynchronous request; nothing is shown until onUnifiedNativeAdLoaded runs
        // after a success.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The native ad on show is released with the screen.
     */
    @Override
    public void onDestroy() {
        // Null when no ad finished loading before the screen closed.
        if (loadedNativeAd != null) {
            loadedNativeAd.destroy();
        }
        super.onDestroy();
    }
}
