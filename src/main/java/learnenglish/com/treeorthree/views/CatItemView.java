/*
 * Renders one category row: the title is shown as HTML, and the icon is the favorite one for id 0
 * and a fixed category icon for every other id. Both constructors inflate the row layout into the
 * view itself, so setCat can find the children by id.
 */
package learnenglish.com.treeorthree.views;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import learnenglish.com.treeorthree.R;
import learnenglish.com.treeorthree.entities.Category;

public class CatItemView extends RelativeLayout {

    Context mContext;

    public CatItemView(Context ctx) {
        super(ctx);
        mContext = ctx;
        LayoutInflater inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_list_cat, this, true);
    }

    public CatItemView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        mContext = ctx;
        LayoutInflater inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_list_cat, this, true);
    }

    public void setCat(Category cat) {
        TextView textLabel = findViewById(R.id.catTitle);
        String catName = cat.getTitle_english();
        // Cuts the title at its first slash and writes the shorter title back into cat, so later
        // readers of the entity see it too. "Nouns/Plurals" becomes "Nouns", while a title with no
        // slash, or with a slash at index 0, stays whole.
        if (catName.indexOf("/") > 0) {
            catName = catName.substring(0, catName.indexOf("/"));
            cat.setTitle_english(catName);
        }
        textLabel.setText(Html.fromHtml(catName));
        ImageView catImg = findViewById(R.id.catImg);
        if (cat.getId() == 0) {
            catImg.setImageResource(R.drawable.ic_action_favorite);
        }
        else
            catImg.setImageResource(R.drawable.ic_grammar_cat);
    }
}
