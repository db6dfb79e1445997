/*
 * Shows a fixed array of question strings as a tappable list. Each tap goes to the callback
 * registered through setItemClickCallback2, with the tapped view, the question text and its
 * position.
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

public class PrivateDiaryQuestionAdapter extends RecyclerView.Adapter<PrivateDiaryQuestionAdapter.MyViewHolder> {

    View itemView;
    Activity context;
    String[] question;

    public PrivateDiaryQuestionAdapter(Activity context, String[] question) {
        this.context = context;
        this.question = question;
    }

    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private SingleCallback<View, Integer> mSingleCallback2;

    /**
     * Takes a raw SingleCallback, so its View and Integer type arguments are not checked where it
     * is set.
     */
    public void setItemClickCallback2(SingleCallback callback2) {
        mSingleCallback2 = callback2;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.see_queitems, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        String str = question[position];
        holder.text_quetion.setText(str);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends an empty string, the question and its index; for example, tapping the
                // third row sends question[2] and 2.
                mSingleCallback2.onSingleCallback(v, "", question[position], position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per array entry.
        return question.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text_quetion;

        public MyViewHolder(View itemView) {
            super(itemView);

            // The row's text view has the id textyears in the layout.
            text_quetion = itemView.findViewById(R.id.textyears);

        }
    }

}
