package com.norrivik.higher.secondary.Adaptor;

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

import com.norrivik.higher.secondary.Fragments.ChapterSelectionFragment;
import com.norrivik.higher.secondary.Model.CourseModel;
import com.norrivik.higher.secondary.R;

import java.util.ArrayList;

public class AllChapterAdapter extends RecyclerView.Adapter<AllChapterAdapter.ViewHolder> {
    private int lastPosition = -1;
    private ArrayList<CourseModel> al_studentDetails;
    public Context context;
    Fragment fragment = null;
    ChapterSelectionFragment mContest;
    int pos = -1;
    private int isQuestionNumber = 0;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtQuotes,txtChapter;
        public Button btnSubmit;
        public LinearLayout row_container;
        public LinearLayout statusColor;

        public ViewHolder(View v) {
            super(v);
            txtQuotes = v.findViewById(R.id.txtQuotes);
            txtChapter = v.findViewById(R.id.txtChapter);
            btnSubmit = v.findViewById(R.id.btnSubmit);
            row_container = v.findViewById(R.id.constraint_layout);
        }
    }

    public AllChapterAdapter(ArrayList<CourseModel> al_studentDetails, Context context, ChapterSelectionFragment mContest) {
        this.al_studentDetails = al_studentDetails;
        this.context = context;
        this.mContest = mContest;
    }

    @Override
    public AllChapterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                           int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_chapter_row_view, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {

            final CourseModel allData = al_studentDetails.get(position);
            holder.txtQuotes.setText(allData.getCourseName());
            holder.txtChapter.setText("Chapter "+(position+1));

            holder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContest.onPositionGet(position);
                }
            });
        } catch (Exception e) {
        }
    }



    @Override
    public int getItemCount() {
        int sizes = 0;
        try {
            sizes = al_studentDetails.size();
        } catch (Exception e) {
        }
        return sizes;
    }

    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context,
                    android.R.anim.slide_in_left);

            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
