/*
 * Shows one vocabulary entry as a list row: the English word plus pinyin, a star rating read from
 * preferences, a favorite icon and a play button. The constructors inflate the row layout and bind
 * the fields and the play click through ButterKnife. setVoc must run before setStars or a play
 * click, since it builds the star list and stores the entry. On the first play, playAudio writes
 * the entry's stored MP3 bytes to a file, then plays that file with a new MediaPlayer.
 */
package learnenglish.com.treeorthree.views;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import learnenglish.com.treeorthree.R;
import learnenglish.com.treeorthree.entities.Vocabulary;
import learnenglish.com.treeorthree.helper.TrungstormsixHelper;
import zalnevan.com.audiobook.classicbooks.Model.DatabaseHandler_Mix;

public class VocItemView extends RelativeLayout {

    Context mContext;
    MediaPlayer player;
    Vocabulary voc;
    List<ImageView> imgs;

    @BindView(R.id.tvVocTitle)
    TextView tvVocTitle;

    @BindView(R.id.imgPlay)
    ImageView imgPlay;

    @BindView(R.id.imgFav)
    ImageView imgFav;
    @BindView(R.id.imgStart1)
    ImageView imgStart1;
    @BindView(R.id.imgStart2)
    ImageView imgStart2;
    @BindView(R.id.imgStart3)
    ImageView imgStart3;
    @BindView(R.id.imgStart4)
    ImageView imgStart4;
    @BindView(R.id.imgStart5)
    ImageView imgStart5;

    public VocItemView(Context ctx) {
        super(ctx);
        mContext = ctx;
        LayoutInflater inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_list_voc, this, true);
        ButterKnife.bind(this);
    }

    public VocItemView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        mContext = ctx;
        LayoutInflater inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_list_voc, this, true);
        ButterKnife.bind(this);
    }

    public void setVoc(Vocabulary voc) {

        imgs = Arrays.asList(imgStart1, imgStart2, imgStart3, imgStart4,
                imgStart5);

        String title = voc.getEnglish() + " " + voc.getPinyin();
        tvVocTitle.setText(Html.fromHtml(title));

        // The cast requires the view to be built with an Activity context.
        TrungstormsixHelper helper = new TrungstormsixHelper((Activity) mContext);
        // Ratings are stored under a per-entry key, such as "12_stars" for id 12, and read as -1
        // when none is saved.
        int stars = helper.getIntPref(voc.getId() + "_stars", -1);

        // Values of 0 or less are raised by one, so the unsaved -1 shows no stars, 0 shows one
        // star, and 3 stays 3.
        setStars(stars <= 0 ? stars + 1 : stars);
        if (voc.getFavorite()) {
            imgFav.setImageResource(R.drawable.ic_action_favorite);
        } else
            imgFav.setImageResource(R.drawable.ic_action_favorite_outline);
        this.voc = voc;

    }

    @OnClick(R.id.imgPlay)
    public void playAudio(View view) {
        if (voc == null)
            return;
        final ImageView imgPlay = (ImageView) view;
        imgPlay.setImageResource(R.drawable.ic_sound_active);
        // Starting from null lets the catch block tell whether a player was created before the
        // failure.
        player = null;
        try {
            // The cache file name joins the English text, the id and ".mp3": "apple7.mp3" for
            // apple with id 7.
            File file = new File(TrungstormsixHelper.getFileDir(mContext) + "/" + voc.getEnglish() + voc.getId() + ".mp3");
            // Only the first play writes the bytes; later plays reuse the existing file.
            if (!file.exists()) {
                 /*Create a new file*/
                DatabaseHandler_Mix.copy(new ByteArrayInputStream(voc.getMp3()), file);
            }

        player = new MediaPlayer();

            player.setDataSource(
                    TrungstormsixHelper.getFileDir(mContext) + "/" + voc.getEnglish() + voc.getId() + ".mp3");
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // A player that could not be prepared is released and not started.
            if (player != null) {
                player.release();
                player = null;
            }
            imgPlay.setImageResource(R.drawable.ic_sound);
        }
        // A failed setup leaves player null, so nothing starts.
        if (player != null) {
            player.start();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    imgPlay.setImageResource(R.drawable.ic_sound);
                    mediaPlayer.release();
                }
            });
        }
    }
    public void setStars(int stars) {
        // Expects 0 to 5. For 2, indexes 2 to 4 turn off and indexes 0 and 1 turn on.
        for (int i = stars; i < 5; i++) {
            imgs.get(i).setImageResource(R.drawable.ic_favorate_off);
        }
        for (int i = 0; i < stars; i++) {
            imgs.get(i).setImageResource(R.drawable.ic_favorate_on);
        }
    }
}
