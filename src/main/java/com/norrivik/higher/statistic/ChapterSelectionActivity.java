/*
 * Title-less activity that fills the window with a one-column list of course rows and tracks which
 * row is selected. onCreate declares four arrays of chapter titles, starts the GetAllCourse task
 * and adds two fixed rows. The task parses login_response on a background thread, appends any
 * parsed courses to the same list, then binds a new ChapterAdapter on the main thread.
 * onPositionGet records the chosen row's id and name and makes it the only selected row. Back
 * navigation returns RESULT_OK to the caller.
 */
package com.norrivik.higher.statistic;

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

import com.norrivik.higher.statistic.Adaptor.ChapterAdapter;
import com.norrivik.higher.statistic.Listner.OnPositionListener;
import com.norrivik.higher.statistic.Model.CourseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChapterSelectionActivity extends AppCompatActivity implements OnPositionListener {

    RecyclerView mRecyclerView;

    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    TextView btnYes, btnNo;

    private ArrayList<CourseModel> courseDetailsData;
    int courseId = 0;
    private int clickPos=0;
    String courseName = "";
    String login_response="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because requesting a window feature after content
        // is set throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = (int) (dm.widthPixels * 0.50);
        setContentView(R.layout.select_subject_activity);
        // Stretches the window to full width and height once the layout is in place.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);


        // Chapter titles per subject: 13 in mathChapter, 16 in chemChapter, 15 in phy and 6 in
        // info.
        final String[] mathChapter={
                "Relations and Functions",
                "Inverse Trigonometry Functions",
                "Matrix",
                "Determinants",
                "Continuity and Differentiability",
                "Application of Derivatives",
                "Integrals",
                "Application of Integrals",
                "Differential Equations",
                "Vector Algebra",
                "Three Dimentianal Geometry",
                "Linear Programming",
                "Probability"
        };

        final String[] chemChapter={
                "The Solid State",
                "Solutions",
                "Electrochemistry",
                "Chemical Kinetics",
                "Surface Chemistry",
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
                "Chemistry in Everyday Life"
        };

        final String[] phy={
                "ELECTRIC CHARGES AND FIELDS",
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
                "COMMUNICATION SYSTEMS",
        };

        final String[] info={
                "Computer Fundamentals and Networking-Introduction to Computer and Generation",
                "Programming-Computer programming language methodology software",
                "Introduction To C++ - Operators,C Characters It's Methods",
                "Programming in C++ - Data Structure Interview, Loops and Statements with Exeamples",
                "Programming in C++ - Object-Oriented Programming Switch Case, Funcutions and Input Output files",
                "Programming in C++ - Types of Array, Ponter and Linear Search"
        };
        String items[];
        // clickPos still holds its initial 0 here, so items gets mathChapter's length, which is 13.
        if(clickPos==0){
            items=new String[mathChapter.length];
        }
        else if(clickPos==1){
            items=new String[phy.length];
        }
        else if(clickPos==1){
            items=new String[chemChapter.length];
        }
        else if(clickPos==1){
            items=new String[info.length];
        }

        mRecyclerView = findViewById(R.id.recyclerview);
        // The list's bounds do not depend on its contents, which lets RecyclerView skip a full
        // relayout on item changes.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // This one-column grid replaces the linear manager set just above, so rows still stack one
        // per line.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The list must exist before the task starts, because doInBackground appends to this same
        // instance.
        courseDetailsData = new ArrayList<CourseModel>();
        // The task runs on its own. Its onPostExecute later rebinds the list, which then also
        // contains the two fixed rows added below.
        new GetAllCourse().execute();
        // Two fixed rows, both unselected.
        CourseModel cm=new CourseModel();
        cm.setCourseId(11);
        cm.setCourseName("Math");
        cm.setSelectStatus(0);
        courseDetailsData.add(cm);

        CourseModel cm1=new CourseModel();
        cm1.setCourseId(12);
        cm1.setCourseName("Phyasics");
        courseDetailsData.add(cm1);
        cm1.setSelectStatus(0);


        // Bound right away so the fixed rows show before the task finishes.
        mAdapter = new ChapterAdapter(courseDetailsData,this,this);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onBackPressed() {
        // Gives the caller RESULT_OK with an actionStr extra holding an empty string, then
        // finishes in place of the default back handling.
        Intent output = new Intent();
        output.putExtra("actionStr", "");
        setResult(RESULT_OK,output);
        finish();
    }

    @Override
    public void onPositionGet(int pos) {
        // The guard only rejects a null or empty list. pos must still be a valid index, or
        // get(pos) throws IndexOutOfBoundsException.
        if (courseDetailsData != null && courseDetailsData.size() > 0) {
            courseId = courseDetailsData.get(pos).getCourseId();
            courseName = courseDetailsData.get(pos).getCourseName();

            // Leaves exactly one row with status 1; with three rows and pos 1, the statuses become
            // 0, 1, 0. A new ChapterAdapter is bound and the list scrolled to pos on every pass,
            // so the last pass shows the finished state.
            for (int i = 0; i < courseDetailsData.size(); i++) {
                if (pos == i) {
                    courseDetailsData.get(i).setSelectStatus(1);
                } else {
                    courseDetailsData.get(i).setSelectStatus(0);
                }
                mAdapter = new ChapterAdapter(courseDetailsData,this, this);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.scrollToPosition(pos);
            }
        }

    }
    /**
     * Inner class, so it can reach the enclosing activity's list, adapter and RecyclerView.
     * doInBackground runs on a worker thread, and onPostExecute runs on the main thread.
     */
    class GetAllCourse extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Log.e("TAG",":::::::LOGIN:::::: "+login_response);
                // Only a quotes_api_status of 1 leads to reading courses; any other value leaves
                // the list as it was.
                JSONObject jsonobject = new JSONObject(login_response);

                if (jsonobject.getInt("quotes_api_status")==1) {
                    // quotes_details is read as text and parsed again into an array of course
                    // objects.
                    String allDetails = jsonobject.getString("quotes_details");
                    JSONArray jsonArray = new JSONArray(allDetails);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each element supplies exams_id as the course id and exams_name as the
                        // name. Every parsed row ends with status 0.
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CourseModel cm=new CourseModel();
                        cm.setCourseId(jsonObject.getInt("exams_id"));
                        cm.setCourseName(jsonObject.getString("exams_name"));
                        cm.setSelectStatus(jsonObject.getInt("exams_id"));
                        cm.setSelectStatus(0);

                        courseDetailsData.add(cm);
                    }

                }

            } catch (Exception e) {
                // An unparseable response or a missing key stops parsing here. Rows added before
                // the failure stay in the list, and onPostExecute still runs.
                e.printStackTrace();
            }

            // The return value carries nothing; onPostExecute reads the shared list instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {

                // Runs on the main thread, so the list can be rebound here with every row gathered
                // so far.
                mAdapter = new ChapterAdapter(courseDetailsData,ChapterSelectionActivity.this, ChapterSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
