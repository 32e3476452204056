package learnenglish.com.treeorthree.fragments;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import learnenglish.com.treeorthree.App;
import learnenglish.com.treeorthree.R;
import learnenglish.com.treeorthree.entities.Vocabulary;
import learnenglish.com.treeorthree.entities.VocabularyDao;
import learnenglish.com.treeorthree.helper.TrungstormsixHelper;

/**
 * The page of one word: the word and its pronunciation, its sound, its favorite mark and the stars
 * of its last speaking test.
 */
public class VocFragment extends Fragment {
    private static final String ARG_VOC_ID = "vocId";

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

    Vocabulary voc;
    VocabularyDao vocabularyDao;
    TrungstormsixHelper helper;
    MediaPlayer player;
    Unbinder unbinder;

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
        unbinder = ButterKnife.bind(this, view);
        helper = new TrungstormsixHelper(getActivity());
        vocabularyDao = App.getInstance().getDaoSession().getVocabularyDao();
        voc = vocabularyDao.load(getArguments().getLong(ARG_VOC_ID));
        tvTitle.setText(voc.getEnglish());
        tvPronun.setText(voc.getPinyin());
        imgFav.setImageResource(voc.getFavorite() ? R.drawable.ic_action_favorite : R.drawable.ic_action_favorite_outline);
        showStars();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Shows the "<id>_stars" preference as VocItemView does: unset shows none, 0 shows one.
     */
    void showStars() {
        int stars = helper.getIntPref(voc.getId() + "_stars", -1);
        stars = stars <= 0 ? stars + 1 : stars;
        ImageView[] imgs = {imgStart1, imgStart2, imgStart3, imgStart4, imgStart5};
        for (int i = 0; i < imgs.length; i++) {
            imgs[i].setImageResource(i < stars ? R.drawable.ic_favorate_on : R.drawable.ic_favorate_off);
        }
    }

    /**
     * Plays the word's sound, writing its mp3 bytes to a file on first play, as TestActivity does.
     */
    public void playAudio(final ImageView imgPlay) {
        imgPlay.setImageResource(R.drawable.ic_sound_active);
        String path = TrungstormsixHelper.getFileDir(getActivity()) + "/" + voc.getEnglish() + voc.getId() + ".mp3";
        try {
            File file_mp3 = new File(path);
            if (!file_mp3.exists()) {
                FileOutputStream fileOutputStream = new FileOutputStream(file_mp3);
                fileOutputStream.write(voc.getMp3());
                fileOutputStream.close();
            }
            player = new MediaPlayer();
            player.setDataSource(path);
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
        }
    }

    /**
     * Toggles the word's favorite mark, saves it and swaps the icon.
     */
    public void favorite(ImageView imgFav) {
        voc.setFavorite(!voc.getFavorite());
        vocabularyDao.update(voc);
        imgFav.setImageResource(voc.getFavorite() ? R.drawable.ic_action_favorite : R.drawable.ic_action_favorite_outline);
    }

    /**
     * Any star starts a speaking test.
     */
    public void ClickView() {
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
