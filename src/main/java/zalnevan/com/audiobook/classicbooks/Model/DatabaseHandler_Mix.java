/*
 * Wraps a read-write SQLite database that is copied once from an asset and then opened by path.
 * Callers run createDataBase, then openDataBase, then the get_ methods, then close, because the
 * queries use the database field that openDataBase sets. onCreate and onUpgrade are empty, since
 * the schema comes with the asset file. VocFragment also uses the static copy to write sound
 * files.
 */
package zalnevan.com.audiobook.classicbooks.Model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The books database that ships in the assets: createDataBase copies it into the app's databases
 * folder on first use, openDataBase opens that copy.
 */
public class DatabaseHandler_Mix extends SQLiteOpenHelper
{
    /**
     * Names both the asset and the copied database file.
     */
    private static final String DB_NAME = "books.db";
    private final Context context;
    /**
     * Set only by openDataBase, so it is null until then; close closes it.
     */
    private SQLiteDatabase database;

    public DatabaseHandler_Mix(Context context)
    {
        // Version 1 with empty onCreate and onUpgrade; the queries never use the helper's own
        // database.
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    public void createDataBase() throws IOException
    {
        copyDataBase(context, DB_NAME);
    }

    /**
     * Copies the asset of that name into the databases folder when it is not there yet, and
     * returns the copy.
     */
    public static File copyDataBase(Context context, String name) throws IOException
    {
        // Existence alone decides: a file already in place is kept as it is.
        File file = context.getDatabasePath(name);
        if (!file.exists())
        {
            // The databases folder may not exist before the app's first database is created.
            file.getParentFile().mkdirs();
            try
            {
                copy(context.getAssets().open(name), file);
            }
            catch (IOException e)
            {
                // A partial copy would pass for the database on the next start.
                file.delete();
                throw e;
            }
        }
        return file;
    }

    /**
     * Copies the stream into that file and closes both.
     */
    public static void copy(InputStream in, File file) throws IOException
    {
        OutputStream out = new FileOutputStream(file);
        try
        {
            // Copies in 8 KB chunks; the -1 that read returns at end of stream ends the loop.
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0)
            {
                out.write(buffer, 0, length);
            }
        }
        finally
        {
            // Runs even when a read or write fails, so both streams are closed.
            out.close();
            in.close();
        }
    }

    public void openDataBase()
    {
        // Opens the copied file directly instead of through getWritableDatabase, so createDataBase
        // must run first or the open fails.
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public synchronized void close()
    {
        // database is null if openDataBase never ran or failed; super.close only closes the
        // helper's own connection, which does not include this one.
        if (database != null)
        {
            database.close();
        }
        super.close();
    }

    public ArrayList<Books> get_book_list_all()
    {
        return get_books(null, null);
    }

    public ArrayList<Books> get_book_list_thich()
    {
        return get_books("book_thich = ?", new String[]{"1"});
    }

    /**
     * The book with that book id (not row id), or null.
     */
    public Books get_book(String id_book)
    {
        ArrayList<Books> books = get_books("book_id_book = ?", new String[]{id_book});
        // With several matches the lowest row_id wins, because get_books sorts by it.
        return books.isEmpty() ? null : books.get(0);
    }

    private ArrayList<Books> get_books(String where, String[] args)
    {
        ArrayList<Books> list = new ArrayList<>();
        // Null columns select every column, and a null where with null args selects every row.
        Cursor cursor = database.query("books", null, where, args, null, null, "row_id");
        while (cursor.moveToNext())
        {
            Books book = new Books();
            book.setRow_id(cursor.getString(cursor.getColumnIndexOrThrow("row_id")));
            book.setBook_name(cursor.getString(cursor.getColumnIndexOrThrow("book_name")));
            book.setBook_author(cursor.getString(cursor.getColumnIndexOrThrow("book_author")));
            book.setBook_year_publish(cursor.getString(cursor.getColumnIndexOrThrow("book_year_publish")));
            book.setBook_link_image(cursor.getString(cursor.getColumnIndexOrThrow("book_link_image")));
            book.setBook_genre(cursor.getString(cursor.getColumnIndexOrThrow("book_genre")));
            book.setBook_text_hint_book(cursor.getString(cursor.getColumnIndexOrThrow("book_text_hint_book")));
            book.setBook_thich(cursor.getString(cursor.getColumnIndexOrThrow("book_thich")));
            book.setBook_id_book(cursor.getString(cursor.getColumnIndexOrThrow("book_id_book")));
            list.add(book);
        }
        cursor.close();
        return list;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
