/*
 * Tests the classic audiobook app against its books.db. loadedList() starts the main list and
 * pumps the main looper until the background load hides the progress bar; the tests then read
 * rows, tap them, use the options menu and call button_press. They check the five books listed in
 * database order, an empty list and an error toast when the database can't be opened, and a row
 * opening Book_View with that book's id and details. They also check the liked menu opening
 * Story_Detail with two books, and button_press 1, 2 and 3 opening Story_Detail, HelloJni and
 * nothing.
 */
package zalnevan.com.audiobook.classicbooks.classicaudiobooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import zalnevan.com.audiobook.classicbooks.R;

@RunWith(RobolectricTestRunner.class)
public class AudiobookTest {

    /** Waits (a few seconds at most) for the background load: the progress bar goes once the rows are in. */
    private MainActivity loadedList() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View progress = activity.findViewById(R.id.lib_classic_progressBar4);
        long deadline = System.currentTimeMillis() + 5000;
        ShadowLooper.idleMainLooper();
        // Sleeping lets the loader's background thread run, and each idle then handles what it
        // posted to the main looper.
        while (progress.getVisibility() != View.GONE && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Fails instead of reading a half-filled list if the bar is still showing at the deadline.
        assertEquals("book list still loading after 5 s", View.GONE, progress.getVisibility());
        return activity;
    }

    private static String rowText(ListView list, int position) {
        // Builds the row afresh with no view to reuse, so any position can be read without the
        // list laying it out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.lib_classic_item_title)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsBooksInDatabaseOrderAndHidesProgress() throws Exception {
        MainActivity activity = loadedList();
        ListView list = activity.findViewById(R.id.lib_classic_listbook);
        assertEquals(5, list.getAdapter().getCount());
        // Main list titles are numbered and end in a full stop, with the author on a second line
        // after "By :".
        assertEquals("1. Pride and Prejudice.\nBy :Jane Austen", rowText(list, 0));
        assertEquals("2. Moby Dick.\nBy :Herman Melville", rowText(list, 1));
        assertEquals(View.GONE, activity.findViewById(R.id.lib_classic_progressBar4).getVisibility());
    }

    @Test
    public void unopenableDatabaseLeavesTheListEmptyAndSaysSo() throws Exception {
        // A directory at the database path makes the file impossible to open as a database.
        RuntimeEnvironment.getApplication().getDatabasePath("books.db").mkdirs();
        MainActivity activity = loadedList();
        assertEquals(0, ((ListView) activity.findViewById(R.id.lib_classic_listbook)).getAdapter().getCount());
        assertEquals(activity.getString(R.string.lib_classic_db_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowTapOpensThatBookByItsBookId() throws Exception {
        MainActivity activity = loadedList();
        ListView list = activity.findViewById(R.id.lib_classic_listbook);
        // Position 2 is the third book, and the extra carries its book id "120", not the position.
        list.performItemClick(null, 2, 2);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Book_View.class.getName(), started.getComponent().getClassName());
        assertEquals("120", started.getStringExtra(MainActivity.ID_TRUYEN));

        Book_View book = Robolectric.buildActivity(Book_View.class, started).setup().get();
        assertEquals("Treasure Island", text(book, R.id.lib_classic_book_name));
        assertEquals("Robert Louis Stevenson", text(book, R.id.lib_classic_book_author));
        assertEquals("1883", text(book, R.id.lib_classic_book_year));
        assertEquals("Adventure", text(book, R.id.lib_classic_book_genre));
        assertEquals("Jim Hawkins sails in search of buried gold.", text(book, R.id.lib_classic_book_desc));
    }

    @Test
    public void likedMenuListsOnlyLikedBooks() throws Exception {
        MainActivity activity = loadedList();
        // PopupMenu only supplies an empty Menu for the activity to fill with its options.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        // Runs the liked-books item as if it had been chosen.
        menu.performIdentifierAction(R.id.liked_book, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Story_Detail.class.getName(), started.getComponent().getClassName());
        assertEquals("thich", started.getStringExtra("menu_type"));

        Story_Detail liked = Robolectric.buildActivity(Story_Detail.class, started).setup().get();
        ListView list = liked.findViewById(R.id.lib_classic_story_list);
        assertEquals(2, list.getAdapter().getCount());
        // Story_Detail rows show the title without a number or full stop.
        assertEquals("Pride and Prejudice\nBy :Jane Austen", rowText(list, 0));
        assertEquals("Treasure Island\nBy :Robert Louis Stevenson", rowText(list, 1));
    }

    @Test
    public void buttonPressOpensStoriesOrHelloJniOrNothing() throws Exception {
        MainActivity activity = loadedList();
        activity.button_press(1);
        Intent stories = shadowOf(activity).getNextStartedActivity();
        assertEquals(Story_Detail.class.getName(), stories.getComponent().getClassName());
        // Without a menu_type extra, Story_Detail lists all five books.
        assertFalse(stories.hasExtra("menu_type"));
        Story_Detail all = Robolectric.buildActivity(Story_Detail.class, stories).setup().get();
        assertEquals(5, ((ListView) all.findViewById(R.id.lib_classic_story_list)).getAdapter().getCount());

        activity.button_press(2);
        assertEquals(HelloJni.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.button_press(3);
        // Button 3 starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
