/*
 * Robolectric tests run over every entry of the shared sample table, one entry per country list
 * screen. Each list must have ten rows, and the sample row must bind its name, bio and city.
 * Tapping that row must open the matching profile screen with the row's data. The back icon must
 * open the category screen, and the back key must show one interstitial and finish the screen.
 */
package pellevio.girlsmobilenumber.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pellevio.girlsmobilenumber.Screens.SAMPLES;
import static pellevio.girlsmobilenumber.Screens.adLog;
import static pellevio.girlsmobilenumber.Screens.next;
import static pellevio.girlsmobilenumber.Screens.showsImage;
import static pellevio.girlsmobilenumber.Screens.start;
import static pellevio.girlsmobilenumber.Screens.text;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pellevio.girlsmobilenumber.CountryWise.Pop_Display;
import pellevio.girlsmobilenumber.R;
import pellevio.girlsmobilenumber.Screens.Sample;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Test
    public void eachListShowsTenProfilesWithNameBioAndCity() {
        for (Sample sample : SAMPLES) {
            ListView list = start(sample.list()).findViewById(R.id.girls_list);
            assertEquals(10, list.getAdapter().getCount());
            // With a null convertView the adapter has to inflate a fresh row for that position.
            View row = list.getAdapter().getView(sample.row(), null, list);
            assertEquals(sample.name(), text(row.findViewById(R.id.txt_name)));
            assertEquals(sample.bio(), text(row.findViewById(R.id.txt_relation)));
            assertEquals(sample.city(), text(row.findViewById(R.id.txt_city)));
        }
    }

    @Test
    public void aRowOpensThatRowsProfile() throws Exception {
        for (Sample sample : SAMPLES) {
            Activity screen = start(sample.list());
            ListView list = screen.findViewById(R.id.girls_list);
            // No view is passed, so the screen's item listener has only the position and the id to
            // work from; the row number is given as both.
            list.performItemClick(null, sample.row(), sample.row());
            // next starts the profile from the exact intent the list sent, so whatever the tap put
            // into that intent reaches the profile.
            Activity profile = next(screen);
            assertEquals(sample.profile(), profile.getClass());
            assertTrue(showsImage(profile.findViewById(R.id.ivpic)));
            assertEquals(sample.name(), text(profile.findViewById(R.id.tvName)));
            assertEquals(sample.city(), text(profile.findViewById(R.id.tvCity)));
            assertEquals(sample.age(), text(profile.findViewById(R.id.tvAge)));
            assertEquals(sample.bio(), text(profile.findViewById(R.id.tvHobby)));
            // Only Pop_Display profiles have their shown number checked here.
            if (profile instanceof Pop_Display) {
                assertEquals(sample.phone(), text(profile.findViewById(R.id.tnnum)));
            }
        }
    }

    @Test
    public void backIconOpensCategories() {
        for (Sample sample : SAMPLES) {
            Activity list = start(sample.list());
            list.findViewById(R.id.iv_back).performClick();
            assertEquals(CategoryActivity.class.getName(),
                    shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backShowsTheListsInterstitial() {
        for (int i = 0; i < SAMPLES.length; i++) {
            Activity list = start(SAMPLES[i].list());
            list.onBackPressed();
            // The log is not cleared inside the loop, so each pass expects one more
            // fb_interstitial2 show than the pass before.
            assertEquals(i + 1, adLog("FacebookAds", "interstitial shown: fb_interstitial2"));
            assertTrue(list.isFinishing());
        }
    }
}
