/*
 * Callback contract that passes one integer position to its implementer.
 */
package com.norrivik.higher.statistic.Listner;

public interface OnPositionListener {
    void onPositionGet(int pos);
}
