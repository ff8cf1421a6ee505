/*
 * Process-wide mutable static state: a MainActivity reference and two numeric fields, starting at
 * null and 0.
 */
package com.norrivik.higher.enviroment.Utils;

import com.norrivik.higher.enviroment.MainActivity;

public class Constants {

    public static MainActivity mainActivity = null;
    public static long lastPlayTime = 0;
    public static int SCREEN_CODE = 0;
}
