/*
 * Opens every launcher activity of the app's own package through Robolectric, waits for it to
 * finish loading, prints its title and visible text, and writes a PNG of its window. A screen
 * counts as loading while any shown ProgressBar is in its view tree. The wait pumps the main
 * looper for up to five seconds and fails the test if a bar is still showing. Native graphics mode
 * lets the drawn bitmap hold real pixels.
 */
package learnenglish.com.treeorthree;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts each launcher activity as its icon would, prints what it shows and saves a picture to
 * target/screens. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            String name = info.activityInfo.name;
            // Started as a new task, as a tap on the launcher icon would.
            Intent intent = new Intent(launcher).setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The resolved class name is loaded and must be an Activity subclass for
            // buildActivity.
            Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            View decor = activity.getWindow().getDecorView();
            // A screen that loads in the background shows a progress bar until its content is in.
            long deadline = System.currentTimeMillis() + 5000;
            shadowOf(Looper.getMainLooper()).idle();
            while (showsProgress(decor) && System.currentTimeMillis() < deadline) {
                // Idling runs only main-looper tasks, so the short sleep gives background threads
                // time to post their results.
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(name + " still loading after 5 s", showsProgress(decor));
            File png = new File(dir, name + ".png");
            System.out.println("== " + activity.getTitle() + " (" + name + ", " + png + ")");
            print(decor);
            // The bitmap takes the size of the laid-out decor view.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static boolean showsProgress(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped in both walks.
        if (!view.isShown())
            return false;
        if (view instanceof ProgressBar)
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (showsProgress(((ViewGroup) view).getChildAt(i)))
                    return true;
        return false;
    }

    private static void print(View view) {
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).length() > 0)
            System.out.println("   " + ((TextView) view).getText().toString().replace("\n", " / "));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
