/*
 * Runs once per app package and checks the path from a chapter button to HtmlPlayerActivity. It
 * catches the intent that the chapter screen starts and builds the reader from that same intent,
 * so the subject and chapter extras arrive unchanged. It then compares the URL its WebView last
 * loaded. Info chapters are driven through the dialog buttons and by calling the rewarded-video
 * callbacks directly, to check when the page appears and when the reader finishes.
 */
package com.norrivik.higher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.InputStream;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A chapter's button opens the reader on the chapter's page; info chapters play a video first. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ChapterReaderTest extends AppTestBase {

    /**
     * The name pattern labels each run with its package name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> parameters() {
        return apps();
    }

    public ChapterReaderTest(String app) {
        super(app);
    }

    /** Taps chapter pos of subject on a fresh start and opens the reader that the tap asks for. */
    private Activity read(int subject, int pos) throws Exception {
        Activity main = start("MainActivity").get();
        tapSubject(main, subject);
        return openReader(main, pos);
    }

    private Activity openReader(Activity main, int pos) throws Exception {
        tapChapter(main, pos);
        // Robolectric records started activities instead of launching them, so the reader is built
        // here from the recorded intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(appClass("HtmlPlayerActivity").getName(), intent.getComponent().getClassName());
        Activity reader = Robolectric.buildActivity(readerClass(), intent).setup().get();
        idle();
        return reader;
    }

    @SuppressWarnings("unchecked")
    private Class<Activity> readerClass() throws ClassNotFoundException {
        return (Class<Activity>) appClass("HtmlPlayerActivity");
    }

    private static void assertShows(Activity reader, String page) throws Exception {
        WebView webView = (WebView) reader.findViewById(R.id.webviewId);
        assertEquals("file:///android_asset/" + page, shadowOf(webView).getLastLoadedUrl());
        // The page must also exist among the assets with a nonzero first byte; an empty file would
        // make read return -1 and fail.
        try (InputStream in = reader.getAssets().open(page)) {
            assertTrue(in.read() > 0);
        }
    }

    private static AlertDialog videoDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void ownSubjectFirstAndLastChaptersOpenTheirPages() throws Exception {
        String folder = expected[6];
        // The first page name comes from the last one with its digits replaced. For physics,
        // unit18.html becomes data/unit1.html; secondary pads, so math_15.html becomes
        // class_high_school/math_01.html.
        assertShows(read(0, 0), folder + expected[5].replaceAll("\\d+", app.equals("secondary") ? "01" : "1"));
        // A count of 18 gives zero-based index 17, which must open the last page.
        assertShows(read(0, Integer.parseInt(expected[4]) - 1), folder + expected[5]);
    }

    @Test
    public void scienceAndBiologyChaptersOpenTheirPages() throws Exception {
        // Index 9 is chapter 10 and takes the unpadded branch, giving phy_10.html; index 0 of
        // subject 4 is padded to bio_01.html.
        assertShows(read(1, 9), expected[6] + "phy_10.html");
        assertShows(read(4, 0), expected[6] + "bio_01.html");
    }

    @Test
    public void infoChapterShowsItsPageAfterTheVideo() throws Exception {
        Activity reader = read(3, 0);
        WebView webView = (WebView) reader.findViewById(R.id.webviewId);
        // Before the video nothing has loaded, because the reader first waits on the dialog.
        assertNull(shadowOf(webView).getLastLoadedUrl());
        videoDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The page must come from classdata_PCB, and once it is visible a close of the ad must
        // leave the reader open.
        assertShows(reader, "classdata_PCB/info_01.html");
        ((RewardedVideoAdListener) reader).onRewardedVideoAdClosed();
        assertFalse(reader.isFinishing());
    }

    @Test
    public void videoThatDoesNotPlayThroughClosesTheReader() throws Exception {
        Activity failed = read(3, 5);
        ((RewardedVideoAdListener) failed).onRewardedVideoAdFailedToLoad(3);
        assertTrue(failed.isFinishing());
        assertEquals("The video could not be loaded.", ShadowToast.getTextOfLatestToast());
        // This reader gets a close with no completed video, so its page is still hidden and it
        // must finish too.
        Activity closedEarly = read(3, 0);
        ((RewardedVideoAdListener) closedEarly).onRewardedVideoAdClosed();
        assertTrue(closedEarly.isFinishing());
    }

    @Test
    public void cancelClosesTheReader() throws Exception {
        Activity reader = read(3, 5);
        // The dialog cannot be cancelled by back, so its Cancel button is the way out being
        // checked.
        videoDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void secondInfoChapterWithinTwoMinutesIsRefused() throws Exception {
        Activity main = start("MainActivity").get();
        tapSubject(main, 3);
        // openReader has already taken the first started intent, so a null next intent below shows
        // that the second tap started nothing.
        openReader(main, 0);
        videoDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The second info chapter is tapped straight after the first video, and the chapter screen
        // is expected to refuse it with this toast.
        tapChapter(main, 1);
        assertEquals("Please Wait 2 minuts.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
