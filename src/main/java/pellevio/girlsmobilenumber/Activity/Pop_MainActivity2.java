/*
 * Lists ten fixed profile entries and opens Pop_Display2 with the tapped row's index, while
 * managing one interstitial ad per class. onCreate clears the static list, calls loadGirlsList to
 * fill it, then shares that list with Glob.models and the adapter. The ad is recreated in every
 * onResume, shown from onBackPressed only if already loaded, and destroyed in onDestroy.
 */
package pellevio.girlsmobilenumber.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import pellevio.girlsmobilenumber.Adpter.CategoryGirlsDetailsActivity;
import pellevio.girlsmobilenumber.CountryWise.Pop_Display2;
import pellevio.girlsmobilenumber.R;
import pellevio.girlsmobilenumber.Splashexit13.Activity.Glob;
import pellevio.girlsmobilenumber.model.GirlsModel;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class Pop_MainActivity2 extends AppCompatActivity {
    /**
     * One ad for all instances of this class; null until onResume first runs and again after
     * onDestroy.
     */
    public static InterstitialAd interstitialAdFB;

    ImageView iv_back;
    /**
     * Static list reused across screen instances; the clear in onCreate keeps it at ten entries
     * however often the screen is created.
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
        // Same list object, not a copy, so changes through either name show in both.
        Glob.models = GirlsDetailsList;
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            // Opens CategoryActivity as a new screen while this one stays on the back stack.
            startActivity(new Intent(Pop_MainActivity2.this, CategoryActivity.class));
        });

        listView.setAdapter(new CategoryGirlsDetailsActivity(this, GirlsDetailsList));
        listView.setOnItemClickListener((parent, view, position, id) -> {

            Intent intent = new Intent(Pop_MainActivity2.this, Pop_Display2.class);
            // Zero-based row index, e.g. the first row sends 0, matching the entry's position in
            // GirlsDetailsList.
            intent.putExtra("id", position);
            startActivity(intent);
        });
    }


    /**
     * Appends in display order; it relies on onCreate having cleared the list first.
     */
    public void loadGirlsList() {
        GirlsDetailsList.add(new GirlsModel("Ami", "+000000000201", "Auckland", R.drawable.usa_31, "20", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Louise", "+000000000202", "Wellington", R.drawable.usa_32, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Lisle", "+000000000203", "Christchurch ", R.drawable.usa_33, "19", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Vitoria", "+000000000204", "Hamilton", R.drawable.usa_34, "24", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Sophia ", "+000000000204", "Napier-Hastings", R.drawable.usa_35, "22", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Emma", "+000000000205", "Palmerston North", R.drawable.usa_36, "20", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Selena ", "+000000000206", "Upper Hutt", R.drawable.usa_37, "19", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Jenifer ", "+000000000207", "Nelson", R.drawable.usa_38, "21", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Cristin ", "+000000000208", "Napier", R.drawable.usa_39, "22", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Kate ", "+000000000209 ", "Dunedin", R.drawable.usa_40, "20", "Relationship"));
    }

    @Override
    public void onBackPressed() {
        showFBInterstitial();
        // The ad call returns at once, and super.onBackPressed then finishes this screen.
        super.onBackPressed();
    }

    /**
     * Each resume throws away the old ad and starts a fresh load, so the ad shown on back comes
     * from the latest resume.
     */
    private void loadFBInterstitialAd() {
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial2));
        // No callback does anything; load errors are swallowed and only isAdLoaded tells whether
        // an ad is ready.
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
        // Begins the request without waiting for it to complete.
        interstitialAdFB.loadAd();

    }

    /**
     * Static, so it can run without an instance; it skips silently when the ad is null or still
     * loading.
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
            // Nulled so a later show call finds nothing rather than a destroyed ad.
            interstitialAdFB = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Called after super.onResume, so each return to this screen reloads the ad.
        loadFBInterstitialAd();
    }
}
