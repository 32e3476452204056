package learnenglish.com.treeorthree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import learnenglish.com.treeorthree.entities.Category;
import learnenglish.com.treeorthree.entities.DaoSession;
import learnenglish.com.treeorthree.entities.Vocabulary;
import learnenglish.com.treeorthree.entities.VocabularyDao;
import learnenglish.com.treeorthree.views.CatItemView;
import learnenglish.com.treeorthree.views.VocItemView;

/**
 * The words of one lesson under a header naming it, or the favorite words when catId is 0. A tap
 * opens the word in VocPracticeActivity; a real lesson's menu starts its test.
 */
public class VocListActivity extends AppCompatActivity {
    long catId;
    VocabularyDao vocabularyDao;
    ArrayAdapter<Vocabulary> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voc_list);
        catId = getIntent().getLongExtra("catId", 0);
        DaoSession daoSession = App.getInstance().getDaoSession();
        vocabularyDao = daoSession.getVocabularyDao();

        Category cat = new Category(0L, getString(R.string.favorite_words), "", null);
        if (catId != 0) {
            Category loaded = daoSession.getCategoryDao().load(catId);
            // CatItemView writes a shortened title back into the Category it is given, so it gets
            // a copy: the session's shared entity keeps the full title the other screens show.
            cat = new Category(catId, loaded.getTitle_english(), loaded.getEn(), loaded.getThumbnail());
        }
        CatItemView header = new CatItemView(this);
        header.setCat(cat);

        final ListView lv = findViewById(R.id.lvVocs);
        lv.addHeaderView(header, null, false);
        adapter = new ArrayAdapter<Vocabulary>(this, 0, new ArrayList<Vocabulary>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                VocItemView row = convertView == null
                        ? new VocItemView(getContext()) : (VocItemView) convertView;
                row.setVoc(getItem(position));
                return row;
            }
        };
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(VocListActivity.this, VocPracticeActivity.class)
                        .putExtra("catId", catId)
                        .putExtra("position", position - lv.getHeaderViewsCount()));
            }
        });
    }

    /**
     * Reloads the words, in the order VocPracticeActivity pages through them, so favorites and
     * stars changed on the word pages show.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adapter.clear();
        adapter.addAll(vocabularyDao.queryBuilder().where(catId == 0
                ? VocabularyDao.Properties.Favorite.eq(true)
                : VocabularyDao.Properties.Category_id.eq(catId)).list());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Favorites have no test.
        if (catId != 0)
            getMenuInflater().inflate(R.menu.menu_voc_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.test || item.getItemId() == R.id.new_test) {
            Intent intent = new Intent(this, TestActivity.class).putExtra("catId", catId);
            if (item.getItemId() == R.id.new_test)
                intent.putExtra("reset", true);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
