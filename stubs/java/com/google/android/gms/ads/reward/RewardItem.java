/*
 * Stand-in for Google Mobile Ads, which no package registry serves: the reward handed to
 * RewardedVideoAdListener.onRewarded.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
