/*
 * Data of one list row. Story_Detail fills the title, the image and the book id, and
 * ListViewItems_Adapter reads the title and the image; the remaining fields have setters only, and
 * nothing here reads them back.
 */
package zalnevan.com.audiobook.classicbooks.classicaudiobooks;

/**
 * One row of a book list: its title line (tieu_de), image resource (ten_anh) and the book's details.
 */
public class ListViewItems
{
    private String row_id;
    private String thich;
    /**
     * May span several lines, as Story_Detail joins the name and the author with a newline.
     */
    private String tieu_de;
    private String link_image;
    private String book_year;
    private String book_gen;
    private String book_desc;
    /**
     * Drawable resource id that goes straight to ImageView.setImageResource; it is 0 until set.
     */
    private int ten_anh;
    /**
     * Book id of the row's book, set by Story_Detail.
     */
    private String id_book;

    public void setRow_id(String row_id)
    {
        this.row_id = row_id;
    }

    public void setThich(String thich)
    {
        this.thich = thich;
    }

    public String getTieu_de()
    {
        return tieu_de;
    }

    public void setTieu_de(String tieu_de)
    {
        this.tieu_de = tieu_de;
    }

    public void setLink_image(String link_image)
    {
        this.link_image = link_image;
    }

    public void setBook_year(String book_year)
    {
        this.book_year = book_year;
    }

    public void setBook_gen(String book_gen)
    {
        this.book_gen = book_gen;
    }

    public void setBook_desc(String book_desc)
    {
        this.book_desc = book_desc;
    }

    public int getTen_anh()
    {
        return ten_anh;
    }

    public void setTen_anh(int ten_anh)
    {
        this.ten_anh = ten_anh;
    }

    public String getId_book()
    {
        return id_book;
    }

    public void setId_book(String id_book)
    {
        this.id_book = id_book;
    }
}
