/*
 * Gathers helpers used by activities: custom toasts, connectivity and ad checks, typed reads and
 * writes of a shared-preferences file named after the package, Play Store launching, rating
 * dialogs and sharing, private file caching, and small string utilities. Most instance methods
 * work through the Activity passed to the constructor or to setActivity, so that activity must be
 * set before any call. The static pref and editor fields are reassigned on each preference call
 * and are shared by all instances and the static methods, so they only hold what the last call
 * opened. Preference writes use commit, which writes synchronously before returning.
 */
package learnenglish.com.treeorthree.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import learnenglish.com.treeorthree.App;
import learnenglish.com.treeorthree.AppConfig;
import learnenglish.com.treeorthree.R;

public class TrungstormsixHelper {
    /**
     * Activity used for inflation, preferences, files and starting intents. setActivity can
     * replace it so one helper can follow the current screen.
     */
    private Activity tsActivity;
    private static SharedPreferences pref;
    private static SharedPreferences.Editor editor;

    public TrungstormsixHelper(Activity tsActivity) {
        this.tsActivity = tsActivity;
    }

    public void setActivity(Activity tsActivity) {
        this.tsActivity = tsActivity;
    }

    /**
     * Inflates R.layout.toast, puts the message into its text view and shows it as a long toast
     * centered horizontally.
     */
    public void toast(String mess) {
        LayoutInflater inflater = tsActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast,
                tsActivity.findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        text.setText(mess);
        Toast toast = new Toast(tsActivity.getApplicationContext());
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * The Integer unboxes to int, so TextView.setText(int) treats mess as a string resource id
     * instead of printing the number. A null argument throws on unboxing.
     */
    public void toast(Integer mess) {
        LayoutInflater inflater = tsActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast,
                tsActivity.findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        text.setText(mess);
        Toast toast = new Toast(tsActivity.getApplicationContext());
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Returns true only when an active network exists and reports itself connected. Any exception
     * from the lookup is logged and read as no connection.
     */
    public boolean isInternetConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) tsActivity
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnected();
        } catch (Exception e) {
            Log.v("error", e.toString());
            return false;
        }
    }


    /**
     * Same check for callers without a helper instance, using the given context.
     */
    public static boolean isInternetConnected(Context c) {
        try {
            ConnectivityManager cm = (ConnectivityManager) c
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnected();
        } catch (Exception e) {
            Log.v("error", e.toString());
            return false;
        }
    }

    /**
     * Ads are shown only when online and AppConfig.isPro is false.
     */
    public boolean isShowAd() {
        if (isInternetConnected() && AppConfig.isPro == false) {
            return true;
        }
        return false;
    }

    public void setLongPref(String key, Long val) {
        // Each accessor reopens the preferences from the activity instead of caching them, so all
        // instance accessors read and write the same package-named file.
        pref = tsActivity.getSharedPreferences(
                tsActivity.getPackageName(), Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putLong(key, val);
        editor.commit();
    }

    public Long getLongPref(String key) {
        pref = tsActivity.getSharedPreferences(
                tsActivity.getPackageName(), Context.MODE_PRIVATE);
        // A missing key reads as 0.
        return pref.getLong(key, 0);
    }

    public void setIntPref(String key, int val) {
        pref = tsActivity.getSharedPreferences(
                tsActivity.getPackageName(), Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putInt(key, val);
        editor.commit();
    }

    public int getIntPref(String key) {
        pref = tsActivity.getSharedPreferences(
                tsActivity.getPackageName(), Context.MODE_PRIVATE);
        return pref.getInt(key, 0);
    }

    public int getIntPref(String key, int defval) {
        pref = tsActivity.getSharedPreferences(
                tsActivity.getPackageName(), Context.MODE_PRIVATE);
        return pref.getInt(key, defval);
    }

    public void setStringPref(String key, String val) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),
                Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putString(key, val);
        editor.commit();
    }

    public String getStringPref(String key) {
        pref = tsActivity.getSharedPreferences(
                tsActivity.getPackageName(), Context.MODE_PRIVATE);
        // A missing key gives null; the two-argument overload takes another default.
        return pref.getString(key, null);
    }

    public String getStringPref(String key, String def) {
        pref = tsActivity.getSharedPreferences(
                tsActivity.getPackageName(), Context.MODE_PRIVATE);
        return pref.getString(key, def);
    }

    /**
     * Static variant that goes through the App instance instead of an activity, so it works
     * without a helper instance.
     */
    public static void setPrefString(String key, String val) {
        pref = App.getInstance().getSharedPreferences(App.getInstance().getPackageName(),
                Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putString(key, val);
        editor.commit();
    }

    public static String getPrefString(String key, String def) {
        pref = App.getInstance().getSharedPreferences(
                App.getInstance().getPackageName(), Context.MODE_PRIVATE);
        return pref.getString(key, def);
    }

    public void setBoolPref(String key, boolean val) {
        pref = tsActivity.getSharedPreferences(
                tsActivity.getPackageName(), Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putBoolean(key, val);
        editor.commit();
    }

    public boolean getBoolPref(String key) {
        pref = tsActivity.getSharedPreferences(
                tsActivity.getPackageName(), Context.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }

    public boolean getBoolPref(String key, boolean def) {
        pref = tsActivity.getSharedPreferences(
                tsActivity.getPackageName(), Context.MODE_PRIVATE);
        return pref.getBoolean(key, def);
    }

    /**
     * Removes every key in this preference file, including the counters used below such as
     * ratePopupCount and lastclickad.
     */
    public void clearPreference() {
        pref = tsActivity.getSharedPreferences(
                tsActivity.getPackageName(), Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.clear();
        editor.commit();
    }

    public String getprefString(String key) {
        pref = tsActivity.getSharedPreferences(
                tsActivity.getPackageName(), Context.MODE_PRIVATE);
        return pref.getString(key, null);
    }

    /**
     * Upper-cases only the first character, e.g. "hello world" gives "Hello world". A null or
     * empty string makes the StringBuilder constructor or the charAt call throw; the exception is
     * swallowed and the empty string is returned.
     */
    public static String firstUpperCase(String mess) {
        String str = "";
        try {
            StringBuilder string = new StringBuilder(mess);
            string.setCharAt(0, Character.toUpperCase(string.charAt(0)));
            str = string.toString();
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * True when the first character is 1 through 9, so a leading 0 gives false: "7th" gives true
     * and "0.5" gives false. The string must be non-empty because charAt(0) throws on an empty
     * one.
     */
    public boolean isLeadingDigit(String string) {
        boolean isleading = false;
        char ch = string.charAt(0);
        if (ch >= '1' && ch <= '9') {
            isleading = true;
        }
        return isleading;
    }

    /**
     * A package without a launch intent counts as not installed, and its store page opens instead:
     * first through the market scheme and, when no app handles that, through the Play Store web
     * URL. Otherwise the app itself is launched.
     */
    public void gotoApp(String packageName) {
        if (!isAppInstalled(packageName)) {
            try {
                tsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + packageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                tsActivity
                        .startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id="
                                        + packageName)));
            }
        } else {
            Intent myPackage = tsActivity.getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            tsActivity.startActivity(myPackage);
        }
    }

    public void rateUs(String packageNamet) {
        // OK opens this app's own store page through rate; Cancel only closes the dialog.
        new AlertDialog.Builder(tsActivity, AlertDialog.THEME_HOLO_LIGHT)
                .setTitle(R.string.rate_5_stars_title)
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(R.string.rate_5_stars_content)
                .setPositiveButton(R.string.rate_5_stars_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                rate();
                            }
                        })
                .setNegativeButton(R.string.rate_5_stars_cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                            }
                        }).show();
    }

    /**
     * The stored lastclickad value works as an earliest show time in epoch milliseconds, and the
     * popup is allowed once the clock reaches it. A missing key reads as 0, so with nothing stored
     * the popup is allowed whenever the device is online and isPro is false.
     */
    public boolean isShowPopup() {
        if (isInternetConnected() && AppConfig.isPro == false) {
            Long current = System.currentTimeMillis();
            Long lastShowPopup = getLongPref("lastclickad");
            if (current >= lastShowPopup) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rating prompt that finishes the activity on Cancel and on the optional neutral button. OK
     * opens the store and resets ratePopupCount to 8.
     */
    public void rateUsFinish(String packageNamet) {
        AlertDialog.Builder builder = new AlertDialog.Builder(tsActivity, AlertDialog.THEME_HOLO_LIGHT)
                .setTitle(R.string.rate_5_stars_title)
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(R.string.rate_5_stars_content)
                .setPositiveButton(R.string.rate_5_stars_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                rate();
                                setIntPref("ratePopupCount", 8);
                            }
                        })
                .setNegativeButton(R.string.rate_5_stars_cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                tsActivity.finish();
                            }
                        });
        // The neutral option appears only after the stored counter exceeds 20. Choosing it stores
        // dontShowRate = 1 and finishes the activity.
        if (getIntPref("ratePopupCount", 0) > 20) {
            builder.setNeutralButton("Don't Show Again",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    setIntPref("dontShowRate", 1);
                                    tsActivity.finish();
                                }
                            });
        }
        // Raises the counter on every showing, before any button is pressed, and starts from 8
        // when the key is unset. A first call stores 9, counts 9 to 20 follow, and the neutral
        // button first appears on the 14th showing, when the stored count is 21.
        setIntPref("ratePopupCount", getIntPref("ratePopupCount", 8) + 1);
        builder.show();

    }

    /**
     * Opens this app's own store page, using the market scheme first and the web URL when no app
     * handles that scheme.
     */
    public void rate() {
        try {
            tsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id="
                            + tsActivity.getPackageName())));
        } catch (android.content.ActivityNotFoundException anfe) {
            tsActivity
                    .startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + tsActivity.getPackageName())));
        }
    }

    /**
     * An app counts as installed only if the package manager gives a launch intent for it, so an
     * installed package without a launcher activity reads as not installed.
     */
    public boolean isAppInstalled(String appName) {
        Intent myIntent = tsActivity.getPackageManager()
                .getLaunchIntentForPackage(appName);
        return myIntent != null;
    }

    /**
     * Current time formatted as yyyy-MM-dd HH:mm:ss in the device's default time zone.
     */
    public String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    /**
     * Overwrites the named file in the app's private storage. A failure is logged and otherwise
     * ignored.
     */
    public void writeToFile(String data, String filename) {
        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                    tsActivity.openFileOutput(filename, Context.MODE_PRIVATE));
            outputStreamWriter.write(data);
            outputStreamWriter.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * Works as a 12-hour cache read. It returns the file's lines joined without separators only if
     * the file was modified within the last 12 hours, and the empty string if it is older, missing
     * or unreadable. For example, a file written 13 hours ago gives "" even though it still
     * exists.
     */
    public String readFromFile(String filename) {

        String ret = "";

        try {
            File file = new File(tsActivity.getFilesDir() + "/" + filename);
            Date lastModDate = new Date(file.lastModified());
            // openFileInput throws FileNotFoundException for a missing file; the catch below
            // handles it, so a missing file gives the empty string.
            InputStream inputStream = tsActivity.openFileInput(filename);
            // The cutoff is now minus 43,200,000 ms, which is 12 hours; the product fits in an
            // int, so it does not overflow.
            Date today = new Date(System.currentTimeMillis()
                    - (1000 * 60 * 60 * 12));
            if (file.exists() && lastModDate.compareTo(today) >= 0) {
                if (inputStream != null) {
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    String receiveString = "";
                    StringBuilder stringBuilder = new StringBuilder();

                    // readLine strips line terminators, so multi-line content comes back as one
                    // run of text.
                    while ((receiveString = bufferedReader.readLine()) != null) {
                        stringBuilder.append(receiveString);
                    }

                    ret = stringBuilder.toString();
                }
            }
            inputStream.close();
        } catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        }

        return ret;
    }

    /**
     * Appends this app's Play Store web link to the message, and a chooser lets the user pick the
     * target app.
     */
    public void share(String title, String message) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = message + " "
                + "https://play.google.com/store/apps/details?id="
                + tsActivity.getPackageName();
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        tsActivity.startActivity(Intent.createChooser(sharingIntent,
                "Share this app"));
    }

    /**
     * Uses the app-specific external files directory when external storage is mounted and
     * writable, and internal files storage otherwise. A null context gives null.
     */
    public static String getFileDir(Context context) {
        if (context == null)
            return null;
        File file = null;
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)
                || !Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState()) || !isExternalStorageWritable()) {
            file = context.getFilesDir();
        } else {
            file = context.getExternalFilesDir(null);
        }
        // getExternalFilesDir can return null even after the state checks pass, so the internal
        // directory is the fallback.
        if (file == null)
            file = context.getFilesDir();
        return file.toString();
    }

    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the last path segment with everything from its last '#' removed, e.g. "a/b.mp3#t=5"
     * gives "b.mp3". A string without '/' is used whole, and a '#' at position 0 of the segment is
     * kept.
     */
    public String getFileName(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1, url.length());
        if (name.lastIndexOf("#") > 0) {
            name = name.substring(0, name.lastIndexOf("#"));
        }
        return name;
    }
}
