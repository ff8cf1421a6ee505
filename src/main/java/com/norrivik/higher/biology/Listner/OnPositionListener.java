/*
 * Single-method callback that hands an integer position to its implementer.
 */
package com.norrivik.higher.biology.Listner;

public interface OnPositionListener {
	 void onPositionGet(int position);
}
