/*
 * Drives the vocabulary practice screen through Robolectric. practice() starts it for a category
 * id and a zero-based page, page() and shown() read the visible pager page, and click() taps a
 * control and then drains the main looper. The tests check three things: prev and next wrap around
 * a category; a favourite toggled on a word page appears in the favourites practice (category id
 * 0) and goes away again; and the app's one interstitial loads with a practice screen but shows
 * only when not pro and past the stored lastclickad time.
 */
package learnenglish.com.treeorthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import learnenglish.com.treeorthree.fragments.VocFragment;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    @Before
    public void setUp() {
        // Every media source reports a 1000 ms duration and no preparation delay, so sounds the
        // screens play can prepare without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void idle() {
        // Runs whatever is still queued on the main looper once the test body ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static VocPracticeActivity practice(long catId, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VocPracticeActivity.class)
                .putExtra("catId", catId).putExtra("position", position);
        // setup() takes the activity through create, start and resume with its views laid out, so
        // position 2 opens the third page, shown as "3/3".
        return Robolectric.buildActivity(VocPracticeActivity.class, intent).setup().get();
    }

    static VocFragment page(VocPracticeActivity activity) {
        ViewPager pager = activity.findViewById(R.id.container);
        // The cast holds only while the adapter's pages are VocFragment instances with their views
        // created.
        return (VocFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    static String shown(VocPracticeActivity activity) {
        TextView count = activity.findViewById(R.id.tvCount);
        TextView title = page(activity).getView().findViewById(R.id.title);
        return count.getText() + " " + title.getText();
    }

    static void click(VocPracticeActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Draining the looper finishes the page change before shown() reads the counter and title.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoryPagesWrapAroundBothWays() {
        VocPracticeActivity activity = practice(1L, 0);
        assertEquals("Fruits/Trái cây", activity.getTitle().toString());
        assertEquals("1/3 apple", shown(activity));
        // Prev on the first of three pages wraps to the last, and next on the last wraps back to
        // the first.
        click(activity, R.id.prev);
        assertEquals("3/3 cherry", shown(activity));
        click(activity, R.id.next);
        assertEquals("1/3 apple", shown(activity));
        click(activity, R.id.next);
        assertEquals("2/3 lemon", shown(activity));
        assertEquals("lem-uhn", ((TextView) page(activity).getView().findViewById(R.id.tvPronun)).getText().toString());
    }

    @Test
    public void favoriteToggledOnAWordPageReachesTheFavoritesPractice() {
        VocPracticeActivity favorites = practice(0L, 2);
        assertEquals("Practice Favorite Words", favorites.getTitle().toString());
        assertEquals("3/3 three", shown(favorites));
        click(favorites, R.id.next);
        assertEquals("1/3 apple", shown(favorites));

        VocPracticeActivity fruits = practice(1L, 1);
        click(fruits, R.id.imgFav);
        // Lemon, page 1 of category 1, is vocabulary row 2, so its stored favorite flag is read
        // back directly.
        assertTrue(App.getInstance().getDaoSession().getVocabularyDao().load(2L).getFavorite());

        VocPracticeActivity again = practice(0L, 1);
        // With lemon added the favourites grow from three to four, and lemon is the second entry.
        assertEquals("2/4 lemon", shown(again));
        click(again, R.id.imgFav);
        assertFalse(App.getInstance().getDaoSession().getVocabularyDao().load(2L).getFavorite());
        assertEquals("1/3 apple", shown(practice(0L, 0)));
    }

    @Test
    public void sharedInterstitialLoadsAndShowsOnlyWhenNotProAndPastLastClickAd() {
        App app = (App) RuntimeEnvironment.getApplication();
        InterstitialAd ad = app.getInterstitial();
        assertFalse(ad.isLoaded());
        VocPracticeActivity activity = practice(1L, 0);
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
        assertTrue(ad.isLoaded());

        // A lastclickad one minute in the future keeps the ad unshown across 25 spelling test
        // starts.
        long ahead = System.currentTimeMillis() + 60_000;
        SpellingTestActivityTest.prefs().edit().putLong("lastclickad", ahead).commit();
        for (int i = 0; i < 25; i++) {
            SpellingTestActivityTest.start(false);
        }
        assertTrue(ad.isLoaded());

        SpellingTestActivityTest.prefs().edit().putLong("lastclickad", 0).commit();
        AppConfig.isPro = true;
        try {
            for (int i = 0; i < 25; i++) {
                practice(1L, 0);
            }
        } finally {
            // Reset in finally so a failing start can't leave pro mode on for later tests.
            AppConfig.isPro = false;
        }
        assertTrue(ad.isLoaded());
        // Capped at 100 starts, and the loop stops at the start that shows the ad.
        for (int i = 0; i < 100 && ad.isLoaded(); i++) {
            practice(1L, 0);
        }
        assertFalse(ad.isLoaded());
        // Showing the ad stored a lastclickad no earlier than the future time set above.
        assertTrue(SpellingTestActivityTest.prefs().getLong("lastclickad", 0) >= ahead);
    }
}
