/*
 * Turns a list of CourseModel entries into tappable rows that show each course name, inflated from
 * course_row_view. A tap is forwarded as the row's position to the SubjectSelectionActivity given
 * to the constructor. The RecyclerView requests rows: they are created in onCreateViewHolder,
 * filled and wired in onBindViewHolder, and counted by getItemCount.
 */
package com.norrivik.higher.physics.Adaptor;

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

import com.norrivik.higher.physics.Model.CourseModel;
import com.norrivik.higher.physics.R;
import com.norrivik.higher.physics.SubjectSelectionActivity;

import java.util.ArrayList;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {
    private ArrayList<CourseModel> courseDetailsData ;
    /**
     * Furthest position setAnimation has animated; -1 before any.
     */
    private int lastPosition = -1;
    public Context context;
    SubjectSelectionActivity mListener;
    Fragment fragment = null;
    int pos = -1;
    private int isQuestionNumber = 0;

    /**
     * Keeps the name label and the tap container of one row, so rebinding reuses them.
     */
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

    // Provide a suitable constructor (depends on the kind of dataset)
    public CourseAdapter(ArrayList<CourseModel> courseDetailsData, Context context, SubjectSelectionActivity mListener) {
        this.courseDetailsData  = courseDetailsData;
        this.context = context;
        this.mListener = mListener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public CourseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.course_row_view, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    /**
     * Reads the model at this position, shows its course name and makes the container report the
     * position on tap. A thrown exception is caught and ends binding for that row.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try
        {
            final CourseModel allData = courseDetailsData.get(position);
            holder.txtQuotes.setText(allData.getCourseName());
            holder.row_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onPositionGet(position);
                }
            });
        }
        catch (Exception e){}
    }

    /**
     * When courseDetailsData is null, the caught exception leaves the count at 0, so the list
     * shows no rows.
     */
    @Override
    public int getItemCount() {
        int size=0;
        try{ size=courseDetailsData.size();
        }catch (Exception e){}
        return size;
    }



    /**
     * Only positions above lastPosition animate. For example, 0, 1 and 2 slide in, but a later
     * rebind of 1 does not.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        if (position > lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
