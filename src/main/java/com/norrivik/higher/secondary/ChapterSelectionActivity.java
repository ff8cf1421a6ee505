/*
 * Shows a one-column list of course rows in which at most one row is selected. onCreate creates
 * courseDetailsData, seeds it with two fixed rows and starts GetAllCourse, which parses
 * login_response in the background and appends rows to the same list. onPostExecute then rebinds a
 * ChapterAdapter on the main thread. onPositionGet is the OnPositionListener callback. For a given
 * position it copies that row's id and name into courseId and courseName, sets that row's
 * selectStatus to 1 and sets every other row's to 0. Back returns RESULT_OK with an empty
 * actionStr extra.
 */
package com.norrivik.higher.secondary;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norrivik.higher.secondary.Adaptor.ChapterAdapter;
import com.norrivik.higher.secondary.Listner.OnPositionListener;
import com.norrivik.higher.secondary.Model.CourseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChapterSelectionActivity extends AppCompatActivity implements OnPositionListener {

    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    TextView btnYes, btnNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = (int) (displayMetrics.widthPixels * .5);
        setContentView(R.layout.select_subject_activity);
        // Stretches the window to fill the screen in both directions once the layout is set.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        // Chapter title tables per subject; only their lengths are read below.
        String[] mathChapter = {"Relations and Functions",
                "Inverse Trigonometry Functions",
                "Matrix", "Determinants",
                "Continuity and Differentiability",
                "Application of Derivatives",
                "Integrals",
                "Application of Integrals",
                "Differential Equations",
                "Vector Algebra",
                "Three Dimentianal Geometry",
                "Linear Programming",
                "Probability"};

        String[] chemChapter = {"The Solid State",
                "Solutions", "Electrochemistry",
                "Chemical Kinetics", "Surface Chemistry",
                "General Principles and Processes of Isolation of Elements",
                "The p-Block Elements",
                "The d-and f-Block Elements",
                "Coordination Compounds",
                "Haloalkanes and Haloarenes",
                "Alcohols, Phenols and Ethers",
                "Aldehydes, Ketones and Carboxylic Acids",
                "Amines",
                "Biomolecules",
                "Polymers",
                "Chemistry in Everyday Life"};

        String[] phy = { "ELECTRIC CHARGES AND FIELDS",
            "ELECTROSTATIC POTENTIAL AND CAPACITANCE",
            "CURRENT ELECTRICITY",
            "MOVING CHARGES AND MAGNETISM",
            "MAGNETISM AND MATTER",
            "ELECTROMAGNETIC INDUCTION",
            "ALTERNATING CURRENT",
            "LECTROMAGNETIC WAVES Download PDF",
            "RAY OPTICS AND OPTICAL INSTRUMENTS",
            "WAVE OPTICS",
            "DUAL NATURE OF RADIATION AND MATTER",
            "ATOMS",
            "Nulei",
            "SEMICONDUCTOR ELECTRONICS: MATERIALS, DEVICES AND SIMPLE CIRCUITS",
            "COMMUNICATION SYSTEMS"};

        String[] info = {"Computer Fundamentals and Networking-Introduction to Computer and Generation",
                "Programming-Computer programming language methodology software",
                "Introduction To C++ - Operators,C Characters It's Methods",
                "Programming in C++ - Data Structure Interview, Loops and Statements with Exeamples",
                "Programming in C++ - Object-Oriented Programming Switch Case, Funcutions and Input Output files",
                "Programming in C++ - Types of Array, Ponter and Linear Search"};


        String[] subjectList = null;

        // clickPos still holds its field initializer value 0 when onCreate runs, so this first
        // branch is taken and subjectList is sized to mathChapter's 13 entries.
        if (clickPos == 0) {
            subjectList = new String[mathChapter.length];
        } else if (clickPos == 1) {
            subjectList = new String[phy.length];
        } else if (clickPos == 1) {
            subjectList = new String[chemChapter.length];
        } else if (clickPos == 1) {
            subjectList = new String[info.length];

        }


        mRecyclerView = findViewById(R.id.recyclerview);
        // Tells RecyclerView that its own size does not depend on its contents, so item changes
        // need no relayout of the view itself.
        mRecyclerView.setHasFixedSize(true);


        // Two layout managers are set, and the one-column GridLayoutManager set last is the one in
        // effect, stacking rows vertically.
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // The list must exist before the task starts, because doInBackground appends to it.
        courseDetailsData = new ArrayList<>();
        // Parsing continues in the background while the fixed rows below are added, and
        // onPostExecute rebinds the adapter when parsing ends.
        new GetAllCourse().execute();


        // Rows with ids 11 and 12 are listed whether or not parsing yields anything, and both
        // start unselected.
        CourseModel cm = new CourseModel();
        cm.setCourseId(11);
        cm.setCourseName("Math");
        cm.setSelectStatus(0);
        courseDetailsData.add(cm);

        CourseModel cm1 = new CourseModel();
        cm1.setCourseId(12);
        cm1.setCourseName("Phyasics");
        courseDetailsData.add(cm1);
        // Setting the status after add still reaches the listed row, because the list holds this
        // same object.
        cm1.setSelectStatus(0);


        // Binds right away so the fixed rows show before the background task finishes.
        mAdapter = new ChapterAdapter(courseDetailsData, this,this);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onBackPressed() {

        // The caller receives RESULT_OK with an actionStr extra, rather than the RESULT_CANCELED
        // with no data that default back handling gives.
        Intent output = new Intent();
        output.putExtra("actionStr","");
        setResult(RESULT_OK,output);
        finish();
    }




    /********************************************** ALL COURSE NAME CLICK **/

    private ArrayList<CourseModel> courseDetailsData;
    /**
     * courseId and courseName hold the last row chosen in onPositionGet. clickPos picks the
     * subject branch in onCreate.
     */
    int courseId = 0, clickPos=0;
    String courseName = "";

    @Override
    public void onPositionGet(int pos) {

        // A null or empty list makes the call a no-op. pos itself is not range-checked, so it must
        // be a valid index or get throws IndexOutOfBoundsException.
        if (courseDetailsData != null && courseDetailsData.size() > 0) {

            courseId= courseDetailsData.get(pos).getCourseId();
            courseName = courseDetailsData.get(pos).getCourseName();


            // Each row other than pos is cleared, so at most one row has status 1. With only the
            // two fixed rows, pos 1 gives courseId 12, courseName Phyasics and statuses 0, 1.
            for (int i = 0; i < courseDetailsData.size(); i++) {
                if (pos == i) {
                    courseDetailsData.get(i).setSelectStatus(1);
                } else {
                    courseDetailsData.get(i).setSelectStatus(0);
                }

                // A fresh adapter over the same list redraws the rows with their new statuses.
                // Scrolling back to pos keeps the tapped row in view after the reset.
                mAdapter = new ChapterAdapter(courseDetailsData,this,this);

                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.scrollToPosition(pos);
            }
        }
    }



/*************************************************** ALL COURSE LIST OF DATA SHOW **/

    String login_response = "";

    /**
     * Parses login_response into extra rows off the main thread, then rebinds the list on the main
     * thread.
     */
    class GetAllCourse extends AsyncTask<String, String, String> {

        public GetAllCourse() {

        }

        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... arg0) {

            try {
                Log.e("TAG", ":::::::LOGIN:::::: " + login_response);
                // A failure here, such as malformed text or a missing key, is caught below. Any
                // rows already appended stay in the list.
                JSONObject jsonobject = new JSONObject(login_response);


                // Rows are read only when quotes_api_status is exactly 1, and any other value
                // leaves the list unchanged.
                if (jsonobject.getInt("quotes_api_status") == 1) {
                    // Android's JSONObject.getString coerces an array value to its JSON text,
                    // which is then parsed back into the array.
                    String allDetails = jsonobject.getString("quotes_details");
                    JSONArray jsonArray = new JSONArray(allDetails);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        CourseModel cm = new CourseModel();
                        cm.setCourseId(jsonObject.getInt("exams_id"));
                        cm.setCourseName(jsonObject.getString("exams_name"));
                        // The exams_id status is overwritten on the next line, so every parsed row
                        // starts unselected at 0.
                        cm.setSelectStatus(jsonObject.getInt("exams_id"));
                        cm.setSelectStatus(0);
                        courseDetailsData.add(cm);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }

            // The return value is unused, because onPostExecute reads the shared list instead.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Runs on the main thread, so the adapter can be rebuilt here over both the parsed
                // rows and the fixed rows.
                mAdapter = new ChapterAdapter(courseDetailsData, ChapterSelectionActivity.this,ChapterSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    }
