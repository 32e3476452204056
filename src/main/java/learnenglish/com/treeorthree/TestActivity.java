/*
 * Runs a spelling quiz over one category's vocabulary. On first entry, or when asked to reset, the
 * words are loaded in random order and saved as JSON in preferences under a per-category key,
 * together with the current index. Later visits resume that saved order and position. For each
 * word, the English text is shown and the characters of its pinyin field appear as shuffled tiles.
 * Tapping the tiles in the right order rebuilds the word, which reveals the Next and audio
 * controls and plays a feedback sound followed by the word's own recording. nextVoc steps through
 * the list and, after the last word, clears the saved state and closes the screen.
 */
package learnenglish.com.treeorthree;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ocoder.dictionarylibrary.CustomSpanWordUtils;
import com.ocoder.dictionarylibrary.DictionaryDialogGlobe;
import com.ocoder.dictionarylibrary.TranslateWordListenner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Random;

import learnenglish.com.treeorthree.entities.Category;
import learnenglish.com.treeorthree.entities.CategoryDao;
import learnenglish.com.treeorthree.entities.DaoSession;
import learnenglish.com.treeorthree.entities.Vocabulary;
import learnenglish.com.treeorthree.entities.VocabularyDao;
import learnenglish.com.treeorthree.helper.TrungstormsixHelper;

import org.apmem.tools.layouts.FlowLayout;

import zalnevan.com.audiobook.classicbooks.Model.DatabaseHandler_Mix;

public class TestActivity extends AppCompatActivity implements TranslateWordListenner{

    DaoSession daoSession;
    App app;
    TrungstormsixHelper helper;
    @BindView(R.id.vocDescription) TextView vocDescription;
    @BindView(R.id.typeVoc) TextView typeVoc;
    @BindView(R.id.currentIndex) TextView tvCurrentIndex;
    @BindView(R.id.next) Button btnNext;
    Vocabulary voc;
    List<Vocabulary> vocs;
    VocabularyDao vocabularyDao;
    CategoryDao categoryDao;
    @BindView(R.id.container_test) FlowLayout testContainer;
    Long catId = 1l;
    int currentIndex = 0;
    /**
     * Position in the current word's pinyin of the next character the player must tap; it goes
     * back to 0 each time a word is shown.
     */
    int chart_at = 0;
    /**
     * Holds the characters tapped correctly so far; it is compared with the full pinyin to detect
     * completion.
     */
    StringBuilder currentTypeVoc = new StringBuilder();
    @BindView(R.id.imgPlayAudio) ImageView imgPlayAudio;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        helper = new TrungstormsixHelper(this);
        app = (App)getApplication();
        daoSession = app.getDaoSession();
        categoryDao = daoSession.getCategoryDao();
        vocabularyDao = daoSession.getVocabularyDao();

        Intent intent = getIntent();
        catId = intent.getLongExtra("catId",1);
        Category cat = categoryDao.loadByRowId(catId);
        setTitle("Test - " + cat.getTitle_english());

        Boolean reset = intent.getBooleanExtra("reset",false);
        Gson gson = new Gson();
        // An empty saved string means no quiz is in progress for this category, for example after
        // nextVoc cleared it on the last word. The "reset" extra forces a new order even when one
        // is saved.
        if(reset || helper.getStringPref("test1Voc"+catId,"").equals("")){
            // SQL RANDOM() ordering gives a new word order. It is saved at once with index 0 so
            // that reopening the screen keeps the same order instead of reshuffling.
            vocs = daoSession.queryBuilder(Vocabulary.class).where(VocabularyDao.Properties.Category_id.eq(catId)).orderRaw("RANDOM()").list();
            String vocsString = gson.toJson(vocs);
            helper.setStringPref("test1Voc"+catId,vocsString);
            helper.setIntPref("currentIndex"+catId,0);
        }else{
            // A TypeToken is needed so Gson rebuilds a List of Vocabulary rather than untyped
            // maps; the saved index is restored with it.
            vocs = gson.fromJson(helper.getStringPref("test1Voc"+catId),  new TypeToken<List<Vocabulary>>() {}.getType());
            currentIndex = helper.getIntPref("currentIndex"+catId);
        }



        // The saved index selects the word to resume; an empty category list makes this get(0)
        // throw IndexOutOfBoundsException.
        voc = vocs.get(currentIndex);

        _setVocToLearn();
        CustomSpanWordUtils.init(vocDescription, this);

        if(AppConfig.isShowAd) {
            App._loadBanner(this, helper);
        }
        _loadAdmobPopup();
    }
    /**
     * Reuses the app-wide interstitial. When it is loaded, it may be shown; when it is neither
     * loading nor loaded, a new load starts. Any exception is swallowed so ads never interrupt the
     * quiz.
     */
    private void _loadAdmobPopup(){
        //Random ads to show popup

        interstitialAd = app.getInterstitial();
        try {
            if (interstitialAd == null)
                return;
            if (interstitialAd.isLoading() || interstitialAd.isLoaded()) {
                if(interstitialAd.isLoaded()) {
                    // nextInt(100) returns 0 to 99, so values 0 to 19 pass: roughly a one-in-five
                    // chance when the helper allows a popup.
                    if(helper.isShowPopup() &&  new Random().nextInt(100)<20){

                    interstitialAd.show();
                    Long lastClickPopup = System.currentTimeMillis();
                    // Stores a time one minute (60 * 1000 = 60000 ms) past now under
                    // "lastclickad".
                    helper.setLongPref("lastclickad",lastClickPopup + 60*1000);
                    }
                }
            }else{
                // Create an ad request. Check logcat output for the hashed device ID to
                // get test ads on a physical device.
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .addTestDevice("ACC8856B7BC8CE4ACF0CFAAC37F1A3CF")
                        .build();

                // Load Ad with target ad unit ID

                interstitialAd.loadAd(adRequest);
            }
        }catch (Exception e){

        }
    }
    /**
     * Resets all per-word state (typed text, expected position, tiles, hidden Next, correct label
     * and audio icon) before building new tiles. The reset button relies on this to restart the
     * same word.
     */
    private void _setVocToLearn(){
        vocDescription.setText(Html.fromHtml(voc.getEnglish()));
        currentTypeVoc = new StringBuilder();
        typeVoc.setText("");
        chart_at = 0;
        final String voc_text = voc.getPinyin();
        testContainer.removeAllViews();
        btnNext.setVisibility(View.GONE);
        findViewById(R.id.tvCorrect).setVisibility(View.GONE);
        imgPlayAudio.setVisibility(View.GONE);
        // Shows the zero-based index, so the first of ten words reads "0/10".
        tvCurrentIndex.setText(currentIndex +"/"+ vocs.size());
        // Shuffles a copy, so the tiles show scrambled letters while answers are checked against
        // the unshuffled voc_text.
        String shuff_voc = shuffle(new StringBuilder(voc.getPinyin()));

        for(int i =0;i<voc_text.length();i++){
            LinearLayout ly_char = (LinearLayout) getLayoutInflater().inflate(R.layout.item_char_test, null);
            TextView tvChar = ly_char.findViewById(R.id.text);
            tvChar.setSoundEffectsEnabled(false);
            // Each listener captures its own tile's character, and the tile order follows the
            // shuffled string.
            final Character cha = shuff_voc.charAt(i);
            tvChar.setText(cha.toString());
            testContainer.addView(ly_char);
            tvChar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap counts only if its character equals the next expected one, and wrong
                    // taps are ignored. Tiles are matched by value, so with a repeated letter
                    // either tile is accepted. Each accepted tile is disabled, so after the last
                    // character every tile is disabled and charAt is never reached with chart_at
                    // past the end.
                    if(cha.equals(voc_text.charAt(chart_at))){
                        v.setClickable(false);
                        v.setEnabled(false);
                        chart_at ++;
                        currentTypeVoc.append(cha);
                        typeVoc.setText(currentTypeVoc);
                        if(currentTypeVoc.toString().equals(voc.getPinyin())){
                            btnNext.setVisibility(View.VISIBLE);
                            findViewById(R.id.tvCorrect).setVisibility(View.VISIBLE);
                            //play audio passed
                            _playNotificationAudio("right.mp3");

                            imgPlayAudio.setVisibility(View.VISIBLE);
                            // On the last word the button reads Finish, matching nextVoc's branch
                            // that ends the quiz.
                            if(currentIndex == vocs.size()-1){
                                btnNext.setText("Finish");
                            }
                        }
                    }
                }
            });
        }
        //save index
        helper.setIntPref("currentIndex"+catId,currentIndex);
    }

    /**
     * Plays a bundled asset as feedback unless the "enable_audio" preference (default true) is
     * off. When the clip ends, playAudio starts the word's recording, so disabling audio also
     * skips that automatic playback.
     */
    private void _playNotificationAudio(String fileName){
        if(!helper.getBoolPref("enable_audio",true))
            return;
        try {
            AssetFileDescriptor afd = getAssets().openFd(fileName);
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            try {
                player.prepare();
            } catch (IOException e) {
                // Releases the unprepared player before rethrowing, so the outer catch only logs.
                player.release();
                throw e;
            }
            player.start();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();

                    playAudio(imgPlayAudio);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    @OnClick(R.id.next)
    public void nextVoc(){
        if(currentIndex == vocs.size()-1) {
            //reset index
            helper.setStringPref("test1Voc"+catId,"");
            helper.setIntPref("currentIndex"+catId,0);
            finish();
            return;
        }
        currentIndex ++;
        voc = vocs.get(currentIndex);

        _setVocToLearn();
    }
    @OnClick(R.id.reset)
    public void resetVoc(){
        _setVocToLearn();
    }

    /**
     * Shuffles the builder in place and returns it as a string. Each step swaps position i with a
     * random position below it (0 to i-1), from the end down to index 2. Example "cat": i=2 picks
     * n=0 giving "tac" or n=1 giving "cta". A string of two or fewer characters comes back
     * unchanged, because the loop needs i > 1.
     */
    public static String shuffle(StringBuilder input) {
        Random rnd = new Random();

        // No point shuffling if we have too few characters.
        int n = input.length()-1;
            // Select a random character before the end of the string.
        for(int i=input.length()-1;i>1;i--) {
            n = rnd.nextInt(i);

            // Swap with the last character (then we never pick again).
            char temp = input.charAt(n);
            input.setCharAt(n, input.charAt(i));
            input.setCharAt(i, temp);
        }
        return input.toString();
    }
    /**
     * Created on the first translation request and reused for later words.
     */
    DictionaryDialogGlobe dicDialog;
    @Override
    public void translateWord(String word) {
        if(dicDialog == null){
            dicDialog = new DictionaryDialogGlobe(this);
        }

        dicDialog.translate(word);
    }
    /**
     * The player for the word's recording; it is replaced on each playAudio call.
     */
    MediaPlayer player;

    @OnClick(R.id.imgPlayAudio)
    public void playAudio(final ImageView imgPlay){
        if(voc == null)
            return;

        imgPlay.setImageResource(R.drawable.ic_sound_active);
        player = null;
        try {
            File file_mp3 = new File(TrungstormsixHelper.getFileDir(this)+"/"+voc.getEnglish()+voc.getId()+".mp3");
            if (!file_mp3.exists()){

                DatabaseHandler_Mix.copy(new ByteArrayInputStream(voc.getMp3()), file_mp3);
            }
            player = new MediaPlayer();

            player.setDataSource(TrungstormsixHelper.getFileDir(this)+"/"+voc.getEnglish()+voc.getId()+".mp3");
            player.prepare();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    imgPlay.setImageResource(R.drawable.ic_sound);
                    mp.release();
                }
            });
        } catch (IOException ex) {
            ex.printStackTrace();
            // A player that could not be prepared is released and not started.
            if (player != null) {
                player.release();
                player = null;
            }
            imgPlay.setImageResource(R.drawable.ic_sound);
        }
        // Only a player that was prepared without error reaches this point non-null, so a failed
        // load never starts playback.
        if(player != null) {
            player.start();

        }
    }

}
