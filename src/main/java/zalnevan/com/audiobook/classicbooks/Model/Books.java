/*
 * Holds one row of the books table, with every column as a String and no logic of its own;
 * DatabaseHandler_Mix.get_books fills it through the setters, and the screens read it through the
 * getters.
 */
package zalnevan.com.audiobook.classicbooks.Model;

/**
 * One row of the books table.
 */
public class Books
{
    /**
     * Row key; get_books sorts its results by this column.
     */
    private String row_id;
    private String book_name;
    private String book_author;
    /**
     * The year stays the text read from the cursor and is never parsed.
     */
    private String book_year_publish;
    private String book_link_image;
    private String book_genre;
    private String book_text_hint_book;
    /**
     * Liked flag; get_book_list_thich selects the rows where it equals "1".
     */
    private String book_thich;
    /**
     * Book id, which get_book matches on; it is separate from row_id.
     */
    private String book_id_book;

    public String getRow_id()
    {
        return row_id;
    }

    public void setRow_id(String row_id)
    {
        this.row_id = row_id;
    }

    public String getBook_name()
    {
        return book_name;
    }

    public void setBook_name(String book_name)
    {
        this.book_name = book_name;
    }

    public String getBook_author()
    {
        return book_author;
    }

    public void setBook_author(String book_author)
    {
        this.book_author = book_author;
    }

    public String getBook_year_publish()
    {
        return book_year_publish;
    }

    public void setBook_year_publish(String book_year_publish)
    {
        this.book_year_publish = book_year_publish;
    }

    public String getBook_link_image()
    {
        return book_link_image;
    }

    public void setBook_link_image(String book_link_image)
    {
        this.book_link_image = book_link_image;
    }

    public String getBook_genre()
    {
        return book_genre;
    }

    public void setBook_genre(String book_genre)
    {
        this.book_genre = book_genre;
    }

    public String getBook_text_hint_book()
    {
        return book_text_hint_book;
    }

    public void setBook_text_hint_book(String book_text_hint_book)
    {
        this.book_text_hint_book = book_text_hint_book;
    }

    public String getBook_thich()
    {
        return book_thich;
    }

    public void setBook_thich(String book_thich)
    {
        this.book_thich = book_thich;
    }

    public String getBook_id_book()
    {
        return book_id_book;
    }

    public void setBook_id_book(String book_id_book)
    {
        this.book_id_book = book_id_book;
    }
}
