/*
 * Feeds the onboarding pager one SwipeFragment per position, with titles taken from CONTENT. The
 * page count starts at the three titles and can be changed through setCount.
 */
package com.quadatia.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SwipeAdapter extends FragmentPagerAdapter {

    protected static final String[] CONTENT = new String[]{"Swipe One", "Swipe Two", "Swipe Three"};
    private int mCount = CONTENT.length;

    public SwipeAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return SwipeFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo wraps titles when the count exceeds three; position 4 gives "Swipe Two".
        return CONTENT[position % CONTENT.length];
    }

    public void setCount(int count) {
        // Counts outside 1 to 10 are ignored. Pages past position 2 reach SwipeFragment's default
        // case and show the layout unchanged.
        if (count > 0 && count <= 10) {
            mCount = count;
            notifyDataSetChanged();
        }
    }
}
