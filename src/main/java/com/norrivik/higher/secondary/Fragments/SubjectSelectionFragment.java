/*
 * Builds a subject-picking screen with two banner ads, a swipeable pager of two subject cards and
 * a one-column list of five hard-coded subject rows. The fragment passes itself as the
 * OnPositionListener to the card adapter, both shadow transformers and the list adapter. A
 * position reported by any of them ends in onPositionGet, which forwards it to the shared main
 * activity held in Constants. All views and row data are rebuilt each time onCreateView runs, and
 * the lifecycle overrides only call through to the superclass.
 */
package com.norrivik.higher.secondary.Fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.norrivik.higher.secondary.Adaptor.AllSubjectAdapter;
import com.norrivik.higher.secondary.CardView.CardFragmentPagerAdapter;
import com.norrivik.higher.secondary.CardView.CardItem;
import com.norrivik.higher.secondary.CardView.CardPagerAdapter;
import com.norrivik.higher.secondary.CardView.ShadowTransformer;
import com.norrivik.higher.secondary.Listner.OnPositionListener;
import com.norrivik.higher.secondary.Model.CourseModel;
import com.norrivik.higher.secondary.R;
import com.norrivik.higher.secondary.Utils.Constants;

import java.util.ArrayList;

public class SubjectSelectionFragment extends Fragment implements OnPositionListener {

    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;


    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private CardFragmentPagerAdapter mFragmentCardAdapter;
    private ShadowTransformer mFragmentCardShadowTransformer;
    private ViewPager mViewPager;

    /**
     * Rows for the list, replaced by a new list on every onCreateView.
     */
    private ArrayList<CourseModel> courseDetailsData;
    private AdView mAdView;
    private AdView mAdView1;
    int courseId = 0;
    String courseName = "";
    String login_response="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // This shared static is set to 1 each time this view is created, before the layout is
        // inflated.
        Constants.SCREEN_CODE = 1;
        View rootView = inflater.inflate(R.layout.select_subject_activity, container, false);
        // Initialises the mobile ads SDK before either banner requests an ad. This call runs again
        // on every view creation.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
        mAdView = rootView.findViewById(R.id.adView);
        mAdView1 = rootView.findViewById(R.id.adView1);
        // Each banner gets its own freshly built request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        mViewPager = rootView.findViewById(R.id.viewPager);

        // The pager holds two fixed cards, and each is registered with this fragment as its
        // position listener.
        mCardAdapter = new CardPagerAdapter();
        mCardAdapter.addCardItem(new CardItem("Math", "NCERT Solutions of Class X Maths books is given here."), this);
        mCardAdapter.addCardItem(new CardItem("Science", "Physics Revision Notes, Short Key Notes for CBSE (NCERT)."), this);

        // The fragment-based card adapter is given 2dp converted to pixels for the current screen
        // (see dpToPixels).
        mFragmentCardAdapter = new CardFragmentPagerAdapter(getActivity().getSupportFragmentManager(),
                dpToPixels(2, getActivity()));



        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter, this);
        mFragmentCardShadowTransformer = new ShadowTransformer(mViewPager, mFragmentCardAdapter, this);

        // The pager is bound to mCardAdapter and mCardShadowTransformer. The false flag keeps the
        // normal child drawing order.
        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // Up to three pages on each side of the current one stay alive. With only two cards, both
        // remain attached while swiping.
        mViewPager.setOffscreenPageLimit(3);

        mCardShadowTransformer.enableScaling(true);
        mFragmentCardShadowTransformer.enableScaling(true);

        mRecyclerView = rootView.findViewById(R.id.recyclerview);
        // The list's own bounds do not depend on its contents, so RecyclerView can skip a full
        // relayout when items change.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // This one-column grid replaces the linear manager set just above, so rows still stack one
        // per line.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        courseDetailsData = new ArrayList<CourseModel>();

        // Five fixed rows are added in this order, and each starts with selectStatus 0.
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

        CourseModel cm2 = new CourseModel();
        cm2.setCourseId(12);
        cm2.setCourseName("Chemistry");
        cm2.setSelectStatus(0);
        courseDetailsData.add(cm2);

        CourseModel cm4 = new CourseModel();
        cm4.setCourseId(12);
        cm4.setCourseName("Information Pratice");
        cm4.setSelectStatus(0);
        courseDetailsData.add(cm4);

        CourseModel cm3 = new CourseModel();
        cm3.setCourseId(12);
        cm3.setCourseName("Biology");
        cm3.setSelectStatus(0);
        courseDetailsData.add(cm3);

        // The adapter receives the row list, the host activity and this fragment as its listener.
        mAdapter = new AllSubjectAdapter(courseDetailsData, getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);


        return rootView;


    }

    /**
     * Multiplies by the display density, so 2dp on a screen of density 2.0 gives 4.0 pixels. The
     * result is a float and is not rounded.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onPositionGet(int pos) {
        Log.e("PosLog", ":::::Postion:::::::" + pos);
        // Constants.mainActivity starts out null, so it must be assigned before any position
        // arrives here. Otherwise this call throws a NullPointerException. The index is passed on
        // unchanged.
        Constants.mainActivity.ChapterFragment(pos);

    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
