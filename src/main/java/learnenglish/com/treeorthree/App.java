/*
 * Keeps the application object in a static field set in onCreate and builds two lazy singletons on
 * first request. The first is a greenDAO session over a database file prepared by a copy helper.
 * The second is one interstitial ad configured with the unit id from resources. A static helper
 * loads a layout's banner only when the helper reports that ads are shown.
 */
package learnenglish.com.treeorthree;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

import java.io.IOException;

import learnenglish.com.treeorthree.entities.DaoMaster;
import learnenglish.com.treeorthree.entities.DaoSession;
import learnenglish.com.treeorthree.helper.TrungstormsixHelper;
import zalnevan.com.audiobook.classicbooks.Model.DatabaseHandler_Mix;

/**
 * The application: holds the greenDAO session over the vocabulary database, copied from the
 * assets on first start, and the one interstitial ad that all screens share.
 */
public class App extends Application {
    static final String DB_NAME = "vocabulary.db";
    /**
     * Set in onCreate, so getInstance returns null before the application object has been created.
     */
    private static App instance;
    private DaoSession daoSession;
    private InterstitialAd interstitial;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public DaoSession getDaoSession() {
        // The first caller pays for the copy and the open, and later calls reuse the same session.
        if (daoSession == null) {
            try {
                String path = DatabaseHandler_Mix.copyDataBase(this, DB_NAME).getPath();
                Database db = new StandardDatabase(
                        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE));
                // Passing true makes the statement CREATE TABLE IF NOT EXISTS, so reopening an
                // existing file does not fail on the SPEAKING_TEST table created on an earlier
                // start.
                DaoMaster.createAllTables(db, true);
                daoSession = new DaoMaster(db).newSession();
            } catch (IOException e) {
                // A failed copy becomes an unchecked exception, so callers never get a null
                // session. daoSession stays null, and the next call tries the copy again.
                throw new IllegalStateException("Cannot copy " + DB_NAME, e);
            }
        }
        return daoSession;
    }

    public InterstitialAd getInterstitial() {
        if (interstitial == null) {
            interstitial = new InterstitialAd(this);
            // Only the unit id is set here. Loading and showing the ad are left to the callers.
            interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        }
        return interstitial;
    }

    /**
     * Loads the banner (id adView) of the activity's layout when the helper allows ads.
     */
    public static void _loadBanner(Activity activity, TrungstormsixHelper helper) {
        if (helper.isShowAd()) {
            // The activity's layout must hold a view with id adView, or findViewById returns null
            // and loadAd throws.
            AdView adView = activity.findViewById(R.id.adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }
}
