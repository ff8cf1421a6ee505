/*
 * Lists CourseModel names in course_row_view rows and hands the tapped row's index to the
 * ChapterSelectionActivity given at construction. Each ViewHolder resolves its title text and
 * container once, when the row is inflated. Each bind sets the title from the entry at that
 * position and replaces the container's click listener. Exceptions thrown while binding or
 * counting are caught and dropped, so the adapter shows no rows when its list is null.
 */
package com.norrivik.higher.enviroment.Adaptor;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrivik.higher.enviroment.ChapterSelectionActivity;
import com.norrivik.higher.enviroment.Model.CourseModel;
import com.norrivik.higher.enviroment.R;

import java.util.ArrayList;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder> {
    public Context context;
    private int lastPosition = -1;
    Fragment fragment = null;
    int pos = -1;
    private int isQuestionNumber = 0;
    ChapterSelectionActivity mListener;
    /**
     * This is the activity's own list object, so entries added to it later show up once the
     * RecyclerView is told to rebind.
     */
    private ArrayList<CourseModel> courseDetailsData;

    public ChapterAdapter(ArrayList<CourseModel> courseDetailsData, Context context, ChapterSelectionActivity mListener) {
        this.courseDetailsData = courseDetailsData;
        this.context=context;
        this.mListener=mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.course_row_view, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            final CourseModel allData = courseDetailsData.get(position);
            holder.txtQuotes.setText(allData.getCourseName());
            // Setting the listener on every bind replaces the one left by the row's previous
            // position when the view is recycled.
            holder.row_container.setOnClickListener(new View.OnClickListener() {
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
        int size=0;
        try{
            // size() on a null list throws; the empty catch then returns the starting 0.
            size=courseDetailsData.size();

        }catch(Exception e){}
        return size;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtQuotes;
        public LinearLayout row_container;
        public LinearLayout statusColor;
        public ViewHolder(View v) {
            super(v);
            txtQuotes = v.findViewById(R.id.txtQuotes);
            row_container = v.findViewById(R.id.constraint_layout);
        }
    }

    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
