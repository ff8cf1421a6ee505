/*
 * Opens one bundled HTML chapter page in a WebView, chosen by the subjectClick and chapterClick
 * extras, alongside a banner ad. onCreate derives a name of the form prefix_NN.html, where NN is
 * chapterClick + 1 padded to two digits, and loads non-info pages at once. An info page stays
 * hidden behind a non-cancelable dialog. OK loads a rewarded video, onRewardedVideoAdLoaded shows
 * it, and only onRewardedVideoCompleted reveals and loads the page. Cancel, a failed load or
 * closing the video unfinished each end the activity. The WebView's visibility records whether the
 * page has been revealed.
 */
package com.norrivik.higher.secondary;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.norrivik.higher.secondary.Utils.Constants;

public class HtmlPlayerActivity extends AppCompatActivity implements RewardedVideoAdListener {

    private WebView webviewId;
    private RewardedVideoAd mRewardedVideoAd;
    private AdView mAdView;

    private int subjectClick =-1;
    private int chapterClick =-1;
    String fileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        setContentView(R.layout.html_player_activity);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);



        // getExtras() returns null when the intent carries no extras, so the caller must pass a
        // bundle. A missing key reads as 0 from Bundle.getInt, which with both keys missing gives
        // math_01.html.
        Bundle bn = getIntent().getExtras();
        subjectClick = bn.getInt("subjectClick");
        chapterClick = bn.getInt("chapterClick");

        // Indices 0 to 8 get a leading zero. For example, subjectClick 0 with chapterClick 3 gives
        // math_04.html, and chapterClick 9 gives math_10.html. Subject 3 maps to info and subject
        // 4 maps to bio.
        if (subjectClick == 0) {
            if (chapterClick > 8) {
                fileName = "math_" + (chapterClick + 1) + ".html";
            } else {
                fileName = "math_0" + (chapterClick + 1) + ".html";
            }
        }  else if (subjectClick == 1) {
            if (chapterClick > 8) {
                fileName = "phy_" + (chapterClick + 1) + ".html";
            } else {
                fileName = "phy_0" + (chapterClick + 1) + ".html";
            }
        }  else if (subjectClick == 2) {
            if (chapterClick > 8) {
                fileName = "chem_" + (chapterClick + 1) + ".html";
            } else {
                fileName = "chem_0" + (chapterClick + 1) + ".html";
            }
        } else if (subjectClick == 4) {
            if (chapterClick > 8) {
                fileName = "bio_" + (chapterClick + 1) + ".html";
            } else {
                fileName = "bio_0" + (chapterClick + 1) + ".html";
            }
        } else if (subjectClick == 3) {
            if (chapterClick > 8) {
                fileName = "info_" + (chapterClick + 1) + ".html";
            } else {
                fileName = "info_0" + (chapterClick + 1) + ".html";
            }
        }



        webviewId = findViewById(R.id.webviewId);
        webviewId.setVisibility(View.VISIBLE);


        webviewId.getSettings().setJavaScriptEnabled(true);
        webviewId.getSettings().setAllowFileAccess(true);
        webviewId.getSettings().setPluginState(WebSettings.PluginState.ON);

        // Stays hidden until the branch below or onRewardedVideoCompleted shows it.
        // onRewardedVideoAdClosed reads this state.
        webviewId.setVisibility(View.GONE);

        // "info" chapters are shown only after a rewarded video
        if (fileName != null && fileName.contains("info")) {
            AlertDialogCreate();

        }else{
            webviewId.setVisibility(View.VISIBLE);
              if (fileName != null && fileName.contains("html")) {
                // Pages shown without a video come from the class_high_school asset folder.
                webviewId.loadUrl("file:///android_asset/class_high_school/" + fileName);
            }
        }


        // Returning true consumes the long press, so the WebView's own long-press handling, such
        // as starting text selection, does not run.
        webviewId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                return true;

            }
        });
    }

    /********************************************** VEDIO ADD **/

    @Override
    public void onResume() {
        // Each lifecycle step is forwarded to the rewarded ad before super is called.
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    /**
     * Only starts loading. Showing happens in onRewardedVideoAdLoaded, and a failure ends the
     * activity in onRewardedVideoAdFailedToLoad.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
            // The video plays as soon as it loads, with no further user step after OK.
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
        // Constants.lastPlayTime is stamped when the video starts and again when it closes.
        Constants.lastPlayTime = System.currentTimeMillis();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Closing the ad ends this activity only when the video did not play to the end.
        if (webviewId.getVisibility() != View.VISIBLE) {
            finish();
        }
        // Runs even after finish(), since finish only schedules the activity to end.
        Constants.lastPlayTime = System.currentTimeMillis();
    }

    /**
     * The reward callback does not reveal the page; that waits for onRewardedVideoCompleted.
     */
    @Override
    public void onRewarded(RewardItem reward) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Shows the callback's own name as a short toast when the ad sends the user out of the
        // app.
        Toast.makeText(this, "onRewardedVideoAdLeftApplication",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRewardedVideoCompleted() {
        // Making the view visible here keeps the later close callback from finishing the activity.
        // Info pages load from classdata_PCB rather than class_high_school.
        webviewId.setVisibility(View.VISIBLE);
        if (fileName != null && fileName.contains("html")) {
            webviewId.loadUrl("file:///android_asset/classdata_PCB/" + fileName);
        }
    }

    /**
     * No video can play, so the page stays hidden: say so and go back to the chapters.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Toast.makeText(this, "The video could not be loaded.", Toast.LENGTH_SHORT).show();
        finish();
    }



    /********************************************* ALERT DIALOG CREATE ***/

    public void AlertDialogCreate() {
        // Non-cancelable, so back or an outside tap cannot dismiss it and the user must pick OK or
        // Cancel. Each button is set twice; the builder keeps the later call, so the listeners
        // below are the ones in effect.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.open_book)
                .setCancelable(false)
                .setTitle("Hey! I hope you happy with us.")
                .setMessage("Watch Full Video ::: Study next level")
                .setPositiveButton("OK", null)
                .setNegativeButton("Cancel",null)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // The activity stays open with the page hidden while the video loads.
                        loadRewardedVideoAd();

                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Leaving without a video closes the activity, since the page would otherwise stay
                // hidden.
                finish();
            }
        }).show();
    }

}
