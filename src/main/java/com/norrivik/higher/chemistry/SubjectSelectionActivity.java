/*
 * Lists course entries in one column and records which one the user selects. onCreate seeds the
 * list with two fixed entries, binds a CourseAdapter and starts GetAllCourse. That task may append
 * entries parsed from login_response, then rebinds the adapter when it finishes. The activity
 * implements OnPositionListener and is passed to the adapter; onPositionGet gives the tapped entry
 * status 1 and the rest status 0.
 */
package com.norrivik.higher.chemistry;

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

import com.norrivik.higher.chemistry.Adaptor.CourseAdapter;
import com.norrivik.higher.chemistry.Listner.OnPositionListener;
import com.norrivik.higher.chemistry.Model.CourseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectSelectionActivity extends AppCompatActivity implements OnPositionListener {


	RecyclerView mRecyclerView;
	private RecyclerView.Adapter mAdapter;
	private RecyclerView.LayoutManager mLayoutManager;
	private ArrayList<CourseModel> courseDetailsData;

	/**
	 * Id of the last selected entry, kept by onPositionGet along with courseName.
	 */
	int courseId	=	0;


	TextView btnYes,btnNo;
	String courseName = "";
	/**
	 * Input text for GetAllCourse; it must parse as a JSON object for any entry to be added.
	 */
	String login_response = "";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Must precede setContentView; Android rejects window features once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		DisplayMetrics me = getResources().getDisplayMetrics();
		final int width = (int) (me.widthPixels * (0.50));
		setContentView(R.layout.select_subject_activity);
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);





		mRecyclerView = findViewById(R.id.recyclerview);
		mRecyclerView.setHasFixedSize(true);
		// use a linear layout manager
		mLayoutManager = new LinearLayoutManager(SubjectSelectionActivity.this, LinearLayoutManager.VERTICAL, false);
		mRecyclerView.setLayoutManager(mLayoutManager);
		// Replaces the linear manager just set; a span of one yields a single vertical column.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

		// Recyclerview adapter
		courseDetailsData = new ArrayList<>();



		// Parsed entries join the same list as the fixed ones; onPostExecute rebinds once parsing
		// ends.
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

		// The list stores this object, so setting the status after add still changes the shown
		// entry.
		cm1.setSelectStatus(0);

		mAdapter = new CourseAdapter(courseDetailsData, SubjectSelectionActivity.this, SubjectSelectionActivity.this);

		// set adaptercomponent.
		mRecyclerView.setAdapter(mAdapter);



	}

	@Override
	public void onBackPressed() {

		// Back press reports RESULT_OK with an empty actionStr extra, not a cancel.
		Intent returnIntent = new Intent();
		returnIntent.putExtra("actionStr", "");
		setResult(RESULT_OK, returnIntent);
		finish();
	}


	@Override
	public void onPositionGet(int pos) {

		// pos must index the list. Example: three entries and pos 2 give statuses 0, 0 and 1, and
		// courseId comes from the third entry.
		if (courseDetailsData != null && courseDetailsData.size() > 0) {
			courseId = courseDetailsData.get(pos).getCourseId();
			courseName = courseDetailsData.get(pos).getCourseName();
			for (int i = 0; i < courseDetailsData.size(); i++) {
				if (pos == i) {
					courseDetailsData.get(i).setSelectStatus(1);
				} else {
					courseDetailsData.get(i).setSelectStatus(0);
				}
				// Runs on every iteration, so the adapter is recreated once per entry and the view
				// scrolls to pos each time.
				mAdapter = new CourseAdapter(courseDetailsData, SubjectSelectionActivity.this, SubjectSelectionActivity.this);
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
				int status = jsonobject.getInt("quotes_api_status");
				// Only status 1 leads to reading quotes_details.
				if (status == 1) {



					String allDetails = jsonobject.getString("quotes_details");

					JSONArray jsonArray = new JSONArray(allDetails);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObject = jsonArray.getJSONObject(i);
						CourseModel cm = new CourseModel();
						cm.setCourseId(jsonObject.getInt("exams_id"));
						cm.setCourseName(jsonObject.getString("exams_name"));
						cm.setSelectStatus(jsonObject.getInt("exams_id"));
						// Overwrites the exams_id just stored, so parsed entries start unselected.
						cm.setSelectStatus(0);
						courseDetailsData.add(cm);
					}




				}
			} catch (Exception e) {
				// Errors are printed and end parsing; entries added before the failure remain.
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);

			try {

				// Main-thread rebind that shows all entries, fixed and parsed.
				mAdapter = new CourseAdapter(courseDetailsData, SubjectSelectionActivity.this,SubjectSelectionActivity.this);

				mRecyclerView.setAdapter(mAdapter);


			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}







}
