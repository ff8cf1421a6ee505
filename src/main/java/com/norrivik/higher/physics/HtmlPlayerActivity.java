/*
 * Shows one chapter's HTML page from the app's assets in a WebView, with a banner ad, and for one
 * subject puts a rewarded video in front of the page. onCreate turns the subjectClick and
 * chapterClick extras into an asset file name. Pages whose name contains info stay hidden while a
 * dialog offers the video; other subjects' pages load at once from the data folder. After OK the
 * ad loads, onRewardedVideoAdLoaded shows it, and onRewardedVideoCompleted reveals the WebView and
 * loads the page from the classdata_PCB folder. The rewarded ad follows this activity's pause,
 * resume and destroy, and its start and close times go to Constants.lastPlayTime.
 */
package com.norrivik.higher.physics;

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
import com.norrivik.higher.physics.Utils.Constants;

public class HtmlPlayerActivity extends AppCompatActivity implements RewardedVideoAdListener {

    private WebView webviewId ;

    /**
     * Chosen subject from the launching intent, mapped to file prefixes below: 0 unit, 1 phy, 2
     * chem, 3 info, 4 bio.
     */
    private int subjectClick=-1;

    private int chapterClick=-1;

    String fileName="";

    private AdView mAdView;

    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.html_player_activity);

        // Admob Code

        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        /* Reward Implementation */

        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // This activity receives the rewarded ad callbacks below, which drive the rest of the
        // locked-page flow.
        mRewardedVideoAd.setRewardedVideoAdListener(this);


        Bundle bn = getIntent().getExtras();
        // getExtras() must not return null here; a missing key reads as 0, which selects subject
        // 0, chapter 1 (unit1.html).
        subjectClick = bn.getInt("subjectClick");
        chapterClick = bn.getInt("chapterClick");

        /* Get the content accoridng the seletion subjects and Chapters */

        if (subjectClick==0){

            // Chapter numbers are one-based in file names: chapterClick 0 gives unit1.html, with
            // no zero padding for this subject.
            fileName ="unit"+(chapterClick+1)+".html";

        }else if (subjectClick==1){

            // Pads to two digits: chapterClick 3 gives phy_04.html, while 9 and above need no pad,
            // so 9 gives phy_10.html.
            if (chapterClick>8){
                fileName ="phy_"+(chapterClick+1)+".html";
            }else{
                fileName ="phy_0"+(chapterClick+1)+".html";
            }

        }else if (subjectClick==2){

            if (chapterClick>8){
                fileName ="chem_"+(chapterClick+1)+".html";
            }else{
                fileName ="chem_0"+(chapterClick+1)+".html";
            }

        }else if (subjectClick==4){
            if (chapterClick>8){
                fileName ="bio_"+(chapterClick+1)+".html";
            }else{
                fileName ="bio_0"+(chapterClick+1)+".html";
            }

        }else if (subjectClick==3){
            if (chapterClick>8){
                fileName ="info_"+(chapterClick+1)+".html";
            }else{
                fileName ="info_0"+(chapterClick+1)+".html";
            }
        }

        webviewId = findViewById(R.id.webviewId);
        webviewId.setVisibility(View.VISIBLE);
        // Lets asset pages run JavaScript and open file URLs.
        webviewId.getSettings().setJavaScriptEnabled(true);
        webviewId.getSettings().setAllowFileAccess(true);
        webviewId.getSettings().setPluginState(WebSettings.PluginState.ON);

         /* Set Visibilty false in initial time */

        webviewId.setVisibility(View.GONE);

        // The WebView was just hidden; info pages, the subjectClick 3 files, stay hidden behind
        // the dialog and video, while other pages are shown at once.
        if (fileName!=null && fileName.contains("info")){
            AlertDialogCreate();
        }else{
            webviewId.setVisibility(View.VISIBLE);

            if (fileName!=null && fileName.contains("html")){
                webviewId.loadUrl("file:///android_asset/data/"+fileName);
            }
        }

        // Returning true consumes long presses, so the WebView's own long-press handling, such as
        // text selection, does not start.
        webviewId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                return true;

            }
        });
    }


    /**
     * Forwards lifecycle events to the rewarded ad so it pauses, resumes and is released along
     * with this screen.
     */
    @Override
    public void onResume() {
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
     * Called only from the dialog's OK button; the outcome arrives through onRewardedVideoAdLoaded
     * or onRewardedVideoAdFailedToLoad.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem reward) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Shows the callback name as a toast when the user leaves the app from the ad.
        Toast.makeText(this, "onRewardedVideoAdLeftApplication",
                Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRewardedVideoAdClosed() {

        // finish() only schedules teardown, so the timestamp below is still recorded. Closing the
        // ad ends this activity only when the video did not play to the end.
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
    public void onRewardedVideoAdLoaded() {

        // show() is only called once the ad reports itself loaded.
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {

        // Recorded here and again when the ad closes, so the stored value ends as the close time.
        Constants.lastPlayTime = System.currentTimeMillis();

    }

    @Override
    public void onRewardedVideoCompleted() {

        // Loads from classdata_PCB/, not the data/ folder used for unlocked pages, so each locked
        // chapter's file has to exist there.
        webviewId.setVisibility(View.VISIBLE);

        if (fileName!=null && fileName.contains("html")){
            webviewId.loadUrl("file:///android_asset/classdata_PCB/"+fileName);
        }

    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user must choose OK to load
     * the video or Cancel to close the screen. Each button is set twice, and the later call, which
     * carries a listener, is the one that takes effect.
     */
    public void AlertDialogCreate(){

        new AlertDialog.Builder(this)
                .setIcon(R.drawable.open_book)
                .setCancelable(false)
                .setTitle("Hey! I hope you happy with us.")
                .setMessage("Watch Full Video ::: Study next level")
                .setPositiveButton("OK", null)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        loadRewardedVideoAd();

                    }

                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }

                }) .show();

    }
}
