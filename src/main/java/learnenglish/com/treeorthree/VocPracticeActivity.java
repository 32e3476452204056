/*
 * Lets the user page through a word list one card at a time, either one category or, when catId is
 * 0, every word marked favorite. onCreate reads the category and starting position from the intent
 * and loads the words through getVocs. It then builds a pager over them and keeps a one-based
 * "current/total" counter in step with page changes. Next and Prev buttons move one page and wrap
 * around at both ends. A banner and an occasional interstitial ad are also loaded.
 */
package learnenglish.com.treeorthree;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;
import java.util.Random;

import learnenglish.com.treeorthree.adapters.VocsPagerAdapter;
import learnenglish.com.treeorthree.entities.Category;
import learnenglish.com.treeorthree.entities.CategoryDao;
import learnenglish.com.treeorthree.entities.DaoSession;
import learnenglish.com.treeorthree.entities.Vocabulary;
import learnenglish.com.treeorthree.entities.VocabularyDao;
import learnenglish.com.treeorthree.fragments.VocFragment;
import learnenglish.com.treeorthree.helper.TrungstormsixHelper;

public class VocPracticeActivity extends AppCompatActivity implements VocFragment.OnFragmentInteractionListener {
    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;
    DaoSession daoSession;
    CategoryDao categoryDao;
    VocabularyDao vocabularyDao;
    Category cat;
    TrungstormsixHelper helper;
    App app;
    ListView lv;
    /**
     * A value of 0 selects favorite words instead of a category; see getVocs.
     */
    Long catId;
    VocsPagerAdapter viewPagerAdapter;
    List<Vocabulary> vocs;
    InterstitialAd interstitialAd;
    @BindView(R.id.tvCount) TextView tvCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voc_practice);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        catId = intent.getLongExtra("catId",1l);
        // Page to open first, taken from the intent extra and defaulting to the first word.
        int position = intent.getIntExtra("position",0);

        app = (App) getApplication();

        helper = new TrungstormsixHelper(this);

        daoSession = app.getDaoSession();
        categoryDao = daoSession.getCategoryDao();
        vocabularyDao = daoSession.getVocabularyDao();
        // Set up the action bar.
        getVocs();
        viewPagerAdapter = new VocsPagerAdapter(getSupportFragmentManager(),vocs);
        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);

        mViewPager.setAdapter(viewPagerAdapter);

        mViewPager.setCurrentItem(position);
        // The counter is one-based, so the first of ten words reads "1/10"; the page listener
        // below repeats this format.
        tvCount.setText((mViewPager.getCurrentItem() + 1) +"/"+vocs.size());

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvCount.setText((mViewPager.getCurrentItem() + 1) +"/"+vocs.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if(AppConfig.isShowAd) {
            App._loadBanner(this, helper);
        }
        _loadAdmobPopup();
    }
    /**
     * Shares the interstitial logic with the test screen: a loaded ad is shown on a roll of 0 to
     * 19 out of 100 when the helper allows it. An idle ad starts loading, and errors are ignored.
     */
    private void _loadAdmobPopup(){
        //Random ads to show popup

        interstitialAd = app.getInterstitial();

        try {
            if (interstitialAd == null)
                return;
            if (interstitialAd.isLoading() || interstitialAd.isLoaded()) {
                if(interstitialAd.isLoaded()) {
                    if(helper.isShowPopup() &&  new Random().nextInt(100)<20){

                        interstitialAd.show();
                        Long lastClickPopup = System.currentTimeMillis();
                        // Records a time 60000 ms (one minute) ahead under "lastclickad".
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

    public void getVocs(){
        // The boxed catId is unboxed here. Any nonzero id loads that category's words and title,
        // and 0 falls through to favorites.
        if(catId != 0) {
            cat = categoryDao.loadByRowId(catId);
            vocs = cat.getVocs();
            setTitle(cat.getTitle_english());
        }else{
            setTitle("Practice Favorite Words");
            // Favorites are every vocabulary row whose Favorite column is true, across all
            // categories.
            vocs = vocabularyDao.queryBuilder().where(VocabularyDao.Properties.Favorite.eq(true)).list();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items, so the menu is allowed but stays empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Moves one page forward and wraps to the first page after the last one. For example, with 5
     * words, page 4 goes to page 0.
     */
    @OnClick(R.id.next)
    public void NextVoc(View view){
        if(mViewPager.getCurrentItem() < vocs.size()-1) {

            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        }else {
            mViewPager.setCurrentItem(0);
        }
    }
    @OnClick(R.id.prev)
    public void prevVoc(View view){
        // Moves back one page and wraps from the first page to the last, for example page 0 to
        // page 4 with 5 words.
        if(mViewPager.getCurrentItem() > 0) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
        }else {
            mViewPager.setCurrentItem(vocs.size() - 1);
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }


}
