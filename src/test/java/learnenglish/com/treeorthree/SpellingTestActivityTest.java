/*
 * Tests the spelling test screen of category 1. start() opens it fresh when reset is true and
 * resumes it otherwise, tile() and spell() tap the letter tiles in container_test, and prefs()
 * reads the preferences that keep the word order ("test1Voc1") and the position ("currentIndex1").
 * The word to spell is the voc's pinyin, and the clue shown is its english. The tests cover right
 * and wrong taps, reset, Next and Finish, resuming, redrawing the order, the word's sound and the
 * dictionary dialog. The practice ad test also uses prefs() and start(), and the speaking test
 * uses the sound helper.
 */
package learnenglish.com.treeorthree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import learnenglish.com.treeorthree.helper.TrungstormsixHelper;

@RunWith(RobolectricTestRunner.class)
public class SpellingTestActivityTest {

    @Before
    public void setUp() {
        // Every media source reports a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences prefs() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Reads the preferences file named after the package, opened with mode 0.
        return app.getSharedPreferences(app.getPackageName(), 0);
    }

    static TestActivity start(boolean reset) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("catId", 1L).putExtra("reset", reset);
        return Robolectric.buildActivity(TestActivity.class, intent).setup().get();
    }

    static String text(TestActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The enabled tile that shows c, or, for c == 0, one that is not the next expected letter. */
    static TextView tile(TestActivity activity, char c) {
        ViewGroup tiles = activity.findViewById(R.id.container_test);
        String word = activity.voc.getPinyin();
        // The next expected letter sits at the index equal to the length typed so far. Once the
        // whole word is typed that index is past the end, so tile() must be called before then.
        char next = word.charAt(text(activity, R.id.typeVoc).length());
        for (int i = 0; i < tiles.getChildCount(); i++) {
            TextView tile = tiles.getChildAt(i).findViewById(R.id.text);
            char shown = tile.getText().charAt(0);
            // For c == 0 the first enabled tile showing any other letter is picked. Used tiles are
            // disabled, so a repeated letter is found on a second tile.
            if (tile.isEnabled() && (c == 0 ? shown != next : shown == c)) {
                return tile;
            }
        }
        throw new AssertionError("no tile for " + c);
    }

    static void spell(TestActivity activity) {
        // Taps the letters in order, and each right tap disables its tile, so a letter that
        // appears twice needs two tiles.
        for (char c : activity.voc.getPinyin().toCharArray()) {
            tile(activity, c).performClick();
        }
    }

    static void click(TestActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps play twice, half way through a one-second sound: each player is released at its own end.
     * Then the sound at path can't be read: its player is released unstarted and the icon is idle.
     */
    static void assertPlaysEachTapAndDropsAnUnreadableSound(ImageView play, String path) {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records the shadow of each player created from here on, in creation order, and makes
        // calls in an invalid state behave as a real player would.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(shadow);
        });
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        play.performClick();
        // Halfway through the first one-second sound, the second tap creates a second player.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        play.performClick();
        // At 1100 ms the first player ended at 1000 and has been released (END), while the second,
        // started at 500, plays until 1500.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());

        // From here on, setting this path as a data source throws, as for an unreadable file.
        ShadowMediaPlayer.addException(DataSource.toDataSource(path), new IOException("unreadable"));
        // Moves on to 1600 ms so the second player has ended before the third tap.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        play.performClick();
        // The third player is released without ever starting, and the icon goes back to ic_sound.
        assertEquals(ShadowMediaPlayer.State.END, players.get(2).getState());
        assertEquals(R.drawable.ic_sound, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void wordSoundPlaysEachTapToItsEndAndDropsAnUnreadableOne() {
        TestActivity activity = start(true);
        assertPlaysEachTapAndDropsAnUnreadableSound(activity.findViewById(R.id.imgPlayAudio),
                TrungstormsixHelper.getFileDir(activity) + "/" + activity.voc.getEnglish() + activity.voc.getId() + ".mp3");
    }

    @Test
    public void rightTapsSpellTheWordAndWrongTapsChangeNothing() {
        TestActivity activity = start(true);
        String word = activity.voc.getPinyin();
        // The position is shown zero-based out of the category's three words.
        assertEquals("0/3", text(activity, R.id.currentIndex));
        assertEquals(activity.voc.getEnglish(), text(activity, R.id.vocDescription));

        // A wrong letter is ignored: nothing is typed and the tile stays enabled.
        TextView wrong = tile(activity, (char) 0);
        wrong.performClick();
        assertEquals("", text(activity, R.id.typeVoc));
        assertTrue(wrong.isEnabled());

        TextView right = tile(activity, word.charAt(0));
        right.performClick();
        assertEquals(word.substring(0, 1), text(activity, R.id.typeVoc));
        assertFalse(right.isEnabled());
        // Next stays hidden until the whole word is typed.
        assertEquals(View.GONE, activity.findViewById(R.id.next).getVisibility());

        // Reset clears the typing but keeps the same word.
        click(activity, R.id.reset);
        assertEquals("", text(activity, R.id.typeVoc));
        assertEquals(word, activity.voc.getPinyin());

        spell(activity);
        assertEquals(word, text(activity, R.id.typeVoc));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvCorrect).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.next).getVisibility());
        assertEquals("Next", text(activity, R.id.next));
    }

    @Test
    public void resumesAtTheSavedWordAndFinishClearsTheOrder() {
        TestActivity first = start(true);
        // This is the order saved by the fresh start, and the resumed screen must reuse it
        // unchanged.
        String order = prefs().getString("test1Voc1", "");
        spell(first);
        click(first, R.id.next);
        assertEquals("1/3", text(first, R.id.currentIndex));
        String second = first.voc.getEnglish();

        // Without the reset extra the screen reopens at the saved position, the second word.
        TestActivity resumed = start(false);
        assertEquals("1/3", text(resumed, R.id.currentIndex));
        assertEquals(second, text(resumed, R.id.vocDescription));
        assertEquals(order, prefs().getString("test1Voc1", ""));

        spell(resumed);
        click(resumed, R.id.next);
        spell(resumed);
        // On the last word the button reads Finish. Tapping it closes the screen, empties the
        // saved order and sets the saved position back to 0.
        assertEquals("Finish", text(resumed, R.id.next));
        click(resumed, R.id.next);
        assertTrue(resumed.isFinishing());
        assertEquals("", prefs().getString("test1Voc1", null));
        assertEquals(0, prefs().getInt("currentIndex1", -1));
    }

    @Test
    public void resetExtraDrawsANewOrderFromTheStart() {
        TestActivity first = start(true);
        spell(first);
        click(first, R.id.next);
        // An empty saved order shows whether the next fresh start writes a new one.
        prefs().edit().putString("test1Voc1", "[]").commit();

        // The reset extra ignores the saved position and order: the screen starts at 0/3 and saves
        // an order that holds the current word.
        TestActivity again = start(true);
        assertEquals("0/3", text(again, R.id.currentIndex));
        assertEquals(0, prefs().getInt("currentIndex1", -1));
        assertTrue(prefs().getString("test1Voc1", "").contains(again.voc.getPinyin()));
    }

    @Test
    public void tappingADescriptionWordOpensTheDictionaryForIt() {
        TestActivity activity = start(true);
        spell(activity);
        click(activity, R.id.next);
        TextView description = activity.findViewById(R.id.vocDescription);
        Spanned text = (Spanned) description.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // The second word's clue carries exactly one clickable span, and clicking it opens a
        // dialog titled with the word's english.
        assertEquals(1, spans.length);
        spans[0].onClick(description);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.voc.getEnglish(), shadowOf(dialog).getTitle().toString());
    }
}
