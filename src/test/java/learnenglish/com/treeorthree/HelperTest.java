/*
 * Exercises TrungstormsixHelper under Robolectric against a freshly set-up plain Activity. The
 * tests cover toasts from text and from a string resource, the rating dialog and its preference
 * counters, the file cache with its age limit, and three string helpers. Results are read back
 * through the helper or through Robolectric shadows.
 */
package learnenglish.com.treeorthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import learnenglish.com.treeorthree.helper.TrungstormsixHelper;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity and
     * helper.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final TrungstormsixHelper helper = new TrungstormsixHelper(activity);

    /**
     * Reads the message of the latest toast from its R.id.text view.
     */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void toastShowsTextOrAStringResource() {
        helper.toast("hello");
        assertEquals("hello", toastText());
        helper.toast(R.string.rate_5_stars_ok);
        // The resource is shown as its text, "Rate now" for rate_5_stars_ok.
        assertEquals("Rate now", toastText());
    }

    @Test
    public void rateDialogOffersDontShowAgainOnlyAfterTwentyShows() {
        helper.rateUsFinish(activity.getPackageName());
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        // On the first show the neutral button is hidden, and the counter then stands at 9.
        assertEquals(View.GONE, first.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        assertEquals(9, helper.getIntPref("ratePopupCount"));

        // A counter above twenty brings the neutral button; clicking it must store dontShowRate 1
        // and finish the activity.
        helper.setIntPref("ratePopupCount", 21);
        helper.rateUsFinish(activity.getPackageName());
        AlertDialog later = ShadowAlertDialog.getLatestAlertDialog();
        later.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Runs the work the click posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, helper.getIntPref("dontShowRate"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fileCacheLastsTwelveHours() {
        helper.writeToFile("line1\nline2", "cache.txt");
        // The lines come back joined with no separator.
        assertEquals("line1line2", helper.readFromFile("cache.txt"));
        File file = new File(activity.getFilesDir(), "cache.txt");
        // Backdating by 13 hours, past the 12-hour limit, makes the file read as empty, the same
        // as a file that does not exist.
        assertTrue(file.setLastModified(System.currentTimeMillis() - 13 * 60 * 60 * 1000L));
        assertEquals("", helper.readFromFile("cache.txt"));
        assertEquals("", helper.readFromFile("missing.txt"));
    }

    @Test
    public void stringHelpers() {
        assertEquals("Apple", TrungstormsixHelper.firstUpperCase("apple"));
        assertEquals("", TrungstormsixHelper.firstUpperCase(null));
        assertTrue(helper.isLeadingDigit("7 words"));
        // A leading 0 does not count, while 7 does.
        assertFalse(helper.isLeadingDigit("0 words"));
        // Only the last path part remains, with the # fragment dropped.
        assertEquals("song.mp3", helper.getFileName("http://host/books/song.mp3#t=1"));
    }
}
