/*
 * Declares what a card source supplies: card count, base elevation and the card at a position.
 */
package com.norrivik.higher.statistic.CardView;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    static final int MAX_ELEVATION_FACTOR = 8;

    int getCount();
    float getBaseElevation();
    CardView getCardViewAt(int position);
}
