/*
 * Process-wide static state: a MainActivity reference that starts null, plus two numeric fields
 * starting at zero.
 */
package com.norrivik.higher.statistic.Utils;

import com.norrivik.higher.statistic.MainActivity;

public class Constants {
    public static MainActivity mainActivity = null;
    public static long lastPlayTime = 0;

    public static int SCREEN_CODE =0;
}
