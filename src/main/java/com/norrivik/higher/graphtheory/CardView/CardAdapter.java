/*
 * Contract for anything that supplies CardViews by position, their count and base elevation.
 */
package com.norrivik.higher.graphtheory.CardView;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    int getCount();

    float getBaseElevation();

    CardView getCardViewAt(int position);
}
