/*
 * Tests the speaking part of the first practice page, apple in category 1. Tapping the speak
 * button or a star starts a speech recognizer for a result, and speak() answers it with a
 * three-byte recording and candidate texts. A matching result saves a SpeakingTest row with the
 * first candidate as what was read, a star rating, a copy of the recording and a "1_stars"
 * preference, and it adds the row to the page's list, newest first. Other tests cover cancelled or
 * textless results, deleting an entry, playing a recording and a device with no recognizer.
 */
package learnenglish.com.treeorthree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import learnenglish.com.treeorthree.entities.SpeakingTest;
import learnenglish.com.treeorthree.fragments.VocFragment;
import learnenglish.com.treeorthree.helper.TrungstormsixHelper;

@RunWith(RobolectricTestRunner.class)
public class SpeakingPageTest {
    private static final byte[] VOICE = {1, 2, 3};
    private VocPracticeActivity activity;
    private View page;

    @Before
    public void openApplePage() {
        activity = Robolectric.buildActivity(VocPracticeActivity.class,
                new Intent().putExtra("catId", 1L)).setup().get();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The visible page is the fragment whose user-visible hint is set, since the pager may
            // also hold neighbouring pages.
            if (f.getUserVisibleHint()) page = ((VocFragment) f).getView();
        }
        assertEquals("apple", ((TextView) page.findViewById(R.id.title)).getText().toString());
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view, then answers the recognizer's request with a recording and the texts. */
    private void speak(int viewId, int resultCode, String... texts) throws Exception {
        page.findViewById(viewId).performClick();
        idle();
        // The page must have started the recognizer for a result, asking for the audio in AMR
        // format along with the texts.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        assertEquals("audio/AMR", request.getStringExtra("android.speech.extra.GET_AUDIO_FORMAT"));
        assertTrue(request.getBooleanExtra("android.speech.extra.GET_AUDIO", false));
        File recording = File.createTempFile("rec", ".amr", activity.getCacheDir());
        FileOutputStream out = new FileOutputStream(recording);
        out.write(VOICE);
        out.close();
        // The recording comes back as the result's data URI.
        Intent data = new Intent().setData(Uri.fromFile(recording));
        // With no texts the result carries no EXTRA_RESULTS list at all, which the
        // cancelled-or-empty test relies on.
        if (texts.length > 0) {
            data.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(texts)));
        }
        // Delivers the result to the activity as if the recognizer had finished.
        shadowOf(activity).receiveResult(request, resultCode, data);
    }

    private List<SpeakingTest> saved() {
        return App.getInstance().getDaoSession().getSpeakingTestDao().loadAll();
    }

    private ListView list() {
        return page.findViewById(R.id.lvSpeakingTests);
    }

    private File fileOf(SpeakingTest test) {
        return new File(TrungstormsixHelper.getFileDir(activity), test.getFile_name());
    }

    private int pageStarsOn() {
        int on = 0;
        for (int id : new int[] {R.id.imgStart1, R.id.imgStart2, R.id.imgStart3, R.id.imgStart4, R.id.imgStart5}) {
            ImageView star = page.findViewById(id);
            // A star counts as on when its drawable was made from ic_favorate_on.
            if (shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.ic_favorate_on) on++;
        }
        return on;
    }

    @Test
    public void matchingResultSavesRatedTestWithRecordingListsItAndShowsStars() throws Exception {
        assertEquals(View.GONE, page.findViewById(R.id.lbYourTest).getVisibility());
        // The rating comes from the first candidate equal to the word ignoring case. Here "Apple"
        // at index 1 gives 4 stars, while the saved text is still the first candidate, "apples".
        speak(R.id.btnSpeak, Activity.RESULT_OK, "apples", "Apple", "apple");

        SpeakingTest test = saved().get(0);
        assertEquals(1, saved().size());
        assertEquals(Long.valueOf(1), test.getVocabulary_id());
        assertEquals("apples", test.getRead());
        assertEquals(4, test.getStars());
        // The saved file holds the same bytes as the recording, under the row's file name in the
        // helper's file directory.
        assertArrayEquals(VOICE, Files.readAllBytes(fileOf(test).toPath()));
        // The key is the vocabulary id followed by "_stars", and it holds the latest rating.
        assertEquals(4, new TrungstormsixHelper(activity).getIntPref("1_stars"));
        assertEquals(4, pageStarsOn());
        assertEquals(View.VISIBLE, page.findViewById(R.id.lbYourTest).getVisibility());
        assertEquals(1, list().getAdapter().getCount());
        assertEquals(test.getId(), ((SpeakingTest) list().getAdapter().getItem(0)).getId());
    }

    @Test
    public void starsFallWithTheMatchIndexToOneAndAreZeroWithoutMatch() throws Exception {
        // The stars also start recognition when tapped. A match at index 0 gives 5, a match at
        // index 6 gives only 1, and no exact match ("pineapple", "apple pie") gives 0; five minus
        // the index with a floor of one fits these cases.
        speak(R.id.imgStart3, Activity.RESULT_OK, "APPLE");
        assertEquals(5, pageStarsOn());
        speak(R.id.imgStart1, Activity.RESULT_OK, "a", "b", "c", "d", "e", "f", "apple");
        assertEquals(1, saved().get(1).getStars());
        speak(R.id.btnSpeak, Activity.RESULT_OK, "pineapple", "apple pie");
        assertEquals(0, saved().get(2).getStars());
        assertEquals(0, new TrungstormsixHelper(activity).getIntPref("1_stars", -1));

        // The list shows the newest test first: "pineapple", saved last, is at 0, and "APPLE",
        // saved first, is at 2.
        assertEquals(3, list().getAdapter().getCount());
        assertEquals("pineapple", ((SpeakingTest) list().getAdapter().getItem(0)).getRead());
        assertEquals("APPLE", ((SpeakingTest) list().getAdapter().getItem(2)).getRead());
    }

    @Test
    public void cancelledOrEmptyResultSavesNothing() throws Exception {
        // A cancelled result and an OK result without texts both save no row and write no rating,
        // so the preference keeps the -1 default.
        speak(R.id.btnSpeak, Activity.RESULT_CANCELED, "apple");
        speak(R.id.btnSpeak, Activity.RESULT_OK);
        assertTrue(saved().isEmpty());
        assertEquals(-1, new TrungstormsixHelper(activity).getIntPref("1_stars", -1));
        assertEquals(0, list().getAdapter().getCount());
        assertEquals(View.GONE, page.findViewById(R.id.lbYourTest).getVisibility());
    }

    @Test
    public void deleteRemovesRowFileAndListEntry() throws Exception {
        speak(R.id.btnSpeak, Activity.RESULT_OK, "apple");
        speak(R.id.btnSpeak, Activity.RESULT_OK, "lemon");
        SpeakingTest newest = (SpeakingTest) list().getAdapter().getItem(0);
        File file = fileOf(newest);
        assertTrue(file.exists());

        // Lets the list lay out its rows so that getChildAt(0) returns the first row view.
        idle();
        // Row 0 is the newest test, "lemon". Deleting it removes its file, its database row and
        // its list entry, leaving only "apple".
        list().getChildAt(0).findViewById(R.id.imgDelete).performClick();

        assertFalse(file.exists());
        assertEquals(1, saved().size());
        assertEquals("apple", saved().get(0).getRead());
        assertEquals(1, list().getAdapter().getCount());
        assertEquals("apple", ((SpeakingTest) list().getAdapter().getItem(0)).getRead());
    }

    @Test
    public void recordingPlaysEachTapToItsEndAndDropsAnUnreadableOne() throws Exception {
        speak(R.id.btnSpeak, Activity.RESULT_OK, "apple");
        idle();
        // The recording is played from the first row's play icon, at the helper's file directory
        // plus the saved file name.
        SpellingTestActivityTest.assertPlaysEachTapAndDropsAnUnreadableSound(list().getChildAt(0).findViewById(R.id.imgPlay),
                TrungstormsixHelper.getFileDir(activity) + "/" + saved().get(0).getFile_name());
    }

    @Test
    public void noRecognizerShowsToast() {
        // With activity checking on, starting an intent that nothing resolves throws, as on a
        // device without a recognizer. The page then shows a toast and starts nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        page.findViewById(R.id.btnSpeak).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("No speech recognizer is installed", text.getText().toString());
    }
}
