/*
 * Lists ten fixed contact entries, opens the matching detail screen for a tapped row, and may show
 * an interstitial ad on back. onCreate empties the static GirlsDetailsList, refills it, exposes
 * the same object as Glob.models and binds it to the row adapter, so a row position is also its
 * list index. The static ad is rebuilt and reloaded on every onResume, shown by onBackPressed only
 * once it has loaded, and destroyed in onDestroy. Because both the list and the ad are static, all
 * instances of this screen share them.
 */
package pellevio.girlsmobilenumber.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import pellevio.girlsmobilenumber.Adpter.CategoryGirlsDetailsActivity;
import pellevio.girlsmobilenumber.CountryWise.Pop_Display6;
import pellevio.girlsmobilenumber.R;
import pellevio.girlsmobilenumber.Splashexit13.Activity.Glob;
import pellevio.girlsmobilenumber.model.GirlsModel;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class Pop_MainActivity6 extends AppCompatActivity {
    /**
     * Static so that the static showFBInterstitial can read it; each resume replaces it and
     * destroy clears it.
     */
    public static InterstitialAd interstitialAdFB;
    ListView listView;
    /**
     * One static list object shared across instances and aliased by Glob.models.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop__main);
        // Clearing before populateGirlsList keeps the list at ten entries; a repeated onCreate
        // would otherwise leave 20.
        GirlsDetailsList.clear();
        listView = findViewById(R.id.girls_list);

        populateGirlsList();

        // Shares the same list instance with the detail screens
        Glob.models = GirlsDetailsList;
        iv_back = findViewById(R.id.iv_back);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished here, so CategoryActivity simply opens above it.
                startActivity(new Intent(Pop_MainActivity6.this,CategoryActivity.class));
            }
        });

        // The adapter is given the same list object, so row positions line up with list indices.
        listView.setAdapter(new CategoryGirlsDetailsActivity(this, GirlsDetailsList));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Pop_MainActivity6.this, Pop_Display6.class);
                // The extra carries the tapped row's index, for example 0 for the first row.
                intent.putExtra("id", position);
                startActivity(intent);
            }
        });
    }

    // Fills the static girls list with the entries shown by this screen
    public  void populateGirlsList() {
        // The order of insertion fixes both the display order and the index each row sends on tap.
        GirlsDetailsList.add(new GirlsModel("Shayah", "+32-400-00-00-01", "Bilzen", R.drawable.img1, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Camilla", "+32-400-00-00-02", "Blankenberge", R.drawable.img2, "20", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Bambi", "+32-400-00-00-03", " Limburg", R.drawable.img3, "22", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Barrett", "+32-400-00-00-04", " Hainaut", R.drawable.img4, "22", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Shawnee", "+32-400-00-00-05", "Namur", R.drawable.img5, "20", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Bayou", "+32-400-00-00-06", "East Flanders", R.drawable.img6, "20", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Catalina", "+32-400-00-00-07", "Namur", R.drawable.img7, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Galya ", "+32-400-00-00-08", "Hainaut", R.drawable.img8, "19", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Shingai", "+32-400-00-00-09", "Genk", R.drawable.img9, "24", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("Garcelle ", "+32-400-00-00-10", "Antwerp", R.drawable.img10, "22", "Online Dating"));
    }


    @Override
    public void onBackPressed() {
        // Shows the ad only when it is loaded; super.onBackPressed then runs right after, whether
        // or not an ad appeared.
        Pop_MainActivity6.showFBInterstitial();
        super.onBackPressed();


    }



    /**
     * Any previous ad is destroyed before a new one replaces it, leaving one live object. Loading
     * starts at the end of this method and is not awaited, so the ad reports not loaded until it
     * completes.
     */
    private void loadFBInterstitialAd() {
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        // Instantiate an InterstitialAd object
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial2));

        // Set the InterstitialAdListener
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad is clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression is logged
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad is displayed
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial ad is dismissed
            }
        });

        // Load the ad
        interstitialAdFB.loadAd();
    }


    /**
     * Does nothing if there is no ad or if it has not finished loading.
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
            // Once the ad is destroyed, a null field makes showFBInterstitial skip it and makes
            // the next load skip the destroy call.
            interstitialAdFB = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume, including a return from the detail or category screen, starts a fresh ad
        // load.
        loadFBInterstitialAd();
    }

}
