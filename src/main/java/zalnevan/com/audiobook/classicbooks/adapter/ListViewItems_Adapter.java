/*
 * Feeds a ListView from a list of ListViewItems held by reference, not copied. A row is inflated
 * only when no recycled view is offered. Each getView call rewrites both the title text and the
 * image resource, so a recycled row keeps nothing from its earlier item.
 */
package zalnevan.com.audiobook.classicbooks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import zalnevan.com.audiobook.classicbooks.R;
import zalnevan.com.audiobook.classicbooks.classicaudiobooks.ListViewItems;

/**
 * Book rows: each shows the item's title (tieu_de) beside its image (ten_anh).
 */
public class ListViewItems_Adapter extends BaseAdapter
{
    private final Context context;
    private final ArrayList<ListViewItems> items;

    public ListViewItems_Adapter(Context context, ArrayList<ListViewItems> items)
    {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public ListViewItems getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The row position serves as the id; the book id comes from
        // getItem(position).getId_book().
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            // Inflating against the parent without attaching gives the row the list's layout
            // params.
            convertView = LayoutInflater.from(context).inflate(R.layout.lib_classic_list_item, parent, false);
        }
        ListViewItems item = items.get(position);
        ((TextView) convertView.findViewById(R.id.lib_classic_item_title)).setText(item.getTieu_de());
        ((ImageView) convertView.findViewById(R.id.lib_classic_item_image)).setImageResource(item.getTen_anh());
        return convertView;
    }
}
