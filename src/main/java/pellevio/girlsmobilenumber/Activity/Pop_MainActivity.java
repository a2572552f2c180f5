/*
 * Lists ten entries for one category in a ListView, and a tapped row opens Pop_Display with the
 * row's index as the "id" extra. The entry list is a static field that is cleared and refilled in
 * onCreate and also assigned to Glob.models. A Facebook interstitial, also held statically, is
 * recreated on every resume and shown on back press only if it has loaded. onDestroy destroys the
 * ad and clears the static reference.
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
import pellevio.girlsmobilenumber.CountryWise.Pop_Display;
import pellevio.girlsmobilenumber.R;
import pellevio.girlsmobilenumber.Splashexit13.Activity.Glob;
import pellevio.girlsmobilenumber.model.GirlsModel;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class Pop_MainActivity extends AppCompatActivity {

    ListView listView;
    /**
     * Static, so it outlives any one instance; onCreate clears it before refilling, otherwise
     * reopening would append ten more (20 entries on the second launch).
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    ImageView iv_back;
    /**
     * Static so that the static showFBInterstitial can reach it; the latest resume's ad replaces
     * any earlier one.
     */
    public static InterstitialAd interstitialAdFB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop__main);

        // Clearing must happen before populateGirlsDetails, which only appends.
        GirlsDetailsList.clear();

        listView = findViewById(R.id.girls_list);
        populateGirlsDetails();

        // Assigns the same list object, so Glob.models and the adapter see one list.
        Glob.models = GirlsDetailsList;
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts CategoryActivity with a plain intent and does not finish this screen.
                startActivity(new Intent(Pop_MainActivity.this, CategoryActivity.class));
            }
        });

        listView.setAdapter(new CategoryGirlsDetailsActivity(this, GirlsDetailsList));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Pop_MainActivity.this, Pop_Display.class);
                // The row index into GirlsDetailsList; for example, the third row passes 2.
                intent.putExtra("id", position);
                startActivity(intent);
            }
        });
    }

    /**
     * Appends ten entries, and their order defines the row indexes passed to Pop_Display.
     */
    public void populateGirlsDetails() {
        GirlsDetailsList.add(new GirlsModel("Asha Demo", "9000000001", "Delhi",R.drawable.ind_01,"20","Asha Demo from Mumbai she love to chat with friends"));
        GirlsDetailsList.add(new GirlsModel("Bela Sample", "9000000002", "Ahemadabad",R.drawable.ind_02,"21","Bela Sample from Ahemadabad she love to chat with friends "));
        GirlsDetailsList.add(new GirlsModel("Chitra Test", "9000000003", "Surat",R.drawable.ind_03,"19","Chitra Test  from Surat she interested to Online Dating"));
        GirlsDetailsList.add(new GirlsModel("deepa ", "9000000004", "Chennai",R.drawable.ind_04,"24","deepa from Chennai she love to chat with friends"));
        GirlsDetailsList.add(new GirlsModel("Esha", "9000000005", "Delhi",R.drawable.ind_05,"22","Esha from Delhi she love to chat with friends "));
        GirlsDetailsList.add(new GirlsModel("Fiza", "+9000000006", "Kanpur",R.drawable.ind_06,"20","Fiza from Kanpur she love to chat with friends "));
        GirlsDetailsList.add(new GirlsModel("Gita", "+91900000007", "Pune",R.drawable.ind_07,"19","Gita from Pune she love to chat with friends "));
        GirlsDetailsList.add(new GirlsModel("Hema", " +91900000008", "Mumbai",R.drawable.ind_08,"21","Hema from Mumbai she love to chat with friends "));
        GirlsDetailsList.add(new GirlsModel("Ira", "\u00a0+91900000009", "Mumbai",R.drawable.ind_09,"22","Ira from Mumbai she love to chat with friends "));
        GirlsDetailsList.add(new GirlsModel("Jaya", " +91900000010", "Haidrabad",R.drawable.ind_10,"20","Jaya from Haidrabad she love to chat with friends "));

    }


    /**
     * Destroys any earlier ad before creating a new one; every listener callback is empty, so
     * nothing reloads after a dismissal until the next resume.
     */
    private void loadFBInterstitialAd() {
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial2));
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
        interstitialAdFB.loadAd();
    }

    /**
     * Does nothing when no ad exists or it has not finished loading.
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
        // Called before super.onBackPressed finishes the screen; if the ad is not ready, the back
        // press simply proceeds.
        showFBInterstitial();
        super.onBackPressed();
    }
}
