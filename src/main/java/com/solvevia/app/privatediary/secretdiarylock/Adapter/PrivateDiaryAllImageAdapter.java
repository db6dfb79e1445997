/*
 * Lists image sources from a string list, loading each into its row's image view with Glide. A tap
 * first writes false to the "isonpause_audio" boolean in PrivateDiarycolorcallprefrence. It then
 * hands the tapped string and its position to the callback from setItemClickCallback2, which must
 * be registered before any tap. The list is kept by reference, so the caller's later changes show
 * after a notify call.
 */
package com.solvevia.app.privatediary.secretdiarylock.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

import java.util.ArrayList;

public class PrivateDiaryAllImageAdapter extends RecyclerView.Adapter<PrivateDiaryAllImageAdapter.MyViewHolder> {
    Activity activity;
    ArrayList<String> IMAGEALLARY;
    private SingleCallback<View, Integer> mSingleCallback2;

    View itemView;


    public PrivateDiaryAllImageAdapter(Activity activity, ArrayList<String> IMAGEALLARY) {

        this.activity = activity;
        this.IMAGEALLARY = IMAGEALLARY;
    }


    public void setItemClickCallback2(SingleCallback mSingleCallback2) {
        this.mSingleCallback2 = mSingleCallback2;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_img_list_items, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {


        // Glide.with(activity) ties the load to the activity's lifecycle. Each string is passed to
        // Glide as the load source.
        Glide.with(activity)
                .load(IMAGEALLARY.get(position))
                .into(holder.imgview);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before the callback runs, so a handler that reads this flag already sees
                // false.
                new PrivateDiarycolorcallprefrence(activity).save_BOOLEAN("isonpause_audio", false);
                String filePath = IMAGEALLARY.get(position);
                // Passes the string as the first text argument, an empty second one, and the row
                // position.
                mSingleCallback2.onSingleCallback(v, filePath, "", position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count tracks the list size, so an empty list shows no rows.
        return IMAGEALLARY.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgview, img_remove;

        public MyViewHolder(View view) {
            super(view);
            imgview = view.findViewById(R.id.imgview);
        }
    }

}
