/*
 * Lets the user pick one subject from a single-column list. onCreate seeds the list with two fixed
 * subjects, binds a CourseAdapter and starts GetAllCourse to append subjects parsed from
 * login_response. onPositionGet marks the chosen entry and records its id and name. Back returns
 * RESULT_OK with an empty actionStr.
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

import com.norrivik.higher.enviroment.Adaptor.CourseAdapter;
import com.norrivik.higher.enviroment.Listner.OnPositionListener;
import com.norrivik.higher.enviroment.Model.CourseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectSelectionActivity extends AppCompatActivity implements OnPositionListener {

    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    RecyclerView mRecyclerView;

    /**
     * Shared by the adapter, the selection callback and the worker thread; every adapter built
     * here wraps this list.
     */
    private ArrayList<CourseModel> courseDetailsData;

    int courseId = 0;
    TextView btnYes, btnNo;
    String courseName = "";
    String login_response = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, the only point at which Android accepts window
        // features.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = (int) (dm.widthPixels * 0.50);

        setContentView(R.layout.select_subject_activity);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // This single-span grid supersedes the linear manager, giving one column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        courseDetailsData = new ArrayList<CourseModel>();
        // Runs in the background while the fixed subjects below are added; onPostExecute rebinds
        // the adapter so parsed subjects also show.
        new GetAllCourse().execute();
        CourseModel cm = new CourseModel();
        cm.setCourseId(11);
        cm.setCourseName("Math");
        cm.setSelectStatus(0);
        courseDetailsData.add(cm);

        CourseModel cm1 = new CourseModel();
        cm1.setCourseId(12);
        cm1.setCourseName("Phyasics");
        // cm1's status is set after insertion, which still works because the list stores the
        // object itself.
        courseDetailsData.add(cm1);
        cm1.setSelectStatus(0);

        // The activity doubles as the OnPositionListener argument.
        mAdapter = new CourseAdapter(courseDetailsData, this, SubjectSelectionActivity.this);
        mRecyclerView.setAdapter(mAdapter);


    }


    @Override
    public void onBackPressed() {
        Intent output = new Intent();
        output.putExtra("actionStr", "");
        setResult(RESULT_OK, output);
        this.finish();
    }

    @Override
    public void onPositionGet(int pos) {
        if (courseDetailsData != null && courseDetailsData.size() > 0) {
            // An out-of-range pos makes get throw IndexOutOfBoundsException; only an empty list is
            // screened out.
            courseId = courseDetailsData.get(pos).getCourseId();
            courseName = courseDetailsData.get(pos).getCourseName();
            // Only index pos ends at 1; with two entries and pos 0, the statuses become 1 and 0.
            for (int i = 0; i < courseDetailsData.size(); i++) {
                if (pos == i) {
                    courseDetailsData.get(i).setSelectStatus(1);
                } else {
                    courseDetailsData.get(i).setSelectStatus(0);
                }
                // Binding a new CourseAdapter redraws the statuses, and scrolling keeps pos
                // visible.
                mAdapter = new CourseAdapter(courseDetailsData, this, SubjectSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.scrollToPosition(pos);
            }
        }
    }

    /**
     * Background loader whose null result is ignored.
     */
    class GetAllCourse extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        protected String doInBackground(String... args) {
            try {

                Log.e("TAG", ":::::::LOGIN:::::: " + login_response);

                // Needs quotes_api_status equal to 1 and a quotes_details array of objects with
                // exams_id and exams_name. Any other status adds nothing, and a missing or
                // malformed key throws into the catch below, keeping the entries appended so far.
                JSONObject jsonobject = new JSONObject(login_response);
                int jsonArrayStatus = jsonobject.getInt("quotes_api_status");
                if (jsonArrayStatus == 1) {
                    String allDetails = jsonobject.getString("quotes_details");
                    JSONArray jsonArray = new JSONArray(allDetails);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CourseModel cm = new CourseModel();
                        cm.setCourseId(jsonObject.getInt("exams_id"));
                        cm.setCourseName(jsonObject.getString("exams_name"));
                        cm.setSelectStatus(jsonObject.getInt("exams_id"));
                        // The final status is 0, replacing the exams_id value stored just before.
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
        protected void onPostExecute(String file_url) {
            // On the main thread, rebinding shows whatever the list now holds, parsed rows
            // included.
            super.onPostExecute(file_url);
            try {
                mAdapter = new CourseAdapter(courseDetailsData, SubjectSelectionActivity.this, SubjectSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
