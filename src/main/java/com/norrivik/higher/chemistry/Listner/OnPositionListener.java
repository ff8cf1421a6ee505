/*
 * Single-method callback that hands an int position to its implementer.
 */
package com.norrivik.higher.chemistry.Listner;

public interface OnPositionListener {
    public void onPositionGet(int pos);
}
