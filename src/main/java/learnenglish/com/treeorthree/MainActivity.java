/*
 * Builds the lesson list: a favorites Category with id 0 that is never stored, followed by every
 * category loaded through the shared session. Each row is drawn by a recycled LessonItemView, and
 * a tap passes that category's id to VocListActivity as the catId extra. On back, an int
 * preference read through the helper decides between finishing and showing the rating prompt.
 */
package learnenglish.com.treeorthree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import learnenglish.com.treeorthree.entities.Category;
import learnenglish.com.treeorthree.helper.TrungstormsixHelper;
import learnenglish.com.treeorthree.views.LessonItemView;

/**
 * The lessons: a favorite words row (id 0), then every category. A tap opens that lesson's word
 * list, and back asks for a rating unless the user chose not to be asked again.
 */
public class MainActivity extends AppCompatActivity {
    TrungstormsixHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        helper = new TrungstormsixHelper(this);

        List<Category> cats = new ArrayList<>();
        // VocListActivity reads id 0 as the favorites list, so this works only while no stored
        // category has id 0.
        cats.add(new Category(0L, getString(R.string.favorite_words), "", null));
        cats.addAll(App.getInstance().getDaoSession().getCategoryDao().loadAll());

        ListView lv = findViewById(R.id.lvLessons);
        // Layout resource 0 is never inflated, because getView builds or reuses LessonItemView
        // rows itself and only rebinds them.
        lv.setAdapter(new ArrayAdapter<Category>(this, 0, cats) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LessonItemView row = convertView == null
                        ? new LessonItemView(getContext()) : (LessonItemView) convertView;
                row.setCat(getItem(position));
                return row;
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Category cat = (Category) parent.getItemAtPosition(position);
                // Casting to long unboxes the Long id, so a category with a null id would throw
                // here.
                startActivity(new Intent(MainActivity.this, VocListActivity.class)
                        .putExtra("catId", (long) cat.getId()));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only a stored 1 lets back finish normally. Any other value sends the user to the rating
        // prompt instead.
        if (helper.getIntPref("dontShowRate") == 1)
            super.onBackPressed();
        else
            helper.rateUsFinish(getPackageName());
    }
}
