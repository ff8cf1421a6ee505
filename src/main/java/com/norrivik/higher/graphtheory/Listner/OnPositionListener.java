/*
 * Callback that hands a list position index to the class that implements it.
 */
package com.norrivik.higher.graphtheory.Listner;

public interface OnPositionListener {
    void onPositionGet(int pos);
}
