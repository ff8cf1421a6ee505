/*
 * Shows the chapter list of one subject as a horizontal row of cards and opens the tapped chapter
 * in HtmlPlayerActivity. The host picks the subject through setClickPos before the view is built.
 * onCreateView then turns the matching title array into CourseModel rows and hands them to
 * AllChapterAdapter, which calls back onPositionGet with the tapped row's position. clickPos
 * survives recreation through the saved instance state. For subject 3 a tap is gated on the shared
 * Constants.lastPlayTime and a network check before the player starts; other subjects start it
 * directly.
 */
package com.norrivik.higher.statistic.Fragments;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.norrivik.higher.statistic.Adaptor.AllChapterAdapter;
import com.norrivik.higher.statistic.HtmlPlayerActivity;
import com.norrivik.higher.statistic.Listner.OnPositionListener;
import com.norrivik.higher.statistic.Model.CourseModel;
import com.norrivik.higher.statistic.R;
import com.norrivik.higher.statistic.Utils.Constants;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the OnPositionListener for its own adapter, so row taps come back to this fragment
 * rather than to the host activity.
 */
public class ChapterSelectionFragment extends Fragment implements OnPositionListener {
    RecyclerView mRecyclerView;
    /**
     * Assigned only when the chosen subject has a title array; otherwise the RecyclerView keeps no
     * adapter at all.
     */
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Two banner views from the layout, each loaded with its own AdRequest in onCreateView.
     */
    private AdView mAdView;
    private AdView mAdView1;

    /**
     * Rebuilt as a new list in every onCreateView, so building the view again does not append the
     * titles a second time.
     */
    private ArrayList<CourseModel> courseDetailsData;
    /**
     * Subject index matched in onCreateView: 0 selects mathChapter, 1 phy, 2 chemChapter, 3 info,
     * 4 bio. It defaults to 0, so a fragment shown without setClickPos lists mathChapter.
     */
    private int clickPos = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that Android makes anew (rotation, restore) gets back the subject it showed.
        if (savedInstanceState != null) {
            clickPos = savedInstanceState.getInt("clickPos");
        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {

        // Written into the shared Constants each time the view is built, so the shared value reads
        // 2 after this fragment builds its view, until other code changes it.
        Constants.SCREEN_CODE = 2;
        View rootView = inflater.inflate(R.layout.all_chapter_fragment, container, false);
        // Ads are initialized with the R.string.config resource before either banner requests an
        // ad.
        MobileAds.initialize(getActivity(), getResources().getString(R.string.config));
        mAdView = rootView.findViewById(R.id.adView);
        mAdView1 = rootView.findViewById(R.id.adView1);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

        AdRequest adRequest1 = new AdRequest.Builder()
                .build();

        mAdView1.loadAd(adRequest1);


        mRecyclerView = rootView.findViewById(R.id.recyclerview);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        courseDetailsData = new ArrayList<CourseModel>();

        // Each array's order is the chapter order: the index becomes both the CourseModel id and
        // the chapterClick extra sent to the player, so inserting or reordering a title shifts the
        // number sent for every later title.
        String[] mathChapter = {
                "ADJUSTED R-SQUARED",
                "ANALYSIS OF VARIANCE",
                "ARITHMETIC MEAN",
                "ARITHMETIC MEDIAN",
                "ARITHMETIC MODE",
                "ARITHMETIC RANGE",
                "BAR GRAPH",
                "BEST POINT ESTIMATION",
                "BETA DISTRIBUTION",
                "BINOMIAL DISTRIBUTION",
                "BLACK-SCHOLES MODEL",
                "BOXPLOTS",
                "CENTRAL LIMIT THEOREM",
                "CHEBYSHEV'S THEOREM",
                "CHI-SQUARED DISTRIBUTION",
                "CHI SQUARED TABLE",
                "CIRCULAR PERMUTATION",
                "CLUSTER SAMPLING",
                "COHEN'S KAPPA COEFFICIENT",
                "COMBINATION",
                "COMBINATION WITH REPLACEMENT",
                "COMPARING PLOTS",
                "CONTINUOUS UNIFORM DISTRIBUTION",
                "CUMULATIVE FREQUENCY",
                "CO-EFFICIENT OF VARIATION",
                "CORRELATION CO-EFFICIENT",
                "CUMULATIVE PLOTS",
                "CUMULATIVE POISSON DISTRIBUTION",
                "DATA COLLECTION",
                "DATA COLLECTION - QUESTIONAIRE DESIGNING",
                "DATA COLLECTION - OBSERVATION",
                "DATA COLLECTION - CASE STUDY METHOD",
                "DATA PATTERNS",
                "DECILES STATISTICS",
                "DOT PLOT",
                "EXPONENTIAL DISTRIBUTION",
                "F DISTRIBUTION",
                "F TEST TABLE",
                "FACTORIAL",
                "FREQUENCY DISTRIBUTION",
                "GAMMA DISTRIBUTION",
                "GEOMETRIC MEAN",
                "GEOMETRIC PROBABILITY DISTRIBUTION",
                "GOODNESS OF FIT",
                "GRAND MEAN",
                "GUMBEL DISTRIBUTION",
                "HARMONIC MEAN",
                "HARMONIC NUMBER",
                "HARMONIC RESONANCE FREQUENCY",
                "HISTOGRAMS",
                "HYPERGEOMETRIC DISTRIBUTION",
                "HYPOTHESIS TESTING",
                "INTERVAL ESTIMATION",
                "INVERSE GAMMA DISTRIBUTION",
                "KOLMOGOROV SMIRNOV TEST",
                "KURTOSIS",
                "LAPLACE DISTRIBUTION",
                "LINEAR REGRESSION",
                "LOG GAMMA DISTRIBUTION",
                "LOGISTIC REGRESSION",
                "MCNEMAR TEST",
                "MEAN DEVIATION",
                "MEANS DIFFERENCE",
                "MULTINOMIAL DISTRIBUTION",
                "NEGATIVE BINOMIAL DISTRIBUTION",
                "POISSON DISTRIBUTION",
                "POOLED VARIANCE (R)",
                "POWER CALCULATOR",
                "PROBABILITY",
                "PROBABILITY ADDITIVE THEOREM",
                "PROBABILITY MULTIPLECATIVE THEOREM",
                "PROBABILITY BAYES THEOREM",
                "PROBABILITY DENSITY FUNCTION",
                "PROCESS CAPABILITY (CP) & PROCESS PERFORMANCE (PP)",
                "PROCESS SIGMA",
                "QUADRATIC REGRESSION EQUATION",
                "QUALITATIVE DATA VS QUANTITATIVE DATA",
                "QUARTILE DEVIATION",
                "RANGE RULE OF THUMB",
                "RAYLEIGH DISTRIBUTION",
                "REGRESSION INTERCEPT CONFIDENCE INTERVAL",
                "RELATIVE STANDARD DEVIATION",
                "RELIABILITY COEFFICIENT",
                "REQUIRED SAMPLE SIZE",
                "RESIDUAL ANALYSIS",
                "RESIDUAL SUM OF SQUARES",
                "ROOT MEAN SQUARE",
                "SAMPLE PLANNING",
                "SAMPLING METHODS",
                "SCATTERPLOTS",
                "SHANNON WIENER DIVERSITY INDEX",
                "SIGNAL TO NOISE RATIO",
                "SIMPLE RANDOM SAMPLING",
                "SKEWNESS",
                "STANDARD DEVIATION",
                "STANDARD ERROR ( SE )",
                "STANDARD NORMAL TABLE",
                "STATISTICAL SIGNIFICANCE",
                "STATISTICS FORMULAS",
                "STATISTICS NOTATION",
                "STEM AND LEAF PLOT",
                "STRATIFIED SAMPLING",
                "STUDENT T TEST",
                "SUM OF SQUARE",
                "T-DISTRIBUTION TABLE",
                "TI 83 EXPONENTIAL REGRESSION",
                "TRANSFORMATIONS",
                "TRIMMED MEAN",
                "TYPE I & II ERROR",
                "VARIANCE",
                "VENN DIAGRAM",
                "WEAK LAW OF LARGE NUMBERS",
                "Z TABLE",
                "NORMAL DISTRIBUTION",
                "ODD AND EVEN PERMUTATION",
                "ONE PROPORTION Z TEST",
                "OUTLIER FUNCTION",
                "PERMUTATION",
                "PERMUTATION WITH REPLACEMENT",
                "PIE CHART"
        };

        String[] chemChapter = {
                "The Solid State",
                "Solutions",
                "Electrochemistry",
                "Chemical Kinetics",
                "Surface Chemistry",
                "General Principles and Processes of Isolation of Elements",
                "The p-Block Elements",
                "The d-and f-Block Elements",
                "Coordination Compounds",
                "Haloalkanes and Haloarenes",
                "Alcohols, Phenols and Ethers",
                "Aldehydes, Ketones and Carboxylic Acids",
                "Amines",
                "Biomolecules",
                "Polymers",
                "Chemistry in Everyday Life"
        };

        String[] phy = {
                "Chemical Reactions and Equations",
                "Acids, Bases and Salts",
                "Metals and Non-metals",
                "Carbon and its Compounds",
                "Periodic Classification of Elements",
                "Life Processes",
                "Control and Coordination",
                "How do Organisms Reproduce?",
                "Heredity and Evolution",
                "Light – Reflection and Refraction",
                "Human Eye and Colourful World",
                "Electricity",
                "Magnetic Effects of Electric Current",
                "Sources of Energy",
                "Our Environment",
                "Management of Natural Resources"
        };

        String[] info = {
                "Computer Fundamentals and Networking-Introduction to Computer and Generation",
                "Programming-Computer programming language methodology software",
                "Introduction To C++ - Operators,C Characters It's Methods",
                "Programming in C++ - Data Structure Interview, Loops and Statements with Exeamples",
                "Programming in C++ - Object-Oriented Programming Switch Case, Funcutions and Input Output files",
                "Programming in C++ - Types of Array, Ponter and Linear Search"
        };
        String[] bio = {
                "Reproduction in Organisms",
                "Sexual Reproduction in Flowering Plants",
                "Human Reproduction Process",
                "Reproductive Health",
                "GENETICS AND MOLECULAR",
                "Molecular Basis of Inheritance",
                "Evolution",
                "Human Health and Disease",
                "Strategies For Enhancement in Food Production",
                "Microbes in Human Welfare",
                "Biotechnology Principles",
                "Biotechnology and its Applications",
                "Organisms and Populations"
        };

        // Each value from 0 to 4 picks exactly one array; 3 and 4 are tested out of order. Any
        // value outside 0 to 4 leaves alldata null.
        String[] alldata = null;
        if (clickPos == 0) {
            alldata = mathChapter;
        } else if (clickPos == 1) {
            alldata = phy;
        } else if (clickPos == 2) {
            alldata = chemChapter;
        } else if (clickPos == 4) {
            alldata = bio;
        } else if (clickPos == 3) {
            alldata = info;
        }

        // A null or empty array skips both the rows and setAdapter, leaving the list blank.
        if (alldata != null && alldata.length > 0) {

            // With clickPos 2 the loop runs 16 times and produces ids 0 to 15. AllChapterAdapter
            // labels them Chapter 1 to Chapter 16 from the row position, not from the id.
            for (int i = 0; i < alldata.length; i++) {
                CourseModel cm = new CourseModel();
                cm.setCourseId(i);
                cm.setCourseName(alldata[i]);
                // Every row starts with select status 0; nothing in this class changes it
                // afterwards.
                cm.setSelectStatus(0);
                courseDetailsData.add(cm);
            }


            // The adapter gets this fragment as its listener, so each row's button calls
            // onPositionGet with that row's position.
            mAdapter = new AllChapterAdapter(courseDetailsData, getActivity(), this);
            mRecyclerView.setAdapter(mAdapter);
        }


        return rootView;
    }

    /**
     * Changes the rows only if called before onCreateView builds the list. A later call still
     * changes what onPositionGet sends and whether the subject 3 gate applies, but not the rows
     * already shown.
     */
    public void setClickPos(int clickPos) {
        this.clickPos = clickPos;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the read in onCreate under the same key. Renaming one side without the other
        // sends a recreated fragment back to subject 0, because getInt then returns its default.
        outState.putInt("clickPos", clickPos);
    }

    /**
     * pos is the adapter position, which equals the index in the chosen array, so it is sent
     * unchanged as the chapter number.
     */
    @Override
    public void onPositionGet(int pos) {

        // Subject 3 may only be reopened once two minutes have passed since the last play
        if(clickPos==3 && Constants.lastPlayTime!=0){
            // lastPlayTime is read as epoch milliseconds, like currentTimeMillis. A change to the
            // device clock changes this difference.
            long diffInMs = System.currentTimeMillis() - Constants.lastPlayTime;
            // toSeconds truncates: 120999 ms gives 120, which still fails the test below, so the
            // wait is really just over two minutes.
            long diffInSec = TimeUnit.MILLISECONDS.toSeconds(diffInMs);

            // Logged at error level on every gated tap, whatever the outcome.
            Log.e("CHAPTER",":::::::::Total Time in Second:::::::"+diffInSec);
            // The comparison is strictly greater: a tap at exactly 120 seconds is refused.
            if(diffInSec>120) {
                // The network check blocks this click handler until the lookup returns or fails.
                if(isInternetAvailable()) {
                    // Cleared before the player starts, so later taps skip the timer until
                    // lastPlayTime is set non-zero again.
                    Constants.lastPlayTime = 0;
                    Intent in = new Intent(getActivity(), HtmlPlayerActivity.class);
                    // These keys and values match the ungated branch below, so the player gets the
                    // same extras on both paths.
                    in.putExtra("subjectClick", clickPos);
                    in.putExtra("chapterClick", pos);
                    startActivity(in);
                }else{
                    Toast.makeText(getActivity(),"Need internet connectivity to data from server.",Toast.LENGTH_SHORT).show();
                }
            }else{
                // A refused tap leaves lastPlayTime unchanged, so the wait keeps counting from the
                // same moment.
                Toast.makeText(getActivity(),"Please Wait 2 minuts.",Toast.LENGTH_SHORT).show();
            }


        }else {
            // Reached for every subject but 3, and for subject 3 while lastPlayTime is 0. This
            // path makes no network check.
            Intent in = new Intent(getActivity(), HtmlPlayerActivity.class);
            in.putExtra("subjectClick", clickPos);
            in.putExtra("chapterClick", pos);
            startActivity(in);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        // Only defers to the superclass; no reference to the host activity is kept.
        super.onAttach(activity);

    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Decides by resolving a host name: a lookup that returns an address counts as online.
     */
    public boolean isInternetAvailable() {
        try {
            // The lookup runs on a thread of its own: Android refuses network calls on the main thread.
            FutureTask<InetAddress> lookup = new FutureTask<>(() -> InetAddress.getByName("www.google.com"));
            new Thread(lookup).start();
            // get waits with no timeout. Here the caller is a click handler on the main thread, so
            // a slow resolver stalls the UI until the lookup returns or fails.
            InetAddress ipAddr = lookup.get();
            // An InetAddress is compared with a String here, so equals never matches and any
            // resolved address yields true.
            return !ipAddr.equals("");
        } catch (InterruptedException | ExecutionException ex) {
        }
        // Reached when the lookup fails, for example when an unknown host surfaces wrapped in an
        // ExecutionException, or when the wait is interrupted.
        return false;
    }
}
