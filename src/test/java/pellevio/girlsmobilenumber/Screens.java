package pellevio.girlsmobilenumber;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import pellevio.girlsmobilenumber.Activity.Pop_MainActivity;
import pellevio.girlsmobilenumber.Activity.Pop_MainActivity1;
import pellevio.girlsmobilenumber.Activity.Pop_MainActivity2;
import pellevio.girlsmobilenumber.Activity.Pop_MainActivity3;
import pellevio.girlsmobilenumber.Activity.Pop_MainActivity4;
import pellevio.girlsmobilenumber.Activity.Pop_MainActivity5;
import pellevio.girlsmobilenumber.Activity.Pop_MainActivity6;
import pellevio.girlsmobilenumber.CountryWise.Pop_Display;
import pellevio.girlsmobilenumber.CountryWise.Pop_Display1;
import pellevio.girlsmobilenumber.CountryWise.Pop_Display2;
import pellevio.girlsmobilenumber.CountryWise.Pop_Display3;
import pellevio.girlsmobilenumber.CountryWise.Pop_Display4;
import pellevio.girlsmobilenumber.CountryWise.Pop_Display5;
import pellevio.girlsmobilenumber.CountryWise.Pop_Display6;

/** Starts screens as the app starts them, and holds one profile of each country's list. */
public final class Screens {

    /** One row of a list screen, with the profile screen that the row opens. */
    public record Sample(Class<? extends Activity> list, Class<? extends Activity> profile, int row,
                         String name, String phone, String city, String age, String bio) {
    }

    /** Distinct rows, so that a screen reading another screen's row is caught. */
    public static final Sample[] SAMPLES = {
            new Sample(Pop_MainActivity.class, Pop_Display.class, 1, "Bela Sample", "9000000002", "Ahemadabad",
                    "21", "Bela Sample from Ahemadabad she love to chat with friends "),
            new Sample(Pop_MainActivity1.class, Pop_Display1.class, 2, "Rosa", "+00-000-000-0103 ", "Pretoria ",
                    "19", "Friendship"),
            new Sample(Pop_MainActivity2.class, Pop_Display2.class, 3, "Vitoria", "+000000000204", "Hamilton",
                    "24", "Friendship"),
            new Sample(Pop_MainActivity3.class, Pop_Display3.class, 4, "Isabella", "+00 0000 000305", "Poznan",
                    "20", "Relationship"),
            new Sample(Pop_MainActivity4.class, Pop_Display4.class, 5, "Sakura ", "+00 000 000 406", "Curitiba",
                    "20", "Online Dating"),
            new Sample(Pop_MainActivity5.class, Pop_Display5.class, 6, "Gangika", "+256 20 900 0007", "Arua",
                    "21", "Relationship"),
            new Sample(Pop_MainActivity6.class, Pop_Display6.class, 7, "Galya ", "+32-400-00-00-08", "Hainaut",
                    "19", "Friendship"),
    };

    public static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    /** Starts the screen that the given one last asked for, with the intent it sent. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }

    /** Lets Glide's background load finish and reach the view. */
    public static boolean showsImage(ImageView view) throws InterruptedException {
        for (int i = 0; i < 300 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return view.getDrawable() != null;
    }

    /** How many log lines the ad stand-in of the tag wrote that start with the prefix. */
    public static long adLog(String tag, String prefix) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(prefix)).count();
    }
}
