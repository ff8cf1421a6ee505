/*
 * Builds the subject list screen and passes taps on to MainActivity. onCreateView marks this as
 * the subject screen and loads two banner ads. It hides the view pager and fills a one-column
 * RecyclerView with five CourseModel rows, each row's id being its list position. When a row's
 * position comes back through onPositionGet, the shared MainActivity swaps in the chapter screen
 * for that position.
 */
package com.norrivik.higher.chemistry.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.norrivik.higher.chemistry.Adaptor.AllSubjectAdapter;
import com.norrivik.higher.chemistry.Listner.OnPositionListener;
import com.norrivik.higher.chemistry.Model.CourseModel;
import com.norrivik.higher.chemistry.R;
import com.norrivik.higher.chemistry.Utils.Constants;

import java.util.ArrayList;

/**
 * The subject screen: the five subjects of ChapterSelectionFragment, listed in its clickPos order.
 * A tap opens that subject's chapters.
 */
public class SubjectSelectionFragment extends Fragment implements OnPositionListener {

    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private ArrayList<CourseModel> courseDetailsData;
    private AdView mAdView, mAdView1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Screen code 1 makes MainActivity.onBackPressed use the default back handling. Only code
        // 2 sends back to a new copy of this screen.
        Constants.SCREEN_CODE = 1;
        View rootView = inflater.inflate(R.layout.select_subject_activity, container, false);
        MobileAds.initialize(getActivity(), getResources().getString(R.string.config));
        mAdView = rootView.findViewById(R.id.adView);
        mAdView1 = rootView.findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);
        // This app has no subject cards.
        rootView.findViewById(R.id.viewPager).setVisibility(View.GONE);

        mRecyclerView = rootView.findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        // A grid with a single span lays the rows out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        // A row's index here is both its course id and the pos sent on a tap. The two "Chemistry"
        // rows are therefore 0 and 2, and each hands a different clickPos to the chapter screen.
        String[] subjects = new String[]{"Chemistry", "Science", "Chemistry", "Information Practice", "Biology"};
        courseDetailsData = new ArrayList<CourseModel>();
        for (int i = 0; i < subjects.length; i++) {
            CourseModel cm = new CourseModel();
            cm.setCourseId(i);
            cm.setCourseName(subjects[i]);
            cm.setSelectStatus(0);
            courseDetailsData.add(cm);
        }
        // This fragment is given to the adapter as its OnPositionListener, which is how taps reach
        // onPositionGet.
        mAdapter = new AllSubjectAdapter(courseDetailsData, getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);
        return rootView;
    }

    @Override
    public void onPositionGet(int pos) {
        // MainActivity.onCreate sets Constants.mainActivity before this fragment is first shown.
        // The call replaces this screen with a ChapterSelectionFragment that takes pos as its
        // clickPos.
        Constants.mainActivity.ChapterFragment(pos);
    }
}
