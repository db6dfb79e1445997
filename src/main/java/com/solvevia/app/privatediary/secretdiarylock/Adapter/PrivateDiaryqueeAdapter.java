/*
 * Shows an array of year strings as a tappable list and reports each tap to the host through one
 * callback with the row position and two empty strings. The host must set the callback with
 * setItemClickCallback before any tap, and the array is held by reference with its length fixed,
 * so the row count never changes for this adapter.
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

public class PrivateDiaryqueeAdapter extends RecyclerView.Adapter<PrivateDiaryqueeAdapter.MyViewHolder> {
    Activity activity ;
    String[] allyears;
    View itemView;
    /**
     * Null until set; onClick calls it without a check.
     */
    private SingleCallback<View, Integer> mSingleCallback;

    public PrivateDiaryqueeAdapter(Activity activity, String[] allyears) {
        this.activity = activity;
        this.allyears = allyears;
    }
    public void setItemClickCallback(final SingleCallback mSingleCallback) {
        this.mSingleCallback = mSingleCallback;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.see_queitems, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Each row shows the array element at its position unchanged.
        String year_string = allyears[position];
        holder.textyears.setText(year_string);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the position is passed, and the host maps it back to allyears.
                mSingleCallback.onSingleCallback(view,"","",position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The array length is the row count; a null array would throw here.
        return allyears.length;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textyears;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textyears = itemView.findViewById(R.id.textyears);
        }
    }
}
