/*
 * Robolectric tests of the category screen. The screen is started through the manifest's launcher
 * entry, and the slider's adapter is asked directly for every bound card. The tests check each
 * card's caption and image and the list screen each card opens. They also check ad timing by
 * counting log lines written under the FacebookAds and GoogleAds tags.
 */
package pellevio.girlsmobilenumber.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static pellevio.girlsmobilenumber.Screens.adLog;
import static pellevio.girlsmobilenumber.Screens.text;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pellevio.girlsmobilenumber.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    /** Starts the activity that the manifest names as the launcher. */
    private static ActivityController<? extends CategoryActivity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent is limited to this app's package, so resolveActivity can only find
        // this app's launcher activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        // asSubclass throws ClassCastException unless the launcher activity is a CategoryActivity,
        // so this line also pins which screen the manifest launches.
        Class<? extends CategoryActivity> screen =
                Class.forName(launcher.activityInfo.name).asSubclass(CategoryActivity.class);
        // setClassName aims the same launcher intent at the resolved class, and setup runs the
        // activity through create, start and resume.
        return Robolectric.buildActivity(screen, main.setClassName(context, launcher.activityInfo.name)).setup();
    }

    /** Each card as the slider's adapter makes and binds it. */
    @SuppressWarnings("unchecked")
    private static List<View> cards(CategoryActivity activity) {
        // Cards are built by calling the adapter itself rather than reading the RecyclerView's
        // children, so items a horizontal layout leaves off screen are covered too.
        RecyclerView recycler = activity.findViewById(R.id.recycler_view);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = recycler.getAdapter();
        List<View> cards = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a fresh holder of view type 0, so binding a later card never
            // changes the view of an earlier one.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, 0);
            adapter.bindViewHolder(holder, i);
            cards.add(holder.itemView);
        }
        return cards;
    }

    @Test
    public void startsFromLauncherWithSevenCountryCards() throws Exception {
        List<String> names = new ArrayList<>();
        for (View card : cards(launch().get())) {
            names.add(text(card.findViewById(R.id.txtview)));
            assertNotNull(((ImageView) card.findViewById(R.id.imageview)).getDrawable());
        }
        assertEquals(List.of("India", "New-zealand", "Polaud", "Brazil", "Uganda", "Belgium", "South Coria"), names);
    }

    @Test
    public void eachCardOpensTheListOfTheCountryItNames() throws Exception {
        CategoryActivity activity = launch().get();
        // The last card, South Coria, opens Pop_MainActivity1, so the screen a card opens does not
        // follow the card's position.
        Map<String, Class<?>> lists = Map.of("India", Pop_MainActivity.class, "New-zealand", Pop_MainActivity2.class,
                "Polaud", Pop_MainActivity3.class, "Brazil", Pop_MainActivity4.class, "Uganda", Pop_MainActivity5.class,
                "Belgium", Pop_MainActivity6.class, "South Coria", Pop_MainActivity1.class);
        for (View card : cards(activity)) {
            card.findViewById(R.id.imageview).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent its own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            String name = text(card.findViewById(R.id.txtview));
            assertEquals(name, lists.get(name).getName(), started.getComponent().getClassName());
        }
    }

    /**
     * At 3.9 s after launch nothing has been shown. At 4.1 s there is exactly one show, for
     * fb_interstitial1. After a pause and a resume, five more seconds still leave the count at 1.
     */
    @Test
    public void facebookInterstitialShowsFourSecondsAfterResumeUntilOneIsDismissed() throws Exception {
        ActivityController<? extends CategoryActivity> controller = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertEquals(0, adLog("FacebookAds", "interstitial shown"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, adLog("FacebookAds", "interstitial shown: fb_interstitial1"));

        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, adLog("FacebookAds", "interstitial shown"));
    }

    /**
     * A pause at 2 s must cancel the pending show, so nothing appears by 7 s. After the resume,
     * 4.1 s gives one show, so the delay restarts at the resume instead of keeping the 2 s already
     * spent.
     */
    @Test
    public void facebookInterstitialWaitsOutAPauseAndShowsFourSecondsAfterTheNextResume() throws Exception {
        ActivityController<? extends CategoryActivity> controller = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, adLog("FacebookAds", "interstitial shown"));

        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertEquals(1, adLog("FacebookAds", "interstitial shown"));
    }

    /**
     * Launch loads one interstitial. A tap shows it, and its close callback loads the next one,
     * for two loads. A tap on another card then shows the reloaded ad, for two shows.
     */
    @Test
    public void cardTapShowsAdmobInterstitialThatReloadsWhenClosed() throws Exception {
        List<View> cards = cards(launch().get());
        assertEquals(1, adLog("GoogleAds", "interstitial loaded: interstitial_full_screen"));

        cards.get(0).findViewById(R.id.imageview).performClick();
        assertEquals(1, adLog("GoogleAds", "interstitial shown"));
        assertEquals(2, adLog("GoogleAds", "interstitial loaded"));

        cards.get(3).findViewById(R.id.imageview).performClick();
        assertEquals(2, adLog("GoogleAds", "interstitial shown"));
    }
}
