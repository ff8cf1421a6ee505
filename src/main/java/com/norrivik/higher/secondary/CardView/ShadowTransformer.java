package com.norrivik.higher.secondary.CardView;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

/**
 * Lifts the card coming into view and lowers the one leaving as the pager moves: elevation runs
 * from the adapter's base elevation up to MAX_ELEVATION_FACTOR times it. With scaling on, the
 * current card is also drawn a little larger.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private static final float SCALE_GAIN = 0.1f;

    private CardAdapter mAdapter;
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter, Fragment fragment) {
        mAdapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The card at position is leaving as the offset grows; the next one is coming into view.
        raise(position, 1 - positionOffset);
        raise(position + 1, positionOffset);
    }

    private void raise(int position, float share) {
        if (position >= mAdapter.getCount()) {
            return;
        }
        CardView card = mAdapter.getCardViewAt(position);
        if (card == null) {
            return;
        }
        float base = mAdapter.getBaseElevation();
        card.setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * share);
        if (mScalingEnabled) {
            card.setScaleX(1 + SCALE_GAIN * share);
            card.setScaleY(1 + SCALE_GAIN * share);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void transformPage(View page, float position) {
    }
}
