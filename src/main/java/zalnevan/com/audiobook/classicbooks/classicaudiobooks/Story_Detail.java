/*
 * Reads books from the bundled database, turns each into a ListViewItems row and shows them
 * through ListViewItems_Adapter. The database is copied, opened, queried and closed before the
 * list is built, so the adapter works on plain row objects.
 */
package zalnevan.com.audiobook.classicbooks.classicaudiobooks;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import zalnevan.com.audiobook.classicbooks.Model.Books;
import zalnevan.com.audiobook.classicbooks.Model.DatabaseHandler_Mix;
import zalnevan.com.audiobook.classicbooks.R;
import zalnevan.com.audiobook.classicbooks.adapter.ListViewItems_Adapter;

/**
 * A list of books: the liked ones when the extra menu_type is "thich", otherwise every book.
 */
public class Story_Detail extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_classic_activity_story_detail);
        // Calling equals on the constant means a missing extra is no error and simply shows all
        // books.
        boolean liked = "thich".equals(getIntent().getStringExtra("menu_type"));
        DatabaseHandler_Mix db = new DatabaseHandler_Mix(getApplicationContext());
        // Stays empty if loading fails, so after the toast the screen shows an empty list.
        ArrayList<Books> books = new ArrayList<>();
        try
        {
            db.createDataBase();
            db.openDataBase();
            books = liked ? db.get_book_list_thich() : db.get_book_list_all();
        }
        catch (Exception e)
        {
            Toast.makeText(this, R.string.lib_classic_db_error, Toast.LENGTH_LONG).show();
        }
        // Runs on success and on failure alike.
        db.close();
        ArrayList<ListViewItems> items = new ArrayList<>();
        for (Books book : books)
        {
            ListViewItems item = new ListViewItems();
            // Two lines, e.g. "Title" and then "By :Author".
            item.setTieu_de(book.getBook_name() + "\nBy :" + book.getBook_author());
            // Every row gets the same drawable.
            item.setTen_anh(R.drawable.adventure);
            item.setId_book(book.getBook_id_book());
            items.add(item);
        }
        ((ListView) findViewById(R.id.lib_classic_story_list)).setAdapter(new ListViewItems_Adapter(this, items));
    }
}
