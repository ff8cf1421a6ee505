/*
 * Mutable static fields shared app-wide; any class may read or overwrite them.
 */
package com.norrivik.higher.graphtheory.Utils;

import com.norrivik.higher.graphtheory.MainActivity;

public class Constants {

    public static MainActivity mainActivity=null;
    public static long lastPlayTime=0;

    public static int SCREEN_CODE=0;

}
