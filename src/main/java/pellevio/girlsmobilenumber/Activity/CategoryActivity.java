/*
 * Shows seven country cards in a horizontally snapping card list, and a tap on a card's image
 * opens the listing screen chosen by that card's position, then tries to show an AdMob
 * interstitial. The AdMob ad is built and loaded once in onCreate and reloads itself after each
 * close. A Facebook interstitial is recreated and loaded on every resume, and a timed attempt to
 * show it runs 4 seconds later unless one has already been dismissed in this activity instance.
 * The pause handler cancels any pending timed attempt, so the attempt only fires while the screen
 * stays in the foreground.
 */
package pellevio.girlsmobilenumber.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import pellevio.girlsmobilenumber.Cardslider.CardSliderLayoutManager;
import pellevio.girlsmobilenumber.Cardslider.CardSnapHelper;
import pellevio.girlsmobilenumber.Data;
import pellevio.girlsmobilenumber.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoryActivity extends AppCompatActivity {
    HorizontalAdapter horizontalAdapter;
    private List<Data> data;
    RecyclerView recycler_view;


    /**
     * Starts false, and no code path resets it to false, so it stays set for the rest of this
     * activity instance.
     */
    private boolean fbInterstitialDismissed = false;
    /**
     * Created without a Looper argument during activity construction, so it posts to the main
     * thread and the runnable runs there.
     */
    Handler handler = new Handler();
    /**
     * Kept as one shared instance so removeCallbacks can cancel exactly what onResume posted.
     */
    Runnable runnable =
            new Runnable() {
                public void run() {
                    showFBInterstitial1();
                }
            };
    private InterstitialAd interstitialAdFB;
    /**
     * Built in onCreate before the first load; loadAdmobAd dereferences it without a null check.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // Build must come first, since loadAdmobAd calls loadAd on this field directly.
        mInterstitialAdMob = buildAdmobInterstitial();
        loadAdmobAd();

        // The order of this list decides which screen each card opens, because onClick branches on
        // the adapter position.
        data = fill_with_data();

        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new CardSliderLayoutManager(this));

        horizontalAdapter = new HorizontalAdapter(data,getApplication());

        recycler_view.setAdapter(horizontalAdapter);


        CardSnapHelper snapHelper = new CardSnapHelper();
        snapHelper.attachToRecyclerView(recycler_view);
    }

    /**
     * Index order is part of the navigation: index 0 opens Pop_MainActivity, indexes 1 to 5 open
     * Pop_MainActivity2 to Pop_MainActivity6, and index 6 opens Pop_MainActivity1, so reordering
     * entries changes the destinations.
     */
    public List<Data>  fill_with_data() {

        List<Data> data = new ArrayList<>();

        data.add(new Data( R.drawable.ind_08,  "India"));
        data.add(new Data( R.drawable.img3, "New-zealand"));
        data.add(new Data(R.drawable.img1 ,  "Polaud"));
        data.add(new Data( R.drawable.img2,  "Brazil"));
        data.add(new Data(R.drawable.img3 ,  "Uganda"));
        data.add(new Data( R.drawable.img1, "Belgium"));
        data.add(new Data(R.drawable.img2, "South Coria"));


        return data;
    }

    /**
     * Declared as an inner class so its click listener can call startActivity and
     * showAdmobInterstitial on the enclosing activity.
     */
    public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {
        Context context;

        /**
         * The constructor replaces this empty default with the caller's list reference itself.
         */
        List<Data> horizontalList = Collections.emptyList();

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView txtview;

            public MyViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.imageview);
                txtview = view.findViewById(R.id.txtview);


            }
        }


        public HorizontalAdapter(List<Data> horizontalList, Context context) {
            this.horizontalList = horizontalList;
            this.context = context;

        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent with attachToRoot false lets the XML layout params apply while
            // RecyclerView attaches the view itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.vertical_menu, parent, false);


            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            holder.imageView.setImageResource(horizontalList.get(position).imageId);
            holder.txtview.setText(horizontalList.get(position).txt);

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // At most one branch matches; for example, position 3 opens Pop_MainActivity4,
                    // and any position outside 0 to 6 does nothing.
                    if (position==0)
                    {
                        startActivity(new Intent(CategoryActivity.this,Pop_MainActivity.class));
                        showAdmobInterstitial();
                    }
                    if (position==1)
                    {
                        startActivity(new Intent(CategoryActivity.this,Pop_MainActivity2.class));
                        showAdmobInterstitial();
                    }
                    if (position==2)
                    {
                        startActivity(new Intent(CategoryActivity.this,Pop_MainActivity3.class));
                        showAdmobInterstitial();
                    }
                    if (position==3)
                    {
                        startActivity(new Intent(CategoryActivity.this,Pop_MainActivity4.class));
                        showAdmobInterstitial();
                    }

                    if (position==4)
                    {
                        startActivity(new Intent(CategoryActivity.this,Pop_MainActivity5.class));
                        showAdmobInterstitial();
                    }
                    if (position==5)
                    {
                        startActivity(new Intent(CategoryActivity.this,Pop_MainActivity6.class));
                        showAdmobInterstitial();
                    }
                    if (position==6)
                    {
                        startActivity(new Intent(CategoryActivity.this,Pop_MainActivity1.class));
                        showAdmobInterstitial();
                    }

                }
            });
        }


        @Override
        public int getItemCount() {
            return horizontalList.size();
        }
    }




    /**
     * Destroys the previous ad before replacing it, so repeated resumes leave only one live
     * Facebook ad, which is then loaded with the unit id from resources.
     */
    private void loadFBInterstitialAd() {
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial1));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Starts loading the next ad on the same object after this one is closed.
                interstitialAdFB.loadAd();
                // Drops any still-pending timed show; with fbInterstitialDismissed set, later
                // resumes no longer schedule one.
                handler.removeCallbacks(runnable);
                fbInterstitialDismissed = true;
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
     * Shows only a fully loaded ad; if loading takes longer than the 4 second delay, this attempt
     * is skipped and no retry happens until the next resume.
     */
    private void showFBInterstitial1() {
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    private void showFBInterstitial() {
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadFBInterstitialAd();
        if (!fbInterstitialDismissed) {
            // Uses a delay of 4000 ms, measured from this resume and from the start of the ad load
            // above.
            handler.postDelayed(runnable, 4000);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the Facebook ad created by the latest resume.
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // A timed show still pending is dropped here; onResume schedules a fresh one.
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    private com.google.android.gms.ads.InterstitialAd buildAdmobInterstitial() {
        com.google.android.gms.ads.InterstitialAd interstitialAd;
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(CategoryActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Reloading on close means a later card tap can show another ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                loadAdmobAd();
            }

            @Override
            public void onAdOpened() {
            }
        });
        return interstitialAd;
    }

    private void loadAdmobAd() {
        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    /**
     * If no ad has loaded yet, the tap only navigates.
     */
    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }
}
