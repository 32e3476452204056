package zalnevan.com.audiobook.classicbooks.classicaudiobooks;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import zalnevan.com.audiobook.classicbooks.R;

/**
 * The screen that MainActivity.button_press(2) opens: a plain screen, no native code.
 */
public class HelloJni extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_classic_activity_hello_jni);
    }
}
