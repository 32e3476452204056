/*
 * Shows a numbered list of books read from a local database and opens a book's screen when a row
 * is tapped. onCreate binds an adapter to an empty listViewItems field and starts LoadListView.
 * That task's doInBackground replaces the field with the rows built by get_all, and onPostExecute
 * binds a new adapter over them and hides the progress bar. The click listener reads the field at
 * tap time, so it indexes whichever list was last assigned. The menu entry and button_press start
 * other activities with a slide animation.
 */
package zalnevan.com.audiobook.classicbooks.classicaudiobooks;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import zalnevan.com.audiobook.classicbooks.Model.Books;
import zalnevan.com.audiobook.classicbooks.Model.DatabaseHandler_Mix;
import zalnevan.com.audiobook.classicbooks.R;
import zalnevan.com.audiobook.classicbooks.adapter.ListViewItems_Adapter;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity
{
    /**
     * Extra key under which list_view_click passes the chosen book's id to Book_View, which must
     * read it with the same key.
     */
    public static final String ID_TRUYEN = "com.classicaudiobooks.truyen";
    ListView listview;

    TextView title;
    ArrayList<ListViewItems> listViewItems;

    private ListViewItems_Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_classic_activity_main_tow);
        title = findViewById(R.id.title);

        MobileAds.initialize(this, getResources().getString(R.string.appid));  //inicilita id de app ads

        listview = findViewById(R.id.lib_classic_listbook);
        // The list starts empty, so the screen shows no rows until the background load finishes.
        listViewItems = new ArrayList<>();
        adapter = new ListViewItems_Adapter(this, listViewItems);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                // i is the tapped row's position and is looked up in the field's current list.
                list_view_click(i, listViewItems);
            }
        });
        // execute runs doInBackground off the main thread, so the database read does not block the
        // screen.
        new LoadListView().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.lib_classic_menu_main, menu);
        menu.findItem(R.id.liked_book).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem)
            {
                liked_book();
                // Returning false lets the menu's normal item handling continue after liked_book
                // has started its activity.
                return false;
            }
        });

        return true;
    }
    class LoadListView extends AsyncTask<String, String, String>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();

        }
        @Override
        protected String doInBackground(String... strings)
        {
            // Assigns a new list to the field instead of filling the existing one, so the first
            // adapter still holds the old empty list; onPostExecute therefore binds a fresh
            // adapter.
            listViewItems = MainActivity.this.get_all();
            return null;
        }
        @Override
        protected void onProgressUpdate(String... values)
        {
        }
        @Override
        protected void onPostExecute(String result)
        {
            MainActivity.this.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    listview = MainActivity.this.findViewById(R.id.lib_classic_listbook);

                    // The new adapter wraps the loaded list, and the progress bar is hidden only
                    // after it is bound.
                    adapter = new ListViewItems_Adapter(getApplicationContext(), listViewItems);
                    listview.setAdapter(adapter);
                    findViewById(R.id.lib_classic_progressBar4).setVisibility(View.GONE);



                }
            });
        }
    }

    /**
     * Builds one display row per Books record, copying its ids, likes, image link, year, genre and
     * description; on a database error it returns an empty list.
     */
    public ArrayList<ListViewItems> get_all()
    {
        ArrayList<ListViewItems> list = new ArrayList<>();
        DatabaseHandler_Mix db = new DatabaseHandler_Mix(getApplicationContext());
        // When the database cannot be created or opened, the user is told and the list stays empty.
        try
        {
            db.createDataBase();
            db.openDataBase();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    Toast.makeText(getApplicationContext(), R.string.lib_classic_db_error, Toast.LENGTH_LONG).show();
                }
            });
            // The handler is closed before the early return, so a failed open does not leave it
            // open.
            db.close();
            return list;
        }
        ArrayList<Books> listBook = db.get_book_list_all();
        // The handler is closed as soon as the records are read, and the loop only works on the
        // returned list.
        db.close();
        for (int i = 0; i < listBook.size(); ++i)
        {

            ListViewItems row_book = new ListViewItems();
            String row_id = listBook.get(i).getRow_id();
            String book_title = listBook.get(i).getBook_name();
            String book_auth = listBook.get(i).getBook_author();
            String year_publish = listBook.get(i).getBook_year_publish();
            String img_url = listBook.get(i).getBook_link_image();
            String book_gen = listBook.get(i).getBook_genre();
            String book_desc = listBook.get(i).getBook_text_hint_book();
            // Numbering starts at 1: the third record (i = 2) gets "3. " + name + ".\nBy :" +
            // author.
            String title = (i + 1) + ". " + book_title + ".\nBy :" + book_auth;
            String likes = listBook.get(i).getBook_thich();
            row_book.setRow_id(row_id);
            row_book.setThich(likes);
            row_book.setTieu_de(title);
            row_book.setLink_image(img_url);
            row_book.setBook_year(year_publish);
            row_book.setBook_gen(book_gen);
            row_book.setBook_desc(book_desc);
            // Every row gets the same drawable id, looked up by the name "adventure";
            // getIdentifier returns 0 when no such resource exists.
            row_book.setTen_anh(getResources().getIdentifier(
                    "adventure", "drawable", getPackageName()));
            row_book.setId_book(listBook.get(i).getBook_id_book());
            list.add(row_book);
        }

        return list;
    }

    public void list_view_click(int i, ArrayList<ListViewItems> items)
    {
        Intent intent = new Intent(this, Book_View.class);
        String bookId = items.get(i).getId_book();
        intent.putExtra(ID_TRUYEN, bookId);
        startActivity(intent);
    }

    public void liked_book()
    {
        Intent intent = new Intent(this, Story_Detail.class);
        // Story_Detail gets the "menu_type" extra set to "thich", while case 1 of button_press
        // starts it with no extra.
        intent.putExtra("menu_type", "thich");
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public void button_press(int i)
    {
        Intent intent;
        // Any value other than 1 or 2 matches no case and starts nothing.
        switch (i)
        {
            case 1:
                intent = new Intent(this, Story_Detail.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
            case 2:
                intent = new Intent(this, HelloJni.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    /**
     * Passes every key to the default handling, so Back behaves as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return super.onKeyDown(keyCode, event);
    }
}
