/*
 * Shows each int of an array as the text of one row and reports taps to a callback. The callback
 * is set through setItemClickCallback and must exist before any tap. It receives only the row
 * position with two empty strings, so the receiver has to index the same array to get the value.
 */
package com.solvevia.app.privatediary.secretdiarylock.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

public class PrivateDiaryAllyearsAdapter extends RecyclerView.Adapter<PrivateDiaryAllyearsAdapter.MyViewHolder> {
    Activity activity;
    int[] allyears;
    private SingleCallback<View, Integer> mSingleCallback;
    View itemView;


    public PrivateDiaryAllyearsAdapter(Activity activity, int[] allyears) {

        this.activity = activity;
        this.allyears = allyears;
    }


    public void setItemClickCallback(SingleCallback mSingleCallback) {
        this.mSingleCallback = mSingleCallback;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.see_allyears, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The number is shown as plain decimal through String.valueOf, with no grouping. For
        // allyears {10, 20}, the rows read "10" and "20".
        int years = allyears[position];
        String years_string = String.valueOf(years);
        holder.textyears.setText(years_string);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In that example, tapping the row showing "20" sends position 1, not the value
                // 20.
                mSingleCallback.onSingleCallback(v, "", "", position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per array element, so an empty array shows nothing.
        return allyears.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textyears;

        public MyViewHolder(View view) {
            super(view);
            textyears = view.findViewById(R.id.textyears);
        }
    }

}
