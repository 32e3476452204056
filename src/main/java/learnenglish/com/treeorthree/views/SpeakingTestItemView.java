/*
 * Shows one saved speaking test as a list row: the read text with its creation time, a rating of
 * up to five stars, and buttons to play or delete the recording. The constructors inflate the row
 * layout into the view and bind fields and click handlers through ButterKnife. setVoc must run
 * before setStars or either button is used, because it builds the star list and stores the test
 * that playAudio and Delete read. Both buttons build the recording's path the same way, from the
 * helper's file directory and the test's file name.
 */
package learnenglish.com.treeorthree.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import learnenglish.com.treeorthree.R;
import learnenglish.com.treeorthree.entities.SpeakingTest;
import learnenglish.com.treeorthree.helper.TrungstormsixHelper;

public class SpeakingTestItemView extends RelativeLayout {

    Context mContext;
    /**
     * Holds the player from the latest play click; each click makes a new one, which is released
     * on completion or after a failed prepare.
     */
    MediaPlayer player;
    SpeakingTest speakingTest;
    /**
     * The five star images in display order, filled by setVoc so that setStars can index them 0 to
     * 4.
     */
    List<ImageView> imgs;
    SpeakingTestDeleteListener listener;

    @BindView(R.id.tvVocTitle)
    TextView tvVocTitle;

    @BindView(R.id.imgPlay)
    ImageView imgPlay;

    @BindView(R.id.imgDelete)
    ImageView imgDelete;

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

    public SpeakingTestItemView(Context ctx) {
        super(ctx);
        mContext = ctx;
        LayoutInflater inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_list_speaking_test, this, true);
        ButterKnife.bind(this);
    }

    public SpeakingTestItemView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        mContext = ctx;
        LayoutInflater inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_list_speaking_test, this, true);
        ButterKnife.bind(this);
    }

    public void setVoc(SpeakingTest speakingTest) {

        imgs = Arrays.asList(imgStart1, imgStart2, imgStart3, imgStart4,
                imgStart5);

        // Html.fromHtml turns the <br> into a line break, which puts the time on a second line; hh
        // together with a gives 12-hour time with an AM/PM marker.
        String title = speakingTest.getRead() + "<br>" + DateFormat.format("yyyy-MM-dd hh:mm:ss a", speakingTest.getCreated());
        tvVocTitle.setText(Html.fromHtml(title));

        setStars(speakingTest.getStars());
        this.speakingTest = speakingTest;

    }

    public void setListener(SpeakingTestDeleteListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.imgDelete)
    public void Delete(View view) {
        File file = new File(TrungstormsixHelper.getFileDir(mContext) + "/" + speakingTest.getFile_name());
        if (file.exists()) {
            file.delete();
        }
        // The listener gets "ok" whether or not a file existed to delete.
        listener.callback("ok");
    }

    @OnClick(R.id.imgPlay)
    public void playAudio(View view) {
        if (speakingTest == null)
            return;


        final ImageView imgPlay = (ImageView) view;
        imgPlay.setImageResource(R.drawable.ic_sound_active);
        File file = new File(TrungstormsixHelper.getFileDir(mContext) + "/" + speakingTest.getFile_name());
        if (file.exists()) {
            Log.v("test_audio", file.toString());
        }

        try {

            player = new MediaPlayer();

            player.setDataSource(
                    TrungstormsixHelper.getFileDir(mContext) + "/" + speakingTest.getFile_name());
            // prepare is synchronous, so the file is loaded before start is called below.
            player.prepare();


        } catch (IOException e ) {
            e.printStackTrace();
            // A player that could not be prepared is released and not started.
            player.release();
            player = null;
            imgPlay.setImageResource(R.drawable.ic_sound);
        }
        // player is null here only when the catch block ran.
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
        // Expects a count from 0 to 5. For 3, indexes 3 and 4 turn off and indexes 0 to 2 turn on.
        for (int i = stars; i < 5; i++) {
            imgs.get(i).setImageResource(R.drawable.ic_favorate_off);
        }
        for (int i = 0; i < stars; i++) {
            imgs.get(i).setImageResource(R.drawable.ic_favorate_on);
        }
    }
}
