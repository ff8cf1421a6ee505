/*
 * Global mutable statics; mainActivity stays null until something assigns it, with no
 * synchronization.
 */
package com.norrivik.higher.chemistry.Utils;

import com.norrivik.higher.chemistry.MainActivity;

public class Constants {
    public static MainActivity mainActivity = null;
    public static long lastPlayTime = 0;
    public static int SCREEN_CODE=0;

}
