/*
 * Drives the lessons flow under Robolectric with the data the app starts with: MainActivity's
 * lesson list, VocListActivity's word list and options menu, a VocPracticeActivity page and the
 * back-press rating dialog. The helpers build a fresh MainActivity, render single adapter rows to
 * read their text, and tap a row and then check which activity it started. One test deletes a
 * category and another clears a favorite flag, both through the shared DAO session, so later reads
 * see the changed tables.
 */
package learnenglish.com.treeorthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import learnenglish.com.treeorthree.helper.TrungstormsixHelper;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

    /**
     * Flushes the main-looper tasks a test left pending, such as dialog or click work.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity lessons() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Asks the adapter for a new row (null convertView), so the text comes from the item at that
     * position and not from what is on screen.
     */
    private static String text(ListView lv, int position, int id) {
        return ((TextView) lv.getAdapter().getView(position, null, lv).findViewById(id)).getText().toString();
    }

    private static List<String> texts(ListView lv, int from, int id) {
        // Rows from index from up to the end; from 1 skips a header row.
        return IntStream.range(from, lv.getAdapter().getCount()).mapToObj(i -> text(lv, i, id)).toList();
    }

    private static Intent tap(Activity activity, ListView lv, int position, Class<?> expected) {
        // A null view is allowed; the click reaches the list's item-click listener with the
        // adapter's id for that row.
        lv.performItemClick(null, position, lv.getItemIdAtPosition(position));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void lessonsListFavoritesThenCategoriesAndATapOpensItsWords() {
        MainActivity activity = lessons();
        ListView lv = activity.findViewById(R.id.lvLessons);
        assertEquals(Arrays.asList("Favorite Words", "Fruits/Trái cây", "Animals", "Numbers"),
                texts(lv, 0, R.id.catTitle));
        // Before any change each row's catId extra equals its position, 0 for Favorite Words
        // through 3 for Numbers.
        for (int position = 0; position < 4; position++)
            assertEquals(position, tap(activity, lv, position, VocListActivity.class).getLongExtra("catId", -1));
        // The extra is the id, not the row: without Animals (2) the third row is Numbers (3).
        App.getInstance().getDaoSession().getCategoryDao().deleteByKey(2L);
        // A fresh activity rebuilds the list from the changed table.
        activity = lessons();
        lv = activity.findViewById(R.id.lvLessons);
        assertEquals(3, tap(activity, lv, 2, VocListActivity.class).getLongExtra("catId", -1));
    }

    @Test
    public void categoryWordsOpenTheWordPageAndTheMenuTheTest() {
        MainActivity main = lessons();
        ListView lessonList = main.findViewById(R.id.lvLessons);
        Intent intent = tap(main, lessonList, 1, VocListActivity.class);
        VocListActivity activity = Robolectric.buildActivity(VocListActivity.class, intent).setup().get();
        ListView lv = activity.findViewById(R.id.lvVocs);
        // Row 0 is a header with the category's shortened title, and the words start at row 1.
        assertEquals("Fruits", text(lv, 0, R.id.catTitle));
        assertEquals(Arrays.asList("apple ap-uhl", "lemon lem-uhn", "cherry cher-ee"), texts(lv, 1, R.id.tvVocTitle));
        // Row 2 is the second word, lemon, so practice opens at position 1: the header shifts each
        // word by one row.
        Intent started = tap(activity, lv, 2, VocPracticeActivity.class);
        assertEquals(1, started.getLongExtra("catId", -1));
        assertEquals(1, started.getIntExtra("position", -1));

        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // Both menu items open TestActivity for the category; only new_test sets reset to true.
        for (int id : new int[] {R.id.test, R.id.new_test}) {
            activity.onOptionsItemSelected(menu.findItem(id));
            started = shadowOf(activity).getNextStartedActivity();
            assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(1, started.getLongExtra("catId", -1));
            assertEquals(id == R.id.new_test, started.getBooleanExtra("reset", false));
        }
        // The lessons list still shows the whole title that the header shortened.
        assertEquals("Fruits/Trái cây", text(lessonList, 1, R.id.catTitle));
    }

    @Test
    public void wordRowPlaysEachTapToItsEndAndDropsAnUnreadableSound() {
        VocListActivity activity =
                Robolectric.buildActivity(VocListActivity.class, new Intent().putExtra("catId", 1L)).setup().get();
        ListView lv = activity.findViewById(R.id.lvVocs);
        // Row 1 is apple, whose sound is cached as apple1.mp3, its English text followed by its
        // id.
        SpellingTestActivityTest.assertPlaysEachTapAndDropsAnUnreadableSound(
                lv.getChildAt(1).findViewById(R.id.imgPlay), TrungstormsixHelper.getFileDir(activity) + "/apple1.mp3");
    }

    @Test
    public void favoriteWordsHaveNoTestAndFollowTheWordPage() {
        ActivityController<VocListActivity> controller =
                Robolectric.buildActivity(VocListActivity.class, new Intent().putExtra("catId", 0L)).setup();
        VocListActivity activity = controller.get();
        ListView lv = activity.findViewById(R.id.lvVocs);
        assertEquals("Favorite Words", text(lv, 0, R.id.catTitle));
        assertEquals(Arrays.asList("apple ap-uhl", "cat kat", "three three"), texts(lv, 1, R.id.tvVocTitle));
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // The favorites list gets no test menu.
        assertEquals(0, menu.size());

        // Row 2 is cat, which opens at position 1 of the favorites.
        Intent started = tap(activity, lv, 2, VocPracticeActivity.class);
        assertEquals(0, started.getLongExtra("catId", -1));
        assertEquals(1, started.getIntExtra("position", -1));
        // Pausing the list as if practice covered it lets the later resume refresh it.
        controller.pause();
        VocPracticeActivity practice = Robolectric.buildActivity(VocPracticeActivity.class, started).setup().get();
        // getUserVisibleHint picks the page the pager shows, cat, and its favorite icon is clicked
        // to unmark it.
        for (Fragment page : practice.getSupportFragmentManager().getFragments())
            if (page.getUserVisibleHint())
                page.getView().findViewById(R.id.imgFav).performClick();
        controller.resume();
        // After resume the list no longer holds cat.
        assertEquals(Arrays.asList("apple ap-uhl", "three three"), texts(lv, 1, R.id.tvVocTitle));
    }

    @Test
    public void backAsksForARatingUnlessDontShowRateIsSet() {
        MainActivity activity = lessons();
        // Without dontShowRate, back shows the rating dialog and keeps the activity open.
        activity.onBackPressed();
        Dialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.rate_5_stars_title), shadowOf(dialog).getTitle().toString());
        assertFalse(activity.isFinishing());

        activity = lessons();
        // dontShowRate lives in the preference file named after the package; commit writes it at
        // once, before back is pressed.
        activity.getSharedPreferences(activity.getPackageName(), 0).edit().putInt("dontShowRate", 1).commit();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // No new dialog was shown, since the latest is still the first one.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
