/*
 * Shows a single-column RecyclerView of course entries and tracks which one is chosen. onCreate
 * starts GetAllCourse and adds two fixed entries to the shared list. GetAllCourse reads JSON from
 * login_response on a background thread and appends one entry per array element. Back on the main
 * thread, it binds a fresh ChapterAdapter over that list. onPositionGet marks a single entry as
 * chosen and stores its id and name. Back navigation returns RESULT_OK to the caller. The class
 * also holds fixed chapter-title arrays for four subjects.
 */
package com.norrivik.higher.graphtheory;

import android.app.Activity;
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.norrivik.higher.graphtheory.Adaptor.ChapterAdapter;
import com.norrivik.higher.graphtheory.Listner.OnPositionListener;
import com.norrivik.higher.graphtheory.Model.CourseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChapterSelectionActivity extends AppCompatActivity implements OnPositionListener {

    RecyclerView mRecyclerView;
    TextView btnYes, btnNo;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * The one list shared by onCreate, GetAllCourse and onPositionGet; the shown code only appends
     * to it, never removes.
     */
    private ArrayList<CourseModel> courseDetailsData;
    /**
     * Id and name of the entry last passed to onPositionGet; they keep their initial values until
     * it is first called.
     */
    int courseId=0;
    /**
     * Chooses which chapter array sizes fullcourseList; it starts at 0 and no shown code changes
     * it.
     */
    private int clickPos = 0;
    String courseName = "";

    /**
     * Raw JSON text that GetAllCourse logs and parses.
     */
    String login_response = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = (int) (dm.widthPixels * 0.5);
        setContentView(R.layout.select_subject_activity);
        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        // Fixed chapter titles per subject: the math array holds 13 entries, physics 15, chemistry
        // 16 and the last one 6.
        String[] mathChapter =new String[]{ "Relations and Functions","Inverse Trigonometry Functions","Matrix","Determinants",
                "Continuity and Differentiability", "Application of Derivatives","Integrals" ,"Application of Integrals","Differential Equations",
                "Vector Algebra","Three Dimentianal Geometry","Linear Programming" ,"Probability"};

        String[] chemChapter =new String[]{"The Solid State","Solutions","Electrochemistry","Chemical Kinetics","Surface Chemistry","General Principles and Processes of Isolation of Elements","The p-Block Elements",
                "The d-and f-Block Elements","Coordination Compounds","Haloalkanes and Haloarenes","Alcohols, Phenols and Ethers","Aldehydes, Ketones and Carboxylic Acids",
                "Amines","Biomolecules","Polymers","Chemistry in Everyday Life"};

        String[] phy =new String[]{"ELECTRIC CHARGES AND FIELDS","ELECTROSTATIC POTENTIAL AND CAPACITANCE",
                "CURRENT ELECTRICITY","MOVING CHARGES AND MAGNETISM","MAGNETISM AND MATTER",
                "ELECTROMAGNETIC INDUCTION","ALTERNATING CURRENT","LECTROMAGNETIC WAVES Download PDF",
                "RAY OPTICS AND OPTICAL INSTRUMENTS","WAVE OPTICS","DUAL NATURE OF RADIATION AND MATTER","ATOMS","Nulei","SEMICONDUCTOR ELECTRONICS: MATERIALS, DEVICES AND SIMPLE CIRCUITS","COMMUNICATION SYSTEMS"};


        String[] info =new String[]{"Computer Fundamentals and Networking-Introduction to Computer and Generation","Programming-Computer programming language methodology software","Introduction To C++ - Operators,C Characters It's Methods",
                "Programming in C++ - Data Structure Interview, Loops and Statements with Exeamples","Programming in C++ - Object-Oriented Programming Switch Case, Funcutions and Input Output files","Programming in C++ - Types of Array, Ponter and Linear Search"};


        String[] fullcourseList=null;
        // clickPos is 0 here, so the first branch runs and fullcourseList becomes 13 null slots
        // sized from mathChapter.
        if(clickPos==0){
            fullcourseList=new String[mathChapter.length];
        }else if(clickPos==1){

            fullcourseList=new String[phy.length];
        }else if(clickPos==1){

            fullcourseList=new String[chemChapter.length];
        }else if(clickPos==1){

            fullcourseList=new String[info.length];
        }

        mRecyclerView = findViewById(R.id.recyclerview);
        // Tells RecyclerView that adapter changes don't resize the view itself, so it can skip
        // some layout passes.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Replaces the linear manager set just above; a grid with one span still lays items out in
        // a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        courseDetailsData = new ArrayList<>();

        // AsyncTask runs doInBackground off the main thread and then onPostExecute on it; execute
        // returns at once, so the lines below may run before loading ends.
        new GetAllCourse().execute();

        // Two fixed entries, ids 11 and 12, both with status 0, are added on the main thread.
        CourseModel cm = new CourseModel();
        cm.setCourseId(11);
        cm.setCourseName("Math");
        cm.setSelectStatus(0);
        courseDetailsData.add(cm);

        CourseModel cm2 = new CourseModel();
        cm2.setCourseId(12);
        cm2.setCourseName("Phyasics");
        courseDetailsData.add(cm2);
        // The status is set after cm2 is added, and the change still shows because the list holds
        // that same object.
        cm2.setSelectStatus(0);

        mAdapter = new ChapterAdapter(courseDetailsData, this, ChapterSelectionActivity.this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with an empty actionStr extra to an activity that started this one for
        // a result, then closes.
        Intent output = new Intent();
        output.putExtra("actionStr", "");
        setResult(Activity.RESULT_OK, output);
        finish();
    }

    @Override
    public void onPositionGet(int pos) {

        // Does nothing on a null or empty list; otherwise pos must be a valid index or get throws
        // IndexOutOfBoundsException.
        if (courseDetailsData != null && courseDetailsData.size() > 0) {

            courseId = courseDetailsData.get(pos).getCourseId();
            courseName = courseDetailsData.get(pos).getCourseName();

            // Sets 1 on the entry at pos and 0 on all others; e.g. pos 1 in a two-entry list
            // leaves statuses 0, 1.
            for (int i = 0; i < courseDetailsData.size(); i++) {

                if (pos == i) {
                    courseDetailsData.get(i).setSelectStatus(1);
                } else {
                    courseDetailsData.get(i).setSelectStatus(0);
                }
                // A new adapter is built and bound on each pass, and the view scrolls to pos so
                // that row is on screen.
                mAdapter = new ChapterAdapter(courseDetailsData, this, ChapterSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.scrollToPosition(pos);
            }


        }
    }

    /**
     * Loader that turns the JSON in login_response into list entries and then rebinds the list; it
     * takes no parameters and its result is always null.
     */
    class GetAllCourse extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {

            try {
                Log.e("TAG", ":::::::LOGIN:::::: " + login_response);
                JSONObject jsonobject = new JSONObject(login_response);

                // Entries are read only when quotes_api_status equals 1; any other value leaves
                // the list as it was.
                if (jsonobject.getInt("quotes_api_status") == 1) {

                    // The quotes_details value is read as text and then parsed a second time into
                    // a JSONArray.
                    String allDetails = jsonobject.getString("quotes_details");
                    JSONArray jsonArray = new JSONArray(allDetails);

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CourseModel cm = new CourseModel();
                        // Each element needs an int exams_id and a string exams_name; a missing or
                        // mistyped key throws and ends the loop, keeping entries already added.
                        cm.setCourseId(jsonObject.getInt("exams_id"));
                        cm.setCourseName(jsonObject.getString("exams_name"));
                        cm.setSelectStatus(jsonObject.getInt("exams_id"));

                        // The status ends as 0, so loaded entries start unselected.
                        cm.setSelectStatus(0);
                        courseDetailsData.add(cm);
                    }
                }
            } catch (Exception e) {
                // Any parse or key error is only printed; doInBackground still returns normally,
                // so onPostExecute still runs.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {
                // Runs on the main thread, rebinding the list so entries appended in the
                // background appear with the fixed ones.
                mAdapter = new ChapterAdapter(courseDetailsData, ChapterSelectionActivity.this, ChapterSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
