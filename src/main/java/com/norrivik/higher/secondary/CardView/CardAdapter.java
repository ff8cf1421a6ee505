/*
 * Contract for supplying CardViews: their count, base elevation and the card at a position.
 */
package com.norrivik.higher.secondary.CardView;

import android.support.v7.widget.CardView;

public interface CardAdapter {
    int MAX_ELEVATION_FACTOR = 8;

    int getCount();

    float getBaseElevation();

    CardView getCardViewAt(int position);
}
