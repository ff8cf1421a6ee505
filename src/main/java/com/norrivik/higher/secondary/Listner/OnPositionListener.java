/*
 * Callback that hands an integer position to the listening screen.
 */
package com.norrivik.higher.secondary.Listner;

public interface OnPositionListener {
    void onPositionGet(int pos);
}
