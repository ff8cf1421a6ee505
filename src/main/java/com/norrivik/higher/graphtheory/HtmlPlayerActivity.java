/*
 * Shows one chapter page from the app's bundled HTML assets in a WebView, with a banner ad below
 * it. onCreate turns the subject and chapter positions from the launching intent into a file name,
 * and most chapters load at once. An "info" chapter stays hidden behind a dialog instead. OK loads
 * a rewarded video, the load callback plays it, and the completion callback reveals and loads the
 * page, while Cancel or a failed load finishes the activity.
 */
package com.norrivik.higher.graphtheory;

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
import com.norrivik.higher.graphtheory.Utils.Constants;

public class HtmlPlayerActivity extends AppCompatActivity
        implements RewardedVideoAdListener {

    /**
     * Its visibility records whether the page is unlocked: onRewardedVideoCompleted makes it
     * VISIBLE and onRewardedVideoAdClosed reads it.
     */
    private WebView webviewId;
    /**
     * Subject position: 0 gives plain numbered files, 1 "phy_", 2 "chem_", 3 "info_" and 4 "bio_".
     */
    private int subjectClick = -1;
    private int chapterClick = -1;
    private AdView mAdView;
    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Stays empty for a subject outside 0 to 4, so nothing is loaded and the WebView shows blank.
     */
    String fileName ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.html_player_activity);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        Bundle bn = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so an absent extra reads as position 0.
        subjectClick = bn.getInt("subjectClick");
        chapterClick = bn.getInt("chapterClick");


        // Chapter positions start at 0 and file numbers at 1, so position 4 gives "5.html" with no
        // padding.
        if (subjectClick == 0) {

                fileName = (chapterClick + 1) +".html";

        } else if (subjectClick == 1) {


            // The same padding applies to every prefix: positions 0 to 8 give 01 to 09, so
            // position 4 gives "phy_05.html", while position 9 gives "phy_10.html".
            if (chapterClick > 8) {
                fileName = "phy_" + (chapterClick + 1) +".html";
            } else {
                fileName = "phy_0" + (chapterClick + 1) +".html";
            }

        } else if (subjectClick == 2) {

            if (chapterClick > 8) {
                fileName = "chem_" + (chapterClick + 1) +".html";
            } else {
                fileName = "chem_0" + (chapterClick + 1) +".html";
            }

        }else if (subjectClick == 4) {

            if (chapterClick > 8) {
                fileName = "bio_" + (chapterClick + 1) +".html";
            } else {
                fileName = "bio_0" + (chapterClick + 1) +".html";
            }

        }else if (subjectClick == 3) {

            if (chapterClick > 8) {
                fileName = "info_" + (chapterClick + 1) +".html";
            } else {
                fileName = "info_0" + (chapterClick + 1) +".html";
            }

        }



        webviewId = findViewById(R.id.webviewId);
        webviewId.setVisibility(View.VISIBLE);
        webviewId.getSettings().setJavaScriptEnabled(true);
        webviewId.getSettings().setAllowFileAccess(true);
        webviewId.getSettings().setPluginState(WebSettings.PluginState.ON);
        // The view ends up hidden here, so it shows only where the branch below or
        // onRewardedVideoCompleted makes it VISIBLE.
        webviewId.setVisibility(View.GONE);

        // "info" chapters are shown only after watching a rewarded video
        if(fileName != null && fileName.contains("info")){
            AlertDialogCreate();
        }else {
            webviewId.setVisibility(View.VISIBLE);
            if(fileName != null && fileName.contains("html")) {
                // Free chapters come from the assets "data" folder, unlocked ones from
                // "classdata_PCB".
                webviewId.loadUrl("file:///android_asset/data/" + fileName);
            }
        }

        // Returning true consumes each long press, so the WebView's own long-press handling, such
        // as text selection, never starts.
        webviewId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });


    }



    @Override
    public void onResume() {
        // The rewarded-video instance is kept in step with this activity's resume, pause and
        // destroy.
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
     * Called only from the dialog's OK button; the outcome arrives in onRewardedVideoAdLoaded or
     * onRewardedVideoAdFailedToLoad.
     */
    private void loadRewardedVideoAd() {
    // Load the ad by calling loadAd. The ad can be any type of AdRequest.
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoStarted() {
        // Records the wall-clock time in the shared Constants.lastPlayTime; closing the ad records
        // it again.
        Constants.lastPlayTime = System.currentTimeMillis();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // The video plays as soon as it loads, with no further tap.
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }


    /**
     * Left empty: the page unlocks in onRewardedVideoCompleted, not on the reward.
     */
    @Override
    public void onRewarded(RewardItem reward) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(this, "onRewardedVideoAdLeftApplication",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Closing the ad ends this activity only when the video did not play to the end.
        if (webviewId.getVisibility() != View.VISIBLE) {
            finish();
        }
        Constants.lastPlayTime = System.currentTimeMillis();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // No video can play, so the hidden page stays hidden: say so and go back to the chapters.
        Toast.makeText(this, "The video could not be loaded.", Toast.LENGTH_SHORT).show();
        finish();
    }
    @Override
    public void onRewardedVideoCompleted() {
        webviewId.setVisibility(View.VISIBLE);
        if(fileName != null && fileName.contains("html")) {
            webviewId.loadUrl("file:///android_asset/classdata_PCB/" + fileName);
        }
    }

    /**
     * The dialog ignores back presses and outside taps, so the user must choose: OK starts loading
     * the video and Cancel finishes the activity.
     */
    public void AlertDialogCreate(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setIcon(R.drawable.open_book)
                .setCancelable(false)
                .setTitle("Hey! I hope you happy with us.")
                .setMessage("Watch Full Video ::: Study next level")
                .setPositiveButton("OK", null)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        loadRewardedVideoAd();

                    }
                })

                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })
                ;
        builder.show();




    }
}
