/*
 * Process-wide static values shared between screens. mainActivity stays null until some code
 * assigns it.
 */
package com.norrivik.higher.secondary.Utils;

import com.norrivik.higher.secondary.MainActivity;

public class Constants {

    public static MainActivity mainActivity = null;
    public static long lastPlayTime = 0;
    public static int SCREEN_CODE = 0;
}
