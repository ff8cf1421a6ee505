/*
 * Lets the user pick one subject from a single-column list backed by CourseAdapter. onCreate seeds
 * the list with two fixed entries and launches GetAllCourse. That task appends entries parsed from
 * the login_response JSON and rebinds the adapter when it finishes. onPositionGet flags the entry
 * at the given index as the only selected one and records its id and name. Pressing back finishes
 * with RESULT_OK.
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

import com.norrivik.higher.graphtheory.Adaptor.CourseAdapter;
import com.norrivik.higher.graphtheory.Listner.OnPositionListener;
import com.norrivik.higher.graphtheory.Model.CourseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectSelectionActivity extends AppCompatActivity implements OnPositionListener {

    RecyclerView mRecyclerView;
    TextView btnYes, btnNo;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * The list both adapters render; onCreate seeds it, GetAllCourse appends to it, and
     * onPositionGet only changes status flags.
     */
    private ArrayList<CourseModel> courseDetailsData;
    int courseId=0;
    String courseName = "";

    String login_response = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = (int) (dm.widthPixels * 0.5);
        setContentView(R.layout.select_subject_activity);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Supersedes the linear manager above; one span gives a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        courseDetailsData = new ArrayList<>();

        // The task runs in the background, so the fixed entries below are added while loading may
        // still be in progress.
        new GetAllCourse().execute();

        CourseModel cm = new CourseModel();
        cm.setCourseId(11);
        cm.setCourseName("Math");
        cm.setSelectStatus(0);
        courseDetailsData.add(cm);

        CourseModel cm2 = new CourseModel();
        cm2.setCourseId(12);
        cm2.setCourseName("Phyasics");
        // cm2 goes into the list before its status is set, which works because the list stores
        // that same object.
        courseDetailsData.add(cm2);
        cm2.setSelectStatus(0);

        mAdapter = new CourseAdapter(courseDetailsData, this, SubjectSelectionActivity.this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        Intent output = new Intent();
        // An empty actionStr extra is sent back with RESULT_OK before the activity closes.
        output.putExtra("actionStr", "");
        setResult(Activity.RESULT_OK, output);
        finish();
    }

    @Override
    public void onPositionGet(int pos) {

        // Null or empty lists are ignored; an out-of-range pos makes get throw
        // IndexOutOfBoundsException.
        if (courseDetailsData != null && courseDetailsData.size() > 0) {
            courseId = courseDetailsData.get(pos).getCourseId();
            courseName = courseDetailsData.get(pos).getCourseName();
            for (int i = 0; i < courseDetailsData.size(); i++) {
                // Exactly one entry ends with status 1, e.g. pos 0 in a two-entry list gives 1, 0.
                if (pos == i) {
                    courseDetailsData.get(i).setSelectStatus(1);
                } else {
                    courseDetailsData.get(i).setSelectStatus(0);
                }
                mAdapter = new CourseAdapter(courseDetailsData, this, SubjectSelectionActivity.this);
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
                Log.e("TAG", ":::::::LOGIN:::::: " + login_response);
                JSONObject jsonobject = new JSONObject(login_response);

                // Only a quotes_api_status of 1 lets entries be read; any other value adds
                // nothing.
                if (jsonobject.getInt("quotes_api_status") == 1) {

                    String allDetails = jsonobject.getString("quotes_details");
                    JSONArray jsonArray = new JSONArray(allDetails);

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CourseModel cm = new CourseModel();
                        // Needs an int exams_id and a string exams_name in each element; a bad
                        // element throws, ending the loop but keeping earlier entries.
                        cm.setCourseId(jsonObject.getInt("exams_id"));
                        cm.setCourseName(jsonObject.getString("exams_name"));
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
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {
                // Runs on the main thread after loading, so a new CourseAdapter shows the fixed
                // and loaded entries together.
                mAdapter = new CourseAdapter(courseDetailsData, SubjectSelectionActivity.this, SubjectSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
