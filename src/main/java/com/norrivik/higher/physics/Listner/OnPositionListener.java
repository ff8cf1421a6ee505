/*
 * Single-method callback that hands an int position to its implementer.
 */
package com.norrivik.higher.physics.Listner;

public interface OnPositionListener {

    void onPositionGet(int pos);
}
