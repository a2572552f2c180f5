/*
 * Robolectric tests of the profile screens reached from each list screen. They cover the
 * get-number popup with its copy and close buttons, and the countdown dialog that comes before the
 * popup. They also cover ShowConActivity reading the last opened profile and what happens when it
 * is left mid-countdown. The back icons and the fallback when no row is passed are tested too.
 * Profiles are opened by tapping a row on a real list screen, so any state that screen leaves
 * behind is present as it is in the app.
 */
package pellevio.girlsmobilenumber.CountryWise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pellevio.girlsmobilenumber.Screens.SAMPLES;
import static pellevio.girlsmobilenumber.Screens.next;
import static pellevio.girlsmobilenumber.Screens.start;
import static pellevio.girlsmobilenumber.Screens.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pellevio.girlsmobilenumber.Activity.Pop_MainActivity;
import pellevio.girlsmobilenumber.R;
import pellevio.girlsmobilenumber.Screens.Sample;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    /** Opens the sample's row from its list screen, as a tap does. */
    private static Activity profile(Sample sample) {
        Activity screen = start(sample.list());
        ((ListView) screen.findViewById(R.id.girls_list)).performItemClick(null, sample.row(), sample.row());
        // next replays the intent the list sent on the tap, with whatever extras the tap put into
        // it.
        return next(screen);
    }

    /** Checks that the latest dialog is the number popup, showing the number. */
    private static Dialog assertNumberPopup(String number) {
        // getLatestDialog returns the most recently shown dialog, so this check must run right
        // after the action that opened the popup.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("Mobile Number", text(popup.findViewById(R.id.tv1)));
        assertEquals(number, text(popup.findViewById(R.id.tv2)));
        return popup;
    }

    /**
     * Expects the countdown to be the latest dialog. After one second its message must read as a
     * timer starting with 00:, and after four seconds in all it must have closed itself.
     */
    private static void countdownEnds() {
        AlertDialog countdown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(countdown.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(countdown.findViewById(android.R.id.message)).startsWith("00:"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(countdown.isShowing());
    }

    @Test
    public void getNumberShowsThisProfilesNumberWhichYesCopiesAndNoCloses() {
        for (Sample sample : SAMPLES) {
            Activity profile = profile(sample);
            profile.findViewById(R.id.btn_get_number).performClick();
            Dialog popup = assertNumberPopup(sample.phone());

            popup.findViewById(R.id.positiveBtn).performClick();
            ClipboardManager clipboard = profile.getSystemService(ClipboardManager.class);
            // The copied text must match the sample's phone string exactly, including the trailing
            // space in the second sample.
            assertEquals(sample.phone(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Number Copied!", ShadowToast.getTextOfLatestToast());

            popup.findViewById(R.id.negativeBtn).performClick();
            assertFalse(popup.isShowing());
        }
    }

    @Test
    public void customDialogCountsDownThenShowsTheNumber() throws Exception {
        for (Sample sample : SAMPLES) {
            Activity profile = profile(sample);
            // customDialog is looked up by reflection on each screen's own class. getMethod finds
            // only public methods, so a screen without a public no-argument customDialog fails
            // here with NoSuchMethodException.
            profile.getClass().getMethod("customDialog").invoke(profile);
            countdownEnds();
            assertNumberPopup(sample.phone());
        }
    }

    @Test
    public void showConCountsDownThenShowsTheLastProfilesNumberAndGoesBack() {
        Sample india = SAMPLES[0];
        // Opening this profile first sets up what ShowConActivity reads. start gives
        // ShowConActivity no extras, yet its popup must show this profile's number.
        assertEquals(Pop_Display.class, profile(india).getClass());
        Activity showCon = start(ShowConActivity.class);
        countdownEnds();
        assertNumberPopup(india.phone());

        showCon.findViewById(R.id.imgback1).performClick();
        assertTrue(showCon.isFinishing());
    }

    @Test
    public void showConLeftDuringTheCountdownClosesItAndShowsNoPopup() {
        profile(SAMPLES[0]);
        // Built through a controller so the test can drive pause, stop and destroy itself.
        ActivityController<ShowConActivity> showCon = Robolectric.buildActivity(ShowConActivity.class).setup();
        Dialog countdown = ShadowDialog.getLatestDialog();
        // Tearing the screen down must dismiss the countdown. Idling past its four seconds must
        // then open no popup, so the latest dialog is still the countdown.
        showCon.pause().stop().destroy();
        assertFalse(countdown.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertSame(countdown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void profileBackIconsFinishAndPopDisplay4MarksItsBack() {
        for (Sample sample : SAMPLES) {
            Activity profile = profile(sample);
            boolean marks = profile instanceof Pop_Display4;
            assertFalse(marks && Pop_Display4.fb_main_show1);
            profile.findViewById(R.id.iv_back).performClick();
            assertTrue(profile.isFinishing());
            assertEquals(marks, marks && Pop_Display4.fb_main_show1);
        }
    }

    @Test
    public void missingIdShowsTheFirstEntry() {
        // The list screen is started first to fill the shared data. Pop_Display, started with no
        // row, must then show the first entry's name.
        start(Pop_MainActivity.class);
        Activity profile = start(Pop_Display.class);
        assertEquals("Asha Demo", text(profile.findViewById(R.id.tvName)));
    }
}
