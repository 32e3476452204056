/*
 * Loads one book from the bundled database and fills five text views with it, using the name as
 * the screen title too. The database is copied if needed, opened, queried and closed, all inside
 * onCreate, so the activity holds no database afterwards.
 */
package zalnevan.com.audiobook.classicbooks.classicaudiobooks;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import zalnevan.com.audiobook.classicbooks.Model.Books;
import zalnevan.com.audiobook.classicbooks.Model.DatabaseHandler_Mix;
import zalnevan.com.audiobook.classicbooks.R;

/**
 * One book, chosen by the book id in the MainActivity.ID_TRUYEN extra: its title, author, year,
 * genre and description.
 */
public class Book_View extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_classic_activity_book_view);
        // The application context keeps the helper from holding on to this activity.
        DatabaseHandler_Mix db = new DatabaseHandler_Mix(getApplicationContext());
        Books book;
        // Any failure while copying, opening or querying shows the error toast, and the screen
        // then ends below.
        try
        {
            db.createDataBase();
            db.openDataBase();
            book = db.get_book(getIntent().getStringExtra(MainActivity.ID_TRUYEN));
        }
        catch (Exception e)
        {
            Toast.makeText(this, R.string.lib_classic_db_error, Toast.LENGTH_LONG).show();
            book = null;
        }
        // Closed before the views are filled; the Books object holds plain strings and needs no
        // open database.
        db.close();
        // Both a missing row and a failed load end the activity without showing anything.
        if (book == null)
        {
            finish();
            return;
        }
        setTitle(book.getBook_name());
        ((TextView) findViewById(R.id.lib_classic_book_name)).setText(book.getBook_name());
        ((TextView) findViewById(R.id.lib_classic_book_author)).setText(book.getBook_author());
        ((TextView) findViewById(R.id.lib_classic_book_year)).setText(book.getBook_year_publish());
        ((TextView) findViewById(R.id.lib_classic_book_genre)).setText(book.getBook_genre());
        ((TextView) findViewById(R.id.lib_classic_book_desc)).setText(book.getBook_text_hint_book());
    }
}
