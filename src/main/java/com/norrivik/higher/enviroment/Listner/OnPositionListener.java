/*
 * Callback contract that hands one int position to whatever class implements it.
 */
package com.norrivik.higher.enviroment.Listner;

public interface OnPositionListener {
    void onPositionGet(int position);
}
