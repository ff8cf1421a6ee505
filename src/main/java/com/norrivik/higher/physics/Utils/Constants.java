/*
 * Mutable static fields shared across the app, starting at null or zero.
 */
package com.norrivik.higher.physics.Utils;

import com.norrivik.higher.physics.MainActivity;

public class Constants {
    public static MainActivity mainActivity = null;
    public static long lastPlayTime = 0;
    public static int SCREEN_CODE = 0;
}
