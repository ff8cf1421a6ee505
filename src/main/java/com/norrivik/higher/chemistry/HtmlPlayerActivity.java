/*
 * Shows one chapter page from the app's bundled HTML assets, chosen by the subjectClick and
 * chapterClick intent extras. onCreate turns the two numbers into a file name. Names containing
 * "info" wait behind a dialog, while other pages load into the WebView at once. Choosing OK
 * requests a rewarded video, which the listener callbacks show once loaded, and the page appears
 * only after the video completes. Video start and close times go to Constants.lastPlayTime.
 */
package com.norrivik.higher.chemistry;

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
import com.norrivik.higher.chemistry.Utils.Constants;

public class HtmlPlayerActivity extends AppCompatActivity implements RewardedVideoAdListener{


	private int subjectClick = -1,chapterClick = -1;

	private WebView webviewId;
	private AdView mAdView;

	/**
	 * Asset name built in onCreate; it stays empty when subjectClick matches no branch.
	 */
	String fileName = "";

	private RewardedVideoAd mRewardedVideoAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		setContentView(R.layout.html_player_activity);

		MobileAds.initialize(this,
				getResources().getString(R.string.config));


		mAdView = findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		mRewardedVideoAd.setRewardedVideoAdListener(this);



		// getExtras returns null when the intent has no extras, so callers must supply them; a
		// missing key reads as 0.
		Bundle bn = getIntent().getExtras();

		subjectClick = bn.getInt("subjectClick");
		chapterClick = bn.getInt("chapterClick");

		// Indexes are zero-based and names one-based, and chapters 0 to 8 get a leading zero.
		// Example: subject 2, chapter 3 gives chem_04.html, and chapter 11 gives chem_12.html.
		// Subject 0, chapter 3 gives 4.html, with no prefix or padding.
		if(subjectClick == 0) {

			fileName = (chapterClick+1)+".html";

		}else if(subjectClick == 1){

			if(chapterClick > 8){

				fileName = "phy_"+(chapterClick+1)+".html";

			}else {

				fileName = "phy_0"+(chapterClick+1)+".html";

			}



		}else if(subjectClick == 2){

			if(chapterClick > 8){

				fileName = "chem_"+(chapterClick+1)+".html";

			}else {

				fileName = "chem_0"+(chapterClick+1)+".html";

			}

		}else if(subjectClick == 4){

			if(chapterClick > 8){

				fileName = "bio_"+(chapterClick+1)+".html";

			}else {

				fileName = "bio_0"+(chapterClick+1)+".html";

			}


		}else if(subjectClick == 3){

			if(chapterClick > 8){

				fileName = "info_"+(chapterClick+1)+".html";

			}else {

				fileName = "info_0"+(chapterClick+1)+".html";

			}



		}

		webviewId = findViewById(R.id.webviewId);
		webviewId.setVisibility(View.VISIBLE);
		webviewId.getSettings().setJavaScriptEnabled(true);
		webviewId.getSettings().setAllowFileAccess(true);
		webviewId.getSettings().setPluginState(WebSettings.PluginState.ON);

		// The page stays hidden until the branch below decides whether it may show now.
		webviewId.setVisibility(View.GONE);


		if(fileName != null && fileName.contains("info")) {

			AlertDialogCreate();

		}else {

		   webviewId.setVisibility(View.VISIBLE);


			// An empty name, from an unmatched subject, leaves the view visible but blank.
			if (fileName != null && fileName.contains("html")) {

				webviewId.loadUrl("file:///android_asset/data/" + fileName);


			}
		}


		// Consuming the long press stops the WebView's default long-press handling, such as text
		// selection.
		webviewId.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});




	}

	@Override
	public void onResume() {
		// The rewarded ad is resumed, paused and destroyed along with the activity.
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
	 * Only requests the video; onRewardedVideoAdLoaded shows it once it is ready.
	 */
	private void loadRewardedVideoAd() {
		mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
				new AdRequest.Builder().build());
	}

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
		Constants.lastPlayTime =System.currentTimeMillis();
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		// No video can play, so the hidden page stays hidden: say so and go back to the chapters.
		Toast.makeText(this, "The video could not be loaded.", Toast.LENGTH_SHORT).show();
		finish();
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		if (mRewardedVideoAd.isLoaded()) {
			mRewardedVideoAd.show();
		}
	}

	@Override
	public void onRewardedVideoAdOpened() {
	}

	@Override
	public void onRewardedVideoStarted() {
		// Records when playback began; onRewardedVideoAdClosed later overwrites it with the close
		// time.
		Constants.lastPlayTime =System.currentTimeMillis();
	}

	@Override
	public void onRewardedVideoCompleted() {


		// Full playback unlocks the page, loading it from the classdata_PCB asset folder.
		webviewId.setVisibility(View.VISIBLE);
		if (fileName != null && fileName.contains("html")) {

			webviewId.loadUrl("file:///android_asset/classdata_PCB/" + fileName);
		}

	}


	public void AlertDialogCreate(){

		// Not cancelable, so the user must choose a button. The later setPositiveButton and
		// setNegativeButton calls replace the earlier null-listener ones: OK requests the video
		// and Cancel finishes.
		new AlertDialog.Builder(this)
				.setIcon(R.drawable.open_book)
				.setCancelable(false)
				.setTitle("Hey! I hope you happy with us.")
				.setMessage("Watch Full Video ::: Study next level")
				.setPositiveButton("OK",null)
				.setNegativeButton("Cancel", null)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int which)
							{

								loadRewardedVideoAd();
							}

						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int which)
							{
								finish();

							}
						}).show();

	}

}
