/*
 * Holds subject cards as three parallel lists: the card data, its tap listener and its live
 * CardView. addCardItem grows all three together, so one index addresses every list. ViewPager
 * inflates a page through instantiateItem, which records the card view for ShadowTransformer to
 * read through getCardViewAt. destroyItem clears that slot again, so a card that is not inflated
 * reads as null.
 */
package com.norrivik.higher.secondary.CardView;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrivik.higher.secondary.Listner.OnPositionListener;
import com.norrivik.higher.secondary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of subject cards. A tap on a card reports the card's index to the listener it was added
 * with.
 */
public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * Index i in each of these lists belongs to card i, so they may only change together, as they
     * do in addCardItem.
     */
    private List<CardItem> mData = new ArrayList<>();
    private List<OnPositionListener> mListeners = new ArrayList<>();
    private List<CardView> mViews = new ArrayList<>();
    private float mBaseElevation;

    public void addCardItem(CardItem item, OnPositionListener listener) {
        mData.add(item);
        mListeners.add(listener);
        // The null placeholder keeps mViews as long as mData before the page has been inflated.
        mViews.add(null);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.card_adapter, container, false);
        container.addView(view);
        CardItem item = mData.get(position);
        ((TextView) view.findViewById(R.id.titleTextView)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.contentTextView)).setText(item.getText());

        CardView cardView = view.findViewById(R.id.cardView);
        // Zero means the base is not yet known, so the first inflated card's own elevation becomes
        // the base for every later card.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }
        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final position is captured per page, so each card reports its own index to
                // the listener that was added with it.
                mListeners.get(position).onPositionGet(position);
            }
        });
        mViews.set(position, cardView);
        // The returned view itself is the page key, which is why isViewFromObject compares by
        // identity.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mViews.set(position, null);
    }
}
