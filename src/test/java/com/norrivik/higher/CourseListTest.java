/*
 * Every test runs once per app from apps(), and each test then repeats its checks on both screen
 * names, opening a fresh activity every time. The tests read the screens' internals by reflection.
 * They fetch a private list field by name and invoke each row's getSelectStatus. Renaming those
 * members in the screens therefore breaks these tests at run time, not at compile time.
 */
package com.norrivik.higher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The course-list screens: fixed rows after parsing, a tap selects a row, back answers OK. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CourseListTest extends AppTestBase {

    /**
     * These names are passed to start. Each test loops over both of them.
     */
    private static final String[] SCREENS = {"ChapterSelectionActivity", "SubjectSelectionActivity"};

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> parameters() {
        return apps();
    }

    public CourseListTest(String app) {
        super(app);
    }

    /** Starts the screen; its parsing task runs at once, and its result is handed on before this returns. */
    private Activity open(String screen) throws Exception {
        // Replacing the paused AsyncTask executor with Runnable::run makes the task's background
        // work run on the calling thread as soon as it is executed, instead of being queued.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return start(screen).get();
    }

    private static Object field(Activity activity, String name) throws Exception {
        // getDeclaredField searches only the screen's own class, not its superclasses. If the
        // field is declared elsewhere, a NoSuchFieldException fails the test.
        Field field = activity.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity);
    }

    private static int selectStatus(Activity activity, int pos) throws Exception {
        Object row = ((List<?>) field(activity, "courseDetailsData")).get(pos);
        // This unboxes the Integer returned by the row's public getSelectStatus. The tap test
        // expects 1 for the selected row and 0 for the others.
        return (Integer) row.getClass().getMethod("getSelectStatus").invoke(row);
    }

    @Test
    public void bothScreensOpenOnTheirFixedRows() throws Exception {
        for (String screen : SCREENS) {
            Activity activity = open(screen);
            assertEquals(2, rowCount(activity));
            assertEquals("Math", rowText(activity, 0));
            assertEquals("Phyasics", rowText(activity, 1));
        }
    }

    @Test
    public void tapMarksOnlyThatRowSelected() throws Exception {
        for (String screen : SCREENS) {
            Activity activity = open(screen);
            // The taps run in order. The second must clear the first row's status, which is why
            // only row 1 ends up selected.
            row(activity, 0).performClick();
            row(activity, 1).performClick();
            idle();
            assertEquals("Phyasics", field(activity, "courseName"));
            assertEquals(0, selectStatus(activity, 0));
            assertEquals(1, selectStatus(activity, 1));
        }
    }

    @Test
    public void backReturnsOkWithEmptyAction() throws Exception {
        for (String screen : SCREENS) {
            Activity activity = open(screen);
            activity.onBackPressed();
            ShadowActivity shadow = shadowOf(activity);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            // The extra must be present and empty. getStringExtra would return null if it were
            // missing.
            assertEquals("", shadow.getResultIntent().getStringExtra("actionStr"));
        }
    }
}
