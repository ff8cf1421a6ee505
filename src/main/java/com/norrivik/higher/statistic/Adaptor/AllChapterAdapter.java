package com.norrivik.higher.statistic.Adaptor;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrivik.higher.statistic.Fragments.ChapterSelectionFragment;
import com.norrivik.higher.statistic.Model.CourseModel;
import com.norrivik.higher.statistic.R;

import java.util.ArrayList;

public class AllChapterAdapter extends RecyclerView.Adapter<AllChapterAdapter.ViewHolder> {
    private int lastPosition = -1;
    Fragment fragment = null;
    int pos = -1;

    private int isQuestionNumber = 0;


    private ArrayList<CourseModel> courseDetailsData;
    public Context context;

    ChapterSelectionFragment mListener;

    // Provide a suitable constructor (depends on the kind of dataset)
    public AllChapterAdapter(ArrayList<CourseModel> courseDetailsData, Context context, ChapterSelectionFragment mListener) {
        this.courseDetailsData = courseDetailsData;
        this.context = context;
        this.mListener = mListener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_chapter_row_view, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {

            final CourseModel allData = courseDetailsData.get(position);
            holder.txtQuotes.setText(allData.getCourseName());
            holder.txtChapter.setText("Chapter "+(position+1));


            holder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onPositionGet(position);
                }
            });



        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        int count = 0;
        try {

            count = courseDetailsData.size();
        } catch (Exception e) {

        }
        return count;
    }


    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtQuotes;
        public TextView txtChapter;


        public Button btnSubmit;
        public LinearLayout statusColor;


        public LinearLayout row_container;


        public ViewHolder(View v) {
            super(v);
            txtQuotes = v.findViewById(R.id.txtQuotes);
            txtChapter = v.findViewById(R.id.txtChapter);


            btnSubmit = v.findViewById(R.id.btnSubmit);

            row_container = v.findViewById(R.id.constraint_layout);


        }
    }
}
