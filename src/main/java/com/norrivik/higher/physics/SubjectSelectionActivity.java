/*
 * Lists subject rows full screen and remembers the one the user taps. onCreate adds two fixed
 * rows, Math with id 11 and Phyasics with id 12, to courseDetailsData and starts GetAllCourse. The
 * task's background step appends rows parsed from login_response, and its onPostExecute binds a
 * new CourseAdapter so they appear. A tap reaches onPositionGet, which saves the row's id and name
 * in courseId and courseName. Back finishes the screen with RESULT_OK and an empty actionStr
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

import com.norrivik.higher.physics.Adaptor.CourseAdapter;
import com.norrivik.higher.physics.Listner.OnPositionListener;
import com.norrivik.higher.physics.Model.CourseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uses the same list setup as the chapter screen, but with CourseAdapter. onPositionGet selects the
 * tapped row.
 */
public class SubjectSelectionActivity extends AppCompatActivity implements OnPositionListener {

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

    /*Course name */
    String courseName="";

    /**
     * Parsed by GetAllCourse right after the task starts in onCreate, so it has to hold the
     * response by then.
     */
    String login_response = "";

    TextView btnYes, btnNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requested before setContentView, since window features cannot be added after content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        width = (int) (width * 0.50);
        setContentView(R.layout.select_subject_activity);

        // Makes the window fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);


        mRecyclerView = findViewById(R.id.recyclerview);
        // Tells the RecyclerView that row changes never alter its own size, so it can skip
        // re-measuring.
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // This manager replaces the linear one set just above; a one-column grid still stacks rows
        // vertically.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));


        /* Get list of all courses */
        courseDetailsData = new ArrayList<CourseModel>();

        // The task runs on a background thread and adds to the same list as the fixed rows below;
        // the list is rebound in its onPostExecute.
        new GetAllCourse().execute();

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
        mAdapter = new CourseAdapter(courseDetailsData, this, this);
        // Passing the activity, an OnPositionListener, in both trailing arguments lets the adapter
        // report taps to onPositionGet.
        mRecyclerView.setAdapter(mAdapter);

    }


    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with an empty actionStr extra whether or not a row was tapped.
        Intent output = new Intent();

        output.putExtra("actionStr", "");

        setResult(Activity.RESULT_OK, output);

        finish();
    }

    @Override
    public void onPositionGet(int pos) {

        // The tapped row gets status 1 and every other row 0.
        if (courseDetailsData != null && courseDetailsData.size() > 0) {
            // pos has to be a valid index, or get() throws. Example: if Math is row 0, pos 0
            // stores 11 and Math.
            courseId = courseDetailsData.get(pos).getCourseId();
            courseName = courseDetailsData.get(pos).getCourseName();
            for (int i = 0; i < courseDetailsData.size(); i++) {
                if (pos == i) {
                    courseDetailsData.get(i).setSelectStatus(1);
                } else {
                    courseDetailsData.get(i).setSelectStatus(0);
                }
                // A fresh adapter is built and bound, and the list scrolled to pos, on each pass
                // of the loop.
                mAdapter = new CourseAdapter(courseDetailsData, this, this);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.scrollToPosition(pos);
            }
        }

    }


    /**
     * Background loader; its null result is ignored by onPostExecute.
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
                // Malformed JSON or a missing or mistyped key throws into the catch below; rows
                // added before the error stay.
                JSONObject jsonobject = new JSONObject(login_response);

                // Rows are read only when the status is 1.
                if (jsonobject.getInt("quotes_api_status")==1){

                    String allDetails = jsonobject.getString("quotes_details");
                    // quotes_details must hold a JSON array whose objects carry an integer
                    // exams_id and a string exams_name.
                    JSONArray jsonArray = new JSONArray(allDetails);

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CourseModel cm = new CourseModel();
                        cm.setCourseId(jsonObject.getInt("exams_id"));
                        cm.setCourseName(jsonObject.getString("exams_name"));
                        // Overwritten by the next line, so every parsed row starts at status 0.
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

                // Runs on the main thread after the background step, so binding a new adapter here
                // shows the appended rows.
                mAdapter = new CourseAdapter(courseDetailsData, SubjectSelectionActivity.this, SubjectSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
