/*
 * Shows a one-column list of course rows bound through a CourseAdapter, with at most one row
 * selected. onCreate creates courseDetailsData, adds two fixed rows and starts GetAllCourse, which
 * parses login_response in the background and appends rows to the same list. onPostExecute rebinds
 * the adapter on the main thread once parsing ends. onPositionGet stores the chosen row's id and
 * name in courseId and courseName. Back returns RESULT_OK with an empty actionStr extra.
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

import com.norrivik.higher.secondary.Adaptor.CourseAdapter;
import com.norrivik.higher.secondary.Listner.OnPositionListener;
import com.norrivik.higher.secondary.Model.CourseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectSelectionActivity extends AppCompatActivity implements OnPositionListener {

    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    TextView btnYes, btnNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = (int) (displayMetrics.widthPixels * .5);
        setContentView(R.layout.select_subject_activity);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);


        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);


        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The one-column grid, set last, replaces the linear manager and is the layout in effect.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Created before the task starts, since doInBackground appends to this list.
        courseDetailsData = new ArrayList<>();
        new GetAllCourse().execute();


        // Rows with ids 11 and 12 are present even if parsing adds nothing, and both start
        // unselected.
        CourseModel cm = new CourseModel();
        cm.setCourseId(11);
        cm.setCourseName("Math");
        cm.setSelectStatus(0);
        courseDetailsData.add(cm);

        CourseModel cm1 = new CourseModel();
        cm1.setCourseId(12);
        cm1.setCourseName("Phyasics");
        courseDetailsData.add(cm1);
        // Still applies to the listed row, because the list holds this same object.
        cm1.setSelectStatus(0);


        mAdapter = new CourseAdapter(courseDetailsData, this,this);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onBackPressed() {

        // The caller gets RESULT_OK with an actionStr extra, rather than the RESULT_CANCELED of
        // default back handling.
        Intent output = new Intent();
        output.putExtra("actionStr","");
        setResult(RESULT_OK,output);
        finish();
    }




    /********************************************** ALL COURSE NAME CLICK *****/

    private ArrayList<CourseModel> courseDetailsData;
    int courseId = 0;
    String courseName = "";

    /**
     * Records the tapped row's id and name and marks only that row as selected.
     */
    @Override
    public void onPositionGet(int pos) {

        // Only a null or empty list is guarded, so pos must be a valid index. With only the two
        // fixed rows, pos 0 gives courseId 11, courseName Math and statuses 1, 0.
        if (courseDetailsData != null && courseDetailsData.size() > 0) {
            courseId = courseDetailsData.get(pos).getCourseId();
            courseName = courseDetailsData.get(pos).getCourseName();
            for (int i = 0; i < courseDetailsData.size(); i++) {
                if (pos == i) {
                    courseDetailsData.get(i).setSelectStatus(1);
                } else {
                    courseDetailsData.get(i).setSelectStatus(0);
                }
                // A new adapter over the same list redraws the statuses, and the scroll keeps the
                // tapped row in view.
                mAdapter = new CourseAdapter(courseDetailsData, this, this);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.scrollToPosition(pos);
            }
        }
        }



/*************************************************** ALL COURSE LIST OF DATA SHOW *****/

    String login_response = "";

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
                JSONObject jsonobject = new JSONObject(login_response);


                // Rows are added only when quotes_api_status is 1. A parse error or missing key is
                // caught below, and rows already appended stay in the list.
                if (jsonobject.getInt("quotes_api_status") == 1) {
                    String allDetails = jsonobject.getString("quotes_details");
                    // quotes_details is read as text through Android's coercing getString and
                    // parsed again into the array.
                    JSONArray jsonArray = new JSONArray(allDetails);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        CourseModel cm = new CourseModel();
                        cm.setCourseId(jsonObject.getInt("exams_id"));
                        cm.setCourseName(jsonObject.getString("exams_name"));
                        // Overwritten on the next line, so each parsed row starts with status 0.
                        cm.setSelectStatus(jsonObject.getInt("exams_id"));
                        cm.setSelectStatus(0);
                        courseDetailsData.add(cm);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Runs on the main thread after parsing and rebinds the adapter so the parsed rows
                // appear alongside the fixed ones.
                mAdapter = new CourseAdapter(courseDetailsData, SubjectSelectionActivity.this,SubjectSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
