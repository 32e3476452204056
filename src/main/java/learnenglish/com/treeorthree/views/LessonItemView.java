/*
 * Renders one lesson row from a Category: an HTML title, a drawable found by the thumbnail name,
 * and a shortened English description. Id 0 is a favorites row that shows only the title and the
 * favorite icon. Each branch sets the bar and description visibility explicitly, so a view that
 * earlier showed an id-0 row shows both again for any other row.
 */
package learnenglish.com.treeorthree.views;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import learnenglish.com.treeorthree.R;
import learnenglish.com.treeorthree.entities.Category;

public class LessonItemView extends RelativeLayout {

    Context mContext;

    public LessonItemView(Context ctx) {
        super(ctx);
        mContext = ctx;
        LayoutInflater inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_list_lesson, this, true);
    }

    public LessonItemView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        mContext = ctx;
        LayoutInflater inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_list_lesson, this, true);
    }

    public void setCat(Category cat) {
        TextView textLabel = findViewById(R.id.catTitle);
        textLabel.setText(Html.fromHtml(cat.getTitle_english()));
        View firstBar = findViewById(R.id.firstBar);
        TextView catDesc = findViewById(R.id.catDesc);
        // For id 0 the bar and description are hidden and the favorite icon is shown.
        if (cat.getId() == 0) {
            firstBar.setVisibility(View.GONE);
            catDesc.setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.catImg)).setImageResource(R.drawable.ic_action_favorite);
            return;
        } else {
            firstBar.setVisibility(View.VISIBLE);
            catDesc.setVisibility(View.VISIBLE);
        }
        ImageView catImg = findViewById(R.id.catImg);
        if (cat.getId() == 0) {
            catImg.setImageResource(R.drawable.ic_action_favorite);
        } else {
            // getIdentifier returns 0 when no drawable has the thumbnail name, so res stays 0 on a
            // miss or an exception, and the generic category icon is used.
            int res = 0;
            try {
                res = mContext.getResources().getIdentifier(cat.getThumbnail(), "drawable", mContext.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (res > 0)
                catImg.setImageResource(res);
            else
                catImg.setImageResource(R.drawable.ic_grammar_cat);
        }

        String desc = cat.getEn();
        // Descriptions longer than 40 characters keep their first 40 and gain "...", so a
        // 55-character text shows as 43 characters; shorter text is shown as is.
        catDesc.setText(desc.length() > 40 ? desc.substring(0, 40) + "..." : desc);
    }
}
