/*
 * Title-less activity that fills the window with a one-column list of course rows and tracks which
 * one is selected. onCreate creates the shared list, starts GetAllCourse, adds two fixed rows and
 * binds a CourseAdapter at once. The task parses login_response on a worker thread, appends any
 * courses it finds to the same list, then rebinds a new CourseAdapter on the main thread.
 * onPositionGet stores the chosen row's id and name and marks only that row as selected. Back
 * navigation reports RESULT_OK to the caller.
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

import com.norrivik.higher.statistic.Adaptor.CourseAdapter;
import com.norrivik.higher.statistic.Listner.OnPositionListener;
import com.norrivik.higher.statistic.Model.CourseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectSelectionActivity extends AppCompatActivity implements OnPositionListener {

    RecyclerView mRecyclerView;

    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    TextView btnYes, btnNo;

    private ArrayList<CourseModel> courseDetailsData;
    int courseId = 0;
    String courseName = "";
    String login_response="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be called before setContentView, or Android throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = (int) (dm.widthPixels * 0.50);
        setContentView(R.layout.select_subject_activity);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // This one-column grid replaces the linear manager set just above, so rows stack one per
        // line.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Created before the task starts, because doInBackground appends to this same list.
        courseDetailsData = new ArrayList<CourseModel>();
        new GetAllCourse().execute();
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


        // Bound immediately so the two fixed rows show before the task completes.
        mAdapter = new CourseAdapter(courseDetailsData,this,this);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onBackPressed() {
        Intent output = new Intent();
        // The caller receives RESULT_OK with an actionStr extra holding an empty string.
        output.putExtra("actionStr", "");
        setResult(RESULT_OK,output);
        finish();
    }

    @Override
    public void onPositionGet(int pos) {
        // Only a null or empty list is rejected. pos must be a valid index, or get(pos) throws
        // IndexOutOfBoundsException.
        if (courseDetailsData != null && courseDetailsData.size() > 0) {
            courseId = courseDetailsData.get(pos).getCourseId();
            courseName = courseDetailsData.get(pos).getCourseName();
            // Exactly one row ends with status 1; for two rows and pos 0, the statuses become 1,
            // 0. The adapter is rebuilt and the list scrolled to pos on each pass.
            for (int i = 0; i < courseDetailsData.size(); i++) {
                if (pos == i) {
                    courseDetailsData.get(i).setSelectStatus(1);
                } else {
                    courseDetailsData.get(i).setSelectStatus(0);
                }
                mAdapter = new CourseAdapter(courseDetailsData, this, this);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.scrollToPosition(pos);
            }
        }

    }
    class GetAllCourse extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Log.e("TAG",":::::::LOGIN:::::: "+login_response);
                JSONObject jsonobject = new JSONObject(login_response);

                // Courses are read only when quotes_api_status is 1.
                if (jsonobject.getInt("quotes_api_status")==1) {
                    String allDetails = jsonobject.getString("quotes_details");
                    JSONArray jsonArray = new JSONArray(allDetails);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CourseModel cm=new CourseModel();
                        // exams_id becomes the course id and exams_name the name, and every parsed
                        // row ends unselected.
                        cm.setCourseId(jsonObject.getInt("exams_id"));
                        cm.setCourseName(jsonObject.getString("exams_name"));
                        cm.setSelectStatus(jsonObject.getInt("exams_id"));
                        cm.setSelectStatus(0);

                        courseDetailsData.add(cm);
                    }

                }

            } catch (Exception e) {
                // A parse error or missing key ends parsing here. Rows already appended remain,
                // and onPostExecute still runs.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {

                // Main-thread rebind that shows the fixed rows together with any parsed ones.
                mAdapter = new CourseAdapter(courseDetailsData,SubjectSelectionActivity.this, SubjectSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
