/*
 * Shows the chapter list of one subject, chosen by clickPos, in a horizontal RecyclerView beneath
 * two banner ads, and opens HtmlPlayerActivity for the tapped chapter. clickPos is set through
 * setClickPos before the view is built, saved in onSaveInstanceState and restored in onCreate.
 * onCreateView turns the matching string array into CourseModel entries for an AllChapterAdapter,
 * whose button taps come back through onPositionGet. For subject 3, that call is gated by a wait
 * since Constants.lastPlayTime and by a host lookup in isInternetAvailable.
 */
package com.norrivik.higher.physics.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.norrivik.higher.physics.Adaptor.AllChapterAdapter;
import com.norrivik.higher.physics.HtmlPlayerActivity;
import com.norrivik.higher.physics.Listner.OnPositionListener;
import com.norrivik.higher.physics.Model.CourseModel;
import com.norrivik.higher.physics.R;
import com.norrivik.higher.physics.Utils.Constants;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class ChapterSelectionFragment extends Fragment implements OnPositionListener {
    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArrayList<CourseModel> courseDetailsData;
    /**
     * Index of the subject whose chapters are shown. It stays 0, the mathChapter list, if
     * setClickPos is never called.
     */
    private int clickPos = 0;
    private com.google.android.gms.ads.AdView mAdView,mAdView1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // A fragment that Android makes anew (rotation, restore) gets back the subject it showed.
        if (savedInstanceState != null) {
            clickPos = savedInstanceState.getInt("clickPos");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Constants.SCREEN_CODE=2;
        View rootView = inflater.inflate(R.layout.all_chapter_fragment, container, false);
        // Initializes the Mobile Ads SDK before the two banners below load. Each banner is given
        // its own AdRequest with default settings.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
        mAdView=rootView.findViewById(R.id.adView);
        mAdView1=rootView.findViewById(R.id.adView1);

        com.google.android.gms.ads.AdRequest adRequest=new com.google.android.gms.ads.AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

        com.google.android.gms.ads.AdRequest adRequest1=new com.google.android.gms.ads.AdRequest.Builder()
                .build();

        mAdView1.loadAd(adRequest1);

        mRecyclerView = rootView.findViewById(R.id.recyclerview);
        // Tells the RecyclerView that adapter changes won't alter its own size, so it can skip a
        // relayout. The horizontal manager lays chapters out side by side.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The list is rebuilt from scratch each time the view is created, so returning to this
        // fragment does not duplicate entries.
        courseDetailsData = new ArrayList<>();
        String[] mathChapter={"Measurement","Vectors","Motion in Straight Line","Projectile Motion & Circular Motion","Laws of Motion","Work Power & Energy","Rotational Motion","Gravitation","Elasticity","Hydrostatics","Hydrodynamics","Surface Tension","Thermometry and Calorimetry","Kinetic Theory of Gases","Thermodynmics","Transmission of Heat","Oscillations","Waves & Sound"};
        String[] chemChapter={"The Solid State","Solutions","Electrochemistry","Chemical Kinetics","Surface Chemistry","General Principles and Processes of Isolation of Elements","The p-Block Elements","The d-and f-Block Elements","Coordination Compounds","Haloalkanes and Haloarenes","Alcohols, Phenols and Ethers","Aldehydes, Ketones and Carboxylic Acids","Amines","Biomolecules","Polymers","Chemistry in Everyday Life"};
        String[] phy={"Chemical Reactions and Equations","Acids, Bases and Salts","Metals and Non-metals","Carbon and its Compounds","Periodic Classification of Elements","Life Processes","Control and Coordination","How do Organisms Reproduce?","Heredity and Evolution","Light \u2013 Reflection and Refraction","Human Eye and Colourful World","Electricity","Magnetic Effects of Electric Current","Sources of Energy","Our Environment","Management of Natural Resources"};
        String[] info={"Computer Fundamentals and Networking-Introduction to Computer and Generation","Programming-Computer programming language methodology software","Introduction To C++ - Operators,C Characters It's Methods","Programming in C++ - Data Structure Interview, Loops and Statements with Exeamples","Programming in C++ - Object-Oriented Programming Switch Case, Funcutions and Input Output files","Programming in C++ - Types of Array, Ponter and Linear Search"};
        String[] bio={"Reproduction in Organisms","Sexual Reproduction in Flowering Plants","Human Reproduction Process","Reproductive Health","GENETICS AND MOLECULAR","Molecular Basis of Inheritance","Evolution","Human Health and Disease","Strategies For Enhancement in Food Production","Microbes in Human Welfare","Biotechnology Principles","Biotechnology and its Applications","Organisms and Populations"};
        // Maps clickPos to a chapter array: 0 is mathChapter, 1 is phy, 2 is chemChapter, 3 is
        // info and 4 is bio. Any other value leaves alldata null.
        String[] alldata = null;
        if (clickPos==0){
            alldata=mathChapter;
        }else if (clickPos==1){
            alldata=phy;
        }else if (clickPos==2){
            alldata=chemChapter;
        }else if (clickPos==4){
            alldata=bio;
        }
        else if (clickPos==3){
            alldata=info;
        }
        // Ids follow the array index, and every entry starts with select status 0. With a null
        // array, no adapter is attached and the list stays empty.
        if (alldata!=null && alldata.length>0) {
            for (int i = 0; i < alldata.length; i++) {
                CourseModel cm = new CourseModel();
                cm.setCourseId(i);
                cm.setCourseName(alldata[i]);
                cm.setSelectStatus(0);
                courseDetailsData.add(cm);
            }
            // Passing this fragment lets the adapter call onPositionGet when a chapter's button is
            // tapped.
            mAdapter = new AllChapterAdapter(courseDetailsData, getActivity(), this);
            mRecyclerView.setAdapter(mAdapter);
        }
        return rootView;
    }

    /**
     * Takes effect only if called before onCreateView runs, since the array is chosen there.
     */
    public void setClickPos(int clickPos){
        this.clickPos=clickPos;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads back.
        outState.putInt("clickPos", clickPos);
    }

    /**
     * Starts HtmlPlayerActivity with "subjectClick" set to clickPos and "chapterClick" set to the
     * tapped index. Subject 3 is held back while Constants.lastPlayTime is non-zero and too
     * recent; other subjects, or a zero lastPlayTime, open at once.
     */
    @Override
    public void onPositionGet(int pos) {
        if (clickPos==3 && Constants.lastPlayTime!=0){
            // Elapsed time is truncated to whole seconds. For example, 120999 ms becomes 120,
            // which is not above 120, so the user is asked to wait; 121000 ms gives 121 and
            // passes.
            long diffInMs = System.currentTimeMillis() - Constants.lastPlayTime;
            long diffInSec = TimeUnit.MILLISECONDS.toSeconds(diffInMs);
            Log.e("ROWAN",":::::::::Total Time in Second:::::::"+diffInSec);
            if (diffInSec>120){
                // Connectivity is checked only after the wait has passed. A failed check shows a
                // toast and keeps lastPlayTime, so the wait is still satisfied on the next tap.
                if (isInternetAvailable()) {
                    // Clearing lastPlayTime makes the next subject-3 tap skip the wait unless
                    // lastPlayTime is set non-zero again.
                    Constants.lastPlayTime=0;
                    Intent in = new Intent(getActivity(), HtmlPlayerActivity.class);
                    in.putExtra("subjectClick", clickPos);
                    in.putExtra("chapterClick", pos);
                    startActivity(in);
                }else {
                    Toast.makeText(getActivity(), "Need internet connectivity to data from server.", Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(getActivity(),"Please Wait 2 minuts.",Toast.LENGTH_SHORT).show();
            }
        }else {
            Intent in = new Intent(getActivity(), HtmlPlayerActivity.class);
            in.putExtra("subjectClick", clickPos);
            in.putExtra("chapterClick", pos);
            startActivity(in);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach( activity );
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Resolves a host name to test connectivity. lookup.get() waits on the calling thread until
     * the lookup finishes. Any resolved address gives true, and a failed lookup arrives as an
     * ExecutionException and gives false.
     */
    public boolean isInternetAvailable() {
        try {
            // The lookup runs on a thread of its own: Android refuses network calls on the main thread.
            FutureTask<InetAddress> lookup = new FutureTask<>(() -> InetAddress.getByName("www.google.com"));
            new Thread(lookup).start();
            InetAddress ipAddress = lookup.get();
            if (ipAddress.equals("")) {
                return false;
            } else {
                return true;
            }
        } catch (InterruptedException | ExecutionException e) {
            return false;
        }
    }
}
