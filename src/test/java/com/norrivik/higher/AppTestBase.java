/*
 * Gives each parameterized test one app package name and its matching row of expected values. It
 * also supplies helpers that load that app's classes by name, start its activities under
 * Robolectric and drive its subject and chapter lists. Before every test it resets the app's
 * stored video play time. Steps that post work to the main looper are followed by idle, so
 * fragment transactions and clicks finish before a test inspects the result.
 */
package com.norrivik.higher;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the seven app tests share: the apps, their subject-0 chapters, and reflection on their packages. */
abstract class AppTestBase {

    /** app package, subject-0 row name, first and last subject-0 chapter, count, last page, page folder */
    static final String[][] APPS = {
            {"biology", "Biology", "STRUCTURE AND FUNCTIONS", "NOBEL PRIZE IN BIOLOGY", "54", "54.html", "data/"},
            {"chemistry", "Chemistry", "MATTER IN OUR SURROUNDINGS", "NOBEL PRIZE", "45", "45.html", "data/"},
            {"enviroment", "Environment", "ENVIRONMENT", "TOWARDS SUSTAINABLE FUTURE", "31", "31.html", "data/"},
            {"graphtheory", "Graph Theory", "INTRODUCTION", "EXAMPLES", "13", "13.html", "data/"},
            {"physics", "Physics", "Measurement", "Waves & Sound", "18", "unit18.html", "data/"},
            {"statistic", "Statistics", "ADJUSTED R-SQUARED", "PIE CHART", "120", "120.html", "data/"},
            {"secondary", "Math", "Real Numbers", "Probability", "15", "math_15.html", "class_high_school/"},
    };

    /**
     * Each package name is wrapped in a one-element array, the form in which a parameterized
     * runner passes arguments to the test constructor.
     */
    static Collection<Object[]> apps() {
        List<Object[]> apps = new ArrayList<>();
        for (String[] app : APPS) {
            apps.add(new Object[]{app[0]});
        }
        return apps;
    }

    final String app;
    final String[] expected;

    /**
     * Picks the APPS row whose first column equals the package; with no match, expected stays
     * null.
     */
    AppTestBase(String app) {
        this.app = app;
        String[] found = null;
        for (String[] row : APPS) {
            if (row[0].equals(app)) {
                found = row;
            }
        }
        expected = found;
    }

    @Before
    public void resetPlayTime() throws Exception {
        // lastPlayTime is a static field, so without this reset a time stored by one test's video
        // would carry over into the next test run in the same process.
        appClass("Utils.Constants").getField("lastPlayTime").setLong(null, 0L);
    }

    Class<?> appClass(String name) throws ClassNotFoundException {
        return Class.forName("com.norrivik.higher." + app + "." + name);
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> ActivityController<T> start(String name) throws ClassNotFoundException {
        // setup takes the activity through create, start and resume. The idle call then runs the
        // fragment commit that MainActivity queues for its first screen.
        ActivityController<T> controller = Robolectric.buildActivity((Class<T>) appClass(name)).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.recyclerview);
    }

    /** Row pos of the list, made and bound by the app's own adapter. */
    @SuppressWarnings("unchecked")
    static View row(Activity activity, int pos) {
        RecyclerView recyclerView = list(activity);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = recyclerView.getAdapter();
        // A fresh holder is created and bound for the position instead of searching the screen, so
        // a row is usable even before the list has laid out. Its clicks reach whatever listener
        // the adapter binds.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    static String rowText(Activity activity, int pos) {
        return ((TextView) row(activity, pos).findViewById(R.id.txtQuotes)).getText().toString();
    }

    static int rowCount(Activity activity) {
        return list(activity).getAdapter().getItemCount();
    }

    static void tapSubject(Activity main, int pos) {
        row(main, pos).performClick();
        idle();
    }

    static void tapChapter(Activity main, int pos) {
        // A chapter opens through the btnSubmit button inside its row, while a subject opens from
        // a click on the whole row.
        row(main, pos).findViewById(R.id.btnSubmit).performClick();
        idle();
    }
}
