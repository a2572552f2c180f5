/*
 * Shows a fixed list of ten profile entries and opens Pop_Display1 for the tapped row, loading an
 * interstitial ad on each resume and showing it on back press. onCreate empties the static list,
 * refills it through loadGirlsList and hands the same list object to Glob.models and the adapter.
 * The ad lives in a static field: onResume replaces it, onBackPressed shows it only once loaded,
 * and onDestroy releases it.
 */
package pellevio.girlsmobilenumber.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import pellevio.girlsmobilenumber.Adpter.CategoryGirlsDetailsActivity;
import pellevio.girlsmobilenumber.CountryWise.Pop_Display1;
import pellevio.girlsmobilenumber.R;
import pellevio.girlsmobilenumber.Splashexit13.Activity.Glob;
import pellevio.girlsmobilenumber.model.GirlsModel;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class Pop_MainActivity1 extends AppCompatActivity {

    /**
     * Shared by every instance of this class and by static callers; null before the first onResume
     * and after onDestroy.
     */
    public static InterstitialAd interstitialAdFB;

    ImageView iv_back;
    /**
     * Static, so it outlives the screen; onCreate clears it before refilling, so a recreated
     * screen holds ten entries rather than twenty.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop__main);
        GirlsDetailsList.clear();
        listView = findViewById(R.id.girls_list);
        loadGirlsList();
        // Assigns the reference, not a copy, so Glob.models and this field name the same ten-entry
        // list.
        Glob.models = GirlsDetailsList;
        iv_back=findViewById(R.id.iv_back);

        iv_back.setOnClickListener(v ->{
            // Starts CategoryActivity on top without finishing this screen, so back from there
            // returns here.
            startActivity(new Intent(Pop_MainActivity1.this,CategoryActivity.class));
        });

        listView.setAdapter(new CategoryGirlsDetailsActivity(this, GirlsDetailsList));
        listView.setOnItemClickListener((parent, view, position, id) -> {

            Intent intent = new Intent(Pop_MainActivity1.this, Pop_Display1.class);
            // Position is the zero-based row index, e.g. the third row sends 2, which indexes the
            // same list in its load order.
            intent.putExtra("id", position);
            startActivity(intent);
        });
    }
    /**
     * Only appends; a second call without the clear in onCreate would give twenty entries.
     */
    public void loadGirlsList() {
        GirlsDetailsList.add(new GirlsModel("Susen", "+00-000-000-0101", "Durban", R.drawable.usa_21, "20", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Alexia", "+00-000-000-0102", "Johannesburg", R.drawable.usa_22, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Rosa", "+00-000-000-0103 ", "Pretoria ", R.drawable.usa_23, "19", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Carly", "+00-000-000-0104", "Gauteng", R.drawable.usa_24, "24", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Lola ", "+00-000-000-0105", "Bloemfontein", R.drawable.usa_25, "22", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Erin", "+00-000-000-0106", "Nelspruit", R.drawable.usa_26, "20", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Lila ", "+00-000-000-0107", "Kimberley", R.drawable.usa_27, "19", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Jenna ", "+00-000-000-0108", "Fairview", R.drawable.usa_28, "21", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Kiera ", "+00-000-000-0109", "Northern Cape", R.drawable.usa_29, "22", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Kate ", "+00-000-000-0110 ", "Cape Town", R.drawable.usa_30, "20", "Relationship"));
    }


    /**
     * Runs on every resume, destroying the previous ad first so only the latest one is held.
     */
    private void loadFBInterstitialAd() {
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial2));
        // Every callback is empty, so a failed load is ignored and simply leaves isAdLoaded false.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        interstitialAdFB.setAdListener(interstitialAdListener);
        // Starts loading only; readiness is checked later in showFBInterstitial.
        interstitialAdFB.loadAd();

    }
    /**
     * Does nothing if no ad exists or loading has not finished, so back never waits for an ad.
     */
    public static void showFBInterstitial() {
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }
    
    
    @Override
    protected void onDestroy() {
        // Releases the ad, and with it this screen, which the static field would otherwise keep.
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
            // Cleared so a later showFBInterstitial call sees null instead of a destroyed ad.
            interstitialAdFB = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        loadFBInterstitialAd();
    }
    
    @Override
    public void onBackPressed() {
        // Shown before super.onBackPressed finishes the screen; without a loaded ad, back just
        // finishes.
        showFBInterstitial();
        super.onBackPressed();
    }
}
