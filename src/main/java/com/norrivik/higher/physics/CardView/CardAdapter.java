/*
 * Supplies cards by position, along with their count and base elevation.
 */
package com.norrivik.higher.physics.CardView;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;
    float getBaseElevation();
    int getCount();
    CardView getCardViewAt(int position);
}
