/*
 * Shows one vocabulary word, loaded by the id that newInstance puts in the arguments, and runs its
 * speaking tests. onCreateView binds the views, loads the word through the shared DAO session and
 * draws the favorite icon, the star row and the list of past tests. The speak button launches the
 * system speech recognizer; onActivityResult scores the reply, stores a SpeakingTest row and the
 * "<id>_stars" preference, then redraws stars and list from that stored state. playAudio and
 * favorite take the view they update as an argument, and the word's mp3 bytes are cached as a file
 * in the same folder as the recordings.
 */
package learnenglish.com.treeorthree.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import learnenglish.com.treeorthree.App;
import learnenglish.com.treeorthree.R;
import learnenglish.com.treeorthree.entities.SpeakingTest;
import learnenglish.com.treeorthree.entities.SpeakingTestDao;
import learnenglish.com.treeorthree.entities.Vocabulary;
import learnenglish.com.treeorthree.entities.VocabularyDao;
import learnenglish.com.treeorthree.helper.TrungstormsixHelper;
import learnenglish.com.treeorthree.views.SpeakingTestDeleteListener;
import learnenglish.com.treeorthree.views.SpeakingTestItemView;
import zalnevan.com.audiobook.classicbooks.Model.DatabaseHandler_Mix;

/**
 * The page of one word: the word and its pronunciation, its sound, its favorite mark and the stars
 * of its last speaking test.
 */
public class VocFragment extends Fragment {
    /**
     * Key of the vocabulary id in the fragment arguments, which the framework keeps when it
     * re-creates the fragment.
     */
    private static final String ARG_VOC_ID = "vocId";
    /**
     * onActivityResult checks this code so it handles only the recognizer's reply.
     */
    private static final int REQ_SPEECH = 1;

    @BindView(R.id.title) TextView tvTitle;
    @BindView(R.id.tvPronun) TextView tvPronun;
    @BindView(R.id.btnSpeak) ImageView btnSpeak;
    @BindView(R.id.playAudio) ImageView playAudio;
    @BindView(R.id.imgFav) ImageView imgFav;
    @BindView(R.id.imgStart1) ImageView imgStart1;
    @BindView(R.id.imgStart2) ImageView imgStart2;
    @BindView(R.id.imgStart3) ImageView imgStart3;
    @BindView(R.id.imgStart4) ImageView imgStart4;
    @BindView(R.id.imgStart5) ImageView imgStart5;
    @BindView(R.id.lbYourTest) TextView lbYourTest;
    @BindView(R.id.lvSpeakingTests) ListView lvTest;

    /**
     * Its id keys the tests, the star preference and the file names; favorite writes its flag back
     * through vocabularyDao.
     */
    Vocabulary voc;
    VocabularyDao vocabularyDao;
    SpeakingTestDao speakingTestDao;
    TrungstormsixHelper helper;
    /**
     * Set by playAudio, which makes a new player on each play; the completion listener releases it
     * when playback ends.
     */
    MediaPlayer player;
    Unbinder unbinder;

    /**
     * putLong unboxes the id, so a null id throws NullPointerException here; the id must name an
     * existing row, since onCreateView uses the loaded word at once.
     */
    public static VocFragment newInstance(Long vocId) {
        VocFragment fragment = new VocFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_VOC_ID, vocId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voc, container, false);
        // Binding must come before any use of the annotated views below; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        helper = new TrungstormsixHelper(getActivity());
        vocabularyDao = App.getInstance().getDaoSession().getVocabularyDao();
        speakingTestDao = App.getInstance().getDaoSession().getSpeakingTestDao();
        // Needs the arguments that newInstance sets; a fragment built any other way has none.
        voc = vocabularyDao.load(getArguments().getLong(ARG_VOC_ID));
        tvTitle.setText(voc.getEnglish());
        tvPronun.setText(voc.getPinyin());
        imgFav.setImageResource(voc.getFavorite() ? R.drawable.ic_action_favorite : R.drawable.ic_action_favorite_outline);
        // Both redraws read stored state, the preference and the table, so they are called again
        // after each new test and each deletion.
        showStars();
        showTests();
        btnSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickView();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so nothing may redraw them until the next
        // onCreateView.
        unbinder.unbind();
    }

    /**
     * Shows the "<id>_stars" preference as VocItemView does: unset shows none, 0 shows one.
     */
    void showStars() {
        // -1 marks a word that was never tested, kept apart from a test that scored 0.
        int stars = helper.getIntPref(voc.getId() + "_stars", -1);
        // Maps the stored value to lit stars: -1 to 0, 0 to 1, 1 through 5 unchanged, so a test
        // with no match still lights one star.
        stars = stars <= 0 ? stars + 1 : stars;
        ImageView[] imgs = {imgStart1, imgStart2, imgStart3, imgStart4, imgStart5};
        for (int i = 0; i < imgs.length; i++) {
            // Star i is lit while i < stars; e.g. stars 3 lights the first three and dims the last
            // two.
            imgs[i].setImageResource(i < stars ? R.drawable.ic_favorate_on : R.drawable.ic_favorate_off);
        }
    }

    /**
     * Lists the word's speaking tests, newest first; the label shows only when there are some.
     */
    void showTests() {
        List<SpeakingTest> tests = speakingTestDao.queryBuilder()
                .where(SpeakingTestDao.Properties.Vocabulary_id.eq(voc.getId()))
                .orderDesc(SpeakingTestDao.Properties.Id).list();
        lbYourTest.setVisibility(tests.isEmpty() ? View.GONE : View.VISIBLE);
        // Layout resource 0 is never inflated, because getView is overridden and builds its own
        // row.
        lvTest.setAdapter(new ArrayAdapter<SpeakingTest>(getActivity(), 0, tests) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final SpeakingTest test = getItem(position);
                // A recycled row is refilled in place; the cast holds because this adapter only
                // ever returns SpeakingTestItemView rows.
                SpeakingTestItemView row = convertView != null ? (SpeakingTestItemView) convertView : new SpeakingTestItemView(getActivity());
                row.setVoc(test);
                // A new listener is set on every bind, so it refers to the test the row shows now
                // and not to one it showed before recycling.
                row.setListener(new SpeakingTestDeleteListener() {
                    @Override
                    public void callback(String result) {
                        // Deleting rebuilds the whole list with a fresh query, which also hides
                        // the label when the last test goes; the stars preference keeps its value.
                        speakingTestDao.delete(test);
                        showTests();
                    }
                });
                return row;
            }
        });
    }

    /**
     * Plays the word's sound, writing its mp3 bytes to a file on first play, as TestActivity does.
     */
    public void playAudio(final ImageView imgPlay) {
        imgPlay.setImageResource(R.drawable.ic_sound_active);
        // The cache name is the English text followed by the id; e.g. the word apple with id 1
        // gives apple1.mp3 in the helper's file dir.
        String path = TrungstormsixHelper.getFileDir(getActivity()) + "/" + voc.getEnglish() + voc.getId() + ".mp3";
        // Cleared first, so the catch block releases only a player built during this call.
        player = null;
        try {
            File file_mp3 = new File(path);
            // The bytes are written only once; later plays read the existing file.
            if (!file_mp3.exists()) {
                DatabaseHandler_Mix.copy(new ByteArrayInputStream(voc.getMp3()), file_mp3);
            }
            player = new MediaPlayer();
            player.setDataSource(path);
            // prepare runs synchronously on a local file, and any failure surfaces as the
            // IOException below.
            player.prepare();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    imgPlay.setImageResource(R.drawable.ic_sound);
                    mp.release();
                }
            });
            player.start();
        } catch (IOException ex) {
            ex.printStackTrace();
            // On failure the half-built player is released and the icon goes back from the active
            // state.
            if (player != null) player.release();
            imgPlay.setImageResource(R.drawable.ic_sound);
        }
    }

    /**
     * Toggles the word's favorite mark, saves it and swaps the icon.
     */
    public void favorite(ImageView imgFav) {
        voc.setFavorite(!voc.getFavorite());
        // update writes the whole row, so every changed field of voc is saved, not just the flag.
        vocabularyDao.update(voc);
        imgFav.setImageResource(voc.getFavorite() ? R.drawable.ic_action_favorite : R.drawable.ic_action_favorite_outline);
    }

    /**
     * Any star, or the speak button, starts a speaking test: the phone's speech recognizer listens
     * for the word and is asked for the recording too.
     */
    public void ClickView() {
        // Free-form model in US English; the two string extras ask the recognizer for an AMR
        // recording, which onActivityResult reads from data.getData().
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        intent.putExtra("android.speech.extra.GET_AUDIO_FORMAT", "audio/AMR");
        intent.putExtra("android.speech.extra.GET_AUDIO", true);
        try {
            startActivityForResult(intent, REQ_SPEECH);
        } catch (ActivityNotFoundException e) {
            // Without a recognizer the device only gets a toast, and nothing is stored.
            helper.toast("No speech recognizer is installed");
        }
    }

    /**
     * Rates the recognizer's answer (5 stars when its first text is the word, one less for each
     * later one, at least 1; 0 when none is), copies the recording and saves the test.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled reply, a reply to another request, or one without data changes nothing.
        if (requestCode != REQ_SPEECH || resultCode != Activity.RESULT_OK || data == null)
            return;
        ArrayList<String> texts = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (texts == null || texts.isEmpty())
            return;
        int stars = 0;
        // Candidates are tried in order, and the first case-insensitive match sets the score; e.g.
        // a match at index 0 gives 5, at index 2 gives 3, at index 6 gives max(-1, 1) = 1, and no
        // match keeps 0.
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).equalsIgnoreCase(voc.getEnglish())) {
                stars = Math.max(5 - i, 1);
                break;
            }
        }
        // The id plus the current milliseconds gives each recording of a word its own name.
        String fileName = voc.getId() + "_" + System.currentTimeMillis() + ".amr";
        // Without a recording URI nothing is copied, but the test is still saved under this name.
        if (data.getData() != null) {
            try {
                DatabaseHandler_Mix.copy(getActivity().getContentResolver().openInputStream(data.getData()),
                        new File(TrungstormsixHelper.getFileDir(getActivity()) + "/" + fileName));
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // A null id lets the DAO assign one; the first candidate is saved as what was heard,
        // whether it matched or not.
        speakingTestDao.insert(new SpeakingTest(null, voc.getId(), texts.get(0), new Date(), stars, fileName));
        // The preference keeps only the latest score, which showStars reads back.
        helper.setIntPref(voc.getId() + "_stars", stars);
        showStars();
        showTests();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
