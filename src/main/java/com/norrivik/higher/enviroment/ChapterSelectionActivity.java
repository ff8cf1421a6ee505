/*
 * Shows a one-column list of courses and tracks which one is picked. onCreate seeds the list with
 * two fixed entries, binds a ChapterAdapter and starts GetAllCourse. GetAllCourse parses
 * login_response on a worker thread, appends any courses it finds and rebinds the adapter on the
 * main thread. onPositionGet, the OnPositionListener callback, marks one entry as selected,
 * records its id and name and rebinds the list. Pressing back returns RESULT_OK with an empty
 * actionStr extra.
 */
package com.norrivik.higher.enviroment;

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

import com.norrivik.higher.enviroment.Adaptor.ChapterAdapter;
import com.norrivik.higher.enviroment.Listner.OnPositionListener;
import com.norrivik.higher.enviroment.Model.CourseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChapterSelectionActivity extends AppCompatActivity implements OnPositionListener {

    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    RecyclerView mRecyclerView;

    /**
     * Shared by the adapter, onPositionGet and the background task; every adapter built here wraps
     * this same list.
     */
    private ArrayList<CourseModel> courseDetailsData;

    /**
     * Id and name of the last entry passed to onPositionGet; they keep 0 and an empty string until
     * the first selection.
     */
    int courseId = 0;
    private int clickPos = 0;
    TextView btnYes, btnNo;
    String courseName = "";
    String login_response = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = (int) (dm.widthPixels * 0.50);

        setContentView(R.layout.select_subject_activity);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        String[] mathChapter = {"Relations and Functions", "Inverse Trigonometry Functions", "Matrix", "Determinants", "Continuity and Differentiability",
                "Application of Derivatives", "Integrals", "Application of Integrals", "Differential Equations", "Vector Algebra", "Three Dimentianal Geometry",
                "Linear Programming", "Probability"};


        String[] chemChapter = {"The Solid State", "Solutions", "Electrochemistry", "Chemical Kinetics", "Surface Chemistry", "General Principles and Processes of Isolation of Elements",
                "The p-Block Elements", "The d-and f-Block Elements", "Coordination Compounds", "Haloalkanes and Haloarenes", "Alcohols, Phenols and Ethers",
                "Aldehydes, Ketones and Carboxylic Acids", "Amines", "Biomolecules", "Polymers", "Chemistry in Everyday Life"};


        String[] phy = {"ELECTRIC CHARGES AND FIELDS", "ELECTROSTATIC POTENTIAL AND CAPACITANCE", "CURRENT ELECTRICITY", "MOVING CHARGES AND MAGNETISM", "MAGNETISM AND MATTER"
                , "ELECTROMAGNETIC INDUCTION", "ALTERNATING CURRENT", "LECTROMAGNETIC WAVES Download PDF", "RAY OPTICS AND OPTICAL INSTRUMENTS", "WAVE OPTICS",
                "DUAL NATURE OF RADIATION AND MATTER", "ATOMS", "Nulei", "SEMICONDUCTOR ELECTRONICS: MATERIALS, DEVICES AND SIMPLE CIRCUITS", "COMMUNICATION SYSTEMS"};

        String[] info = {"Computer Fundamentals and Networking-Introduction to Computer and Generation",
                "Programming-Computer programming language methodology software", "Introduction To C++ - Operators,C Characters It's Methods",
                "Programming in C++ - Data Structure Interview, Loops and Statements with Exeamples", "Programming in C++ - Object-Oriented Programming Switch Case," +
                " Funcutions and Input Output files", "Programming in C++ - Types of Array, Ponter and Linear Search"};

        if (clickPos == 0) {
            String chapterNames[] = new String[mathChapter.length];
        } else if (clickPos == 1) {
            String chapterNames[] = new String[phy.length];
        } else if (clickPos == 1) {
            String chapterNames[] = new String[chemChapter.length];
        } else if (clickPos == 1) {
            String chapterNames[] = new String[info.length];
        }

        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Replaces the linear manager set just above; a grid with span 1 lays the rows out as a
        // single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        courseDetailsData = new ArrayList<CourseModel>();
        // execute returns at once and the task works on this same list, so the fixed entries below
        // and any parsed rows show together once onPostExecute rebinds.
        new GetAllCourse().execute();
        // Two hard-coded entries, ids 11 and 12, both unselected; they are present even when the
        // background parse adds nothing.
        CourseModel cm = new CourseModel();
        cm.setCourseId(11);
        cm.setCourseName("Math");
        cm.setSelectStatus(0);
        courseDetailsData.add(cm);

        CourseModel cm1 = new CourseModel();
        cm1.setCourseId(12);
        cm1.setCourseName("Phyasics");
        courseDetailsData.add(cm1);
        // Setting the status after add still takes effect, because the list holds the cm1 object
        // itself.
        cm1.setSelectStatus(0);

        // The activity is passed as both the second and third arguments; as an OnPositionListener
        // it receives positions through onPositionGet.
        mAdapter = new ChapterAdapter(courseDetailsData, this, ChapterSelectionActivity.this);
        mRecyclerView.setAdapter(mAdapter);


    }


    @Override
    public void onBackPressed() {
        // Reports back as RESULT_OK carrying an empty actionStr, not as RESULT_CANCELED.
        Intent output = new Intent();
        output.putExtra("actionStr", "");
        setResult(RESULT_OK, output);
        this.finish();
    }

    @Override
    public void onPositionGet(int pos) {
        // pos must be a valid index: the guard only skips an empty list, and get(pos) throws
        // IndexOutOfBoundsException outside 0..size-1.
        if (courseDetailsData != null && courseDetailsData.size() > 0) {
            courseId = courseDetailsData.get(pos).getCourseId();
            courseName = courseDetailsData.get(pos).getCourseName();
            // Leaves exactly one entry at status 1; for three entries and pos 2 the statuses
            // become 0, 0, 1.
            for (int i = 0; i < courseDetailsData.size(); i++) {
                if (pos == i) {
                    courseDetailsData.get(i).setSelectStatus(1);
                } else {
                    courseDetailsData.get(i).setSelectStatus(0);
                }

                // A new adapter over the updated list is bound on each pass, and scrolling keeps
                // the chosen row in sight.
                mAdapter = new ChapterAdapter(courseDetailsData, this, ChapterSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.scrollToPosition(pos);
            }
        }
    }

    /**
     * Worker that turns login_response into extra course entries and rebinds the list when it is
     * done; its String result is always null.
     */
    class GetAllCourse extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        protected String doInBackground(String... args) {
            try {

                Log.e("TAG", ":::::::LOGIN:::::: " + login_response);

                // Expects an object whose quotes_api_status is 1 and whose quotes_details holds a
                // JSON array; any other status adds nothing.
                JSONObject jsonobject = new JSONObject(login_response);
                int jsonArrayStatus = jsonobject.getInt("quotes_api_status");
                if (jsonArrayStatus == 1) {
                    String allDetails = jsonobject.getString("quotes_details");
                    JSONArray jsonArray = new JSONArray(allDetails);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CourseModel cm = new CourseModel();
                        // Each element needs exams_id and exams_name; a missing key throws, and
                        // entries added before the failure stay in the list.
                        cm.setCourseId(jsonObject.getInt("exams_id"));
                        cm.setCourseName(jsonObject.getString("exams_name"));
                        cm.setSelectStatus(jsonObject.getInt("exams_id"));
                        // Overwrites the status just taken from exams_id, so every parsed entry
                        // starts unselected.
                        cm.setSelectStatus(0);
                        courseDetailsData.add(cm);
                    }

                }
            } catch (Exception e) {
                // A parse error is only printed; the task still reaches onPostExecute.
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Runs on the main thread after doInBackground, so it may touch the RecyclerView;
         * rebinding makes the rows added in the background visible.
         */
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {
                mAdapter = new ChapterAdapter(courseDetailsData, ChapterSelectionActivity.this, ChapterSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
