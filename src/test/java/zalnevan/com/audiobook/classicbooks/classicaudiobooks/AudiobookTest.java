package zalnevan.com.audiobook.classicbooks.classicaudiobooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import zalnevan.com.audiobook.classicbooks.R;

@RunWith(RobolectricTestRunner.class)
public class AudiobookTest {

    private MainActivity loadedList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String rowText(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.lib_classic_item_title)).getText().toString();
    }

    @Test
    public void listShowsBooksInDatabaseOrderAndHidesProgress() {
        MainActivity activity = loadedList();
        ListView list = activity.findViewById(R.id.lib_classic_listbook);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("1. Pride and Prejudice.\nBy :Jane Austen", rowText(list, 0));
        assertEquals("2. Moby Dick.\nBy :Herman Melville", rowText(list, 1));
        assertEquals(View.GONE, activity.findViewById(R.id.lib_classic_progressBar4).getVisibility());
    }
}
