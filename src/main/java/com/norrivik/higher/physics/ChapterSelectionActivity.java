/*
 * Shows a full-screen, single-column list of chapter rows and records which row the user picks.
 * onCreate fills courseDetailsData with two fixed rows and starts GetAllCourse. The task's
 * background step appends rows parsed from login_response to the same list, and its onPostExecute
 * builds a fresh ChapterAdapter on the main thread so those rows appear. Taps come back through
 * onPositionGet, which stores the picked row's id and name in courseId and courseName and marks
 * only that row selected. Pressing back finishes the screen with RESULT_OK and an empty actionStr
 * extra.
 */
package com.norrivik.higher.physics;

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

import com.norrivik.higher.physics.Adaptor.ChapterAdapter;
import com.norrivik.higher.physics.Listner.OnPositionListener;
import com.norrivik.higher.physics.Model.CourseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChapterSelectionActivity extends AppCompatActivity implements OnPositionListener {

    /* Reyclerview listing */
    RecyclerView mRecyclerView;

    /* Holds data for layout for course lsit*/
    private RecyclerView.Adapter mAdapter;

    /* layout manager*/
    private RecyclerView.LayoutManager mLayoutManager;

    /* course details */
    private ArrayList<CourseModel> courseDetailsData;

    /* Course id */
    int courseId=0;

    /**
     * Chooses which subject's title array sets the size of courseArray in onCreate; at 0 the math
     * list is used.
     */
    private int clickPos=0;

    /*Course name */
    String courseName="";

    /**
     * JSON text that GetAllCourse parses right after it is started in onCreate, so it has to hold
     * the response by then.
     */
    String login_response = "";

    TextView btnYes, btnNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        width = (int) (width * 0.50);
        setContentView(R.layout.select_subject_activity);

        // Stretches the window to the full screen width and height after the layout is set.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        String[] mathList = new String[]{"Relations and Functions", "Inverse Trigonometry Functions", "Matrix", "Determinants","Continuity and Differentiability",
                "Application of Derivatives", "Integrals", "Application of Integrals","Differential Equations", "Vector Algebra", "Three Dimentianal Geometry",
                "Linear Programming", "Probability"};

        String[] chemList = new String[]{"The Solid State", "Solutions", "Electrochemistry", "Chemical Kinetics","Surface Chemistry",
                "General Principles and Processes of Isolation of Elements", "The p-Block Elements", "The d-and f-Block Elements","Coordination Compounds", "Haloalkanes and Haloarenes", "Alcohols, Phenols and Ethers",
                "Aldehydes, Ketones and Carboxylic Acids", "Amines", "Biomolecules", "Polymers","Chemistry in Everyday Life"};

        String[] phyList = new String[]{"ELECTRIC CHARGES AND FIELDS", "ELECTROSTATIC POTENTIAL AND CAPACITANCE", "CURRENT ELECTRICITY", "MOVING CHARGES AND MAGNETISM","MAGNETISM AND MATTER",
                "ELECTROMAGNETIC INDUCTION", "ALTERNATING CURRENT", "LECTROMAGNETIC WAVES Download PDF","RAY OPTICS AND OPTICAL INSTRUMENTS", "WAVE OPTICS", "DUAL NATURE OF RADIATION AND MATTER",
                "ATOMS", "Nulei", "SEMICONDUCTOR ELECTRONICS: MATERIALS, DEVICES AND SIMPLE CIRCUITS", "COMMUNICATION SYSTEMS"};

        String[] complist = new String[]{"Computer Fundamentals and Networking-Introduction to Computer and Generation","Programming-Computer programming language methodology software",
                "Introduction To C++ - Operators,C Characters It's Methods","Programming in C++ - Data Structure Interview, Loops and Statements with Exeamples",
                "Programming in C++ - Object-Oriented Programming Switch Case, Funcutions and Input Output files","Programming in C++ - Types of Array, Ponter and Linear Search"};


        String[] courseArray;

        // With clickPos at 0, courseArray gets the math list's length, 13, and its entries are
        // left null.
        if (clickPos==0){
            courseArray  =new String[mathList.length];
        }else if (clickPos==1){
            courseArray  =new String[phyList.length];
        }else if (clickPos==1){
            courseArray  =new String[chemList.length];
        }else if (clickPos==1){
            courseArray  =new String[complist.length];
        }


        mRecyclerView = findViewById(R.id.recyclerview);
        // Tells the RecyclerView that row changes never alter its own size, so it can skip
        // re-measuring itself.
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Replaces the linear manager set just above; a one-column grid still stacks the rows
        // vertically.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));


        /* Get list of all courses */
        courseDetailsData = new ArrayList<CourseModel>();

        // The task runs on a background thread and adds to the same list as the fixed rows below,
        // without waiting for them; the list is rebound in its onPostExecute.
        new GetAllCourse().execute();

        // Fixed rows with ids 11 and 12 start unselected, at status 0.
        CourseModel cm = new CourseModel();
        cm.setCourseId(11);
        cm.setCourseName("Math");
        cm.setSelectStatus(0);
        courseDetailsData.add(cm);

        CourseModel cm1 = new CourseModel();
        cm1.setCourseId(12);
        cm1.setCourseName("Phyasics");
        courseDetailsData.add(cm1);
        cm1.setSelectStatus(0);




        // setting the adapter for rclcer view
        mAdapter = new ChapterAdapter(courseDetailsData, this, this);
        // The activity implements OnPositionListener and is passed in both trailing arguments,
        // giving the adapter a way to report taps to onPositionGet.
        mRecyclerView.setAdapter(mAdapter);

    }


    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with an empty actionStr extra whether or not a row was picked, so a
        // caller waiting for a result always sees OK on back.
        Intent output = new Intent();

        output.putExtra("actionStr", "");

        setResult(Activity.RESULT_OK, output);

        finish();
    }

    @Override
    public void onPositionGet(int pos) {

        // Guards only against an empty list; pos must still be below size() or get() throws
        // IndexOutOfBoundsException.
        if (courseDetailsData != null && courseDetailsData.size() > 0) {

            courseId = courseDetailsData.get(pos).getCourseId();
            courseName = courseDetailsData.get(pos).getCourseName();

            // Example: with three rows and pos 1, rows 0 and 2 get status 0 and row 1 gets 1. A
            // new adapter is bound and the list scrolled to pos on each pass of the loop.
            for (int i = 0; i < courseDetailsData.size(); i++) {

                if (pos == i) {
                    courseDetailsData.get(i).setSelectStatus(1);
                } else {
                    courseDetailsData.get(i).setSelectStatus(0);
                }

                mAdapter = new ChapterAdapter(courseDetailsData, this, this);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.scrollToPosition(pos);

            }

        }

    }


    /**
     * Background loader that appends parsed rows to courseDetailsData; its String result is always
     * null and onPostExecute does not use it.
     */
    class GetAllCourse extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {

            try{

                Log.e("TAG",":::::::LOGIN:::::: "+login_response);
                // Malformed text, a missing key or a wrong type throws here or below and lands in
                // the catch, leaving any rows already appended in place.
                JSONObject jsonobject = new JSONObject(login_response);

                // Rows are read only when quotes_api_status is 1; any other value leaves the list
                // as it was.
                if (jsonobject.getInt("quotes_api_status")==1){

                    String allDetails = jsonobject.getString("quotes_details");
                    // quotes_details is parsed as a JSON array of row objects, each needing an
                    // integer exams_id and a string exams_name.
                    JSONArray jsonArray = new JSONArray(allDetails);

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CourseModel cm = new CourseModel();
                        cm.setCourseId(jsonObject.getInt("exams_id"));
                        cm.setCourseName(jsonObject.getString("exams_name"));
                        // The status set from exams_id is overwritten by the next line, so every
                        // parsed row starts unselected.
                        cm.setSelectStatus(jsonObject.getInt("exams_id"));
                        cm.setSelectStatus(0);
                        courseDetailsData.add(cm);

                    }




                }

            }catch (Exception e){
                e.printStackTrace();

            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try{

                // Runs on the main thread after doInBackground, replacing the adapter so rows
                // added in the background are shown.
                mAdapter = new ChapterAdapter(courseDetailsData,ChapterSelectionActivity.this, ChapterSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
