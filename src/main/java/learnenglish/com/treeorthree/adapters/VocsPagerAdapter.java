/*
 * Maps each list position to a VocFragment created from that word's id, so page count and order
 * follow the given list. The list is held by reference, not copied.
 */
package learnenglish.com.treeorthree.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

import learnenglish.com.treeorthree.entities.Vocabulary;
import learnenglish.com.treeorthree.fragments.VocFragment;

/**
 * One VocFragment page per word, in list order.
 */
public class VocsPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Vocabulary> vocs;

    public VocsPagerAdapter(FragmentManager fm, List<Vocabulary> vocs) {
        super(fm);
        this.vocs = vocs;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter may call this again for a page it dropped, so each call builds
        // a fresh fragment.
        return VocFragment.newInstance(vocs.get(position).getId());
    }

    @Override
    public int getCount() {
        return vocs.size();
    }
}
