/*
 * Every test runs once per app and starts MainActivity, which swaps its subject list and chapter
 * list in place. The per-app expected array is indexed by role. Index 1 is the first subject, 2
 * and 3 are the first and last chapter of the app's own subject, and 4 is that chapter count
 * written as a string.
 */
package com.norrivik.higher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Each app starts on its subject list, opens a subject's chapters, and goes back. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> parameters() {
        return apps();
    }

    public MainActivityTest(String app) {
        super(app);
    }

    @Test
    public void startShowsSubjectsInChapterOrder() throws Exception {
        Activity main = start("MainActivity").get();
        assertEquals(5, rowCount(main));
        assertEquals(expected[1], rowText(main, 0));
        assertTrue(rowText(main, 3).startsWith("Information Pra"));
        assertEquals("Biology", rowText(main, 4));
    }

    @Test
    public void ownSubjectShowsItsChapters() throws Exception {
        Activity main = start("MainActivity").get();
        tapSubject(main, 0);
        // parseInt throws NumberFormatException if expected[4] is not a plain integer, which fails
        // the test before any row is checked.
        assertEquals(Integer.parseInt(expected[4]), rowCount(main));
        assertEquals(expected[2], rowText(main, 0));
        // rowCount(main) - 1 picks the last row. With 13 rows, that is row 12.
        assertEquals(expected[3], rowText(main, rowCount(main) - 1));
    }

    @Test
    public void biologySubjectShowsBiologyChapters() throws Exception {
        Activity main = start("MainActivity").get();
        tapSubject(main, 4);
        assertEquals(13, rowCount(main));
        assertEquals("Reproduction in Organisms", rowText(main, 0));
        assertEquals("Organisms and Populations", rowText(main, 12));
    }

    @Test
    public void chosenSubjectStaysShownAfterRotation() throws Exception {
        ActivityController<Activity> controller = start("MainActivity");
        tapSubject(controller.get(), 4);
        // recreate destroys and rebuilds the activity the way a configuration change does. get()
        // then returns the new instance, so main must be fetched after this call, not before it.
        controller.recreate();
        idle();
        Activity main = controller.get();
        assertEquals(13, rowCount(main));
        assertEquals("Reproduction in Organisms", rowText(main, 0));
    }

    @Test
    public void backReturnsToSubjectsThenLeaves() throws Exception {
        Activity main = start("MainActivity").get();
        tapSubject(main, 2);
        assertEquals("The Solid State", rowText(main, 0));
        // The first back press stays in the activity and brings the subject list back.
        main.onBackPressed();
        idle();
        assertEquals(expected[1], rowText(main, 0));
        assertFalse(main.isFinishing());
        // Only the second back press, made from the subject list, finishes the activity.
        main.onBackPressed();
        idle();
        assertTrue(main.isFinishing());
    }
}
