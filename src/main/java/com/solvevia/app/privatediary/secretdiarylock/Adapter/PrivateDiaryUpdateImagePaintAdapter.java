/*
 * Shows a grid or list of image thumbnails for a diary entry, loading each stored path with Glide.
 * A tap on the remove icon sends the row position to the first callback with empty strings. A tap
 * anywhere else on the row sends the image path and position to the second callback. The host sets
 * both callbacks through the two setters before clicks occur and keeps the path list in step with
 * what it shows.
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
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

import java.util.ArrayList;

public class PrivateDiaryUpdateImagePaintAdapter extends RecyclerView.Adapter<PrivateDiaryUpdateImagePaintAdapter.MyViewHolder> {
    Activity activity;
    ArrayList<String> imagearraylist ;
    View itemView;
   /**
    * Both callbacks are null until set and are called without a null check.
    */
   private SingleCallback<View, Integer> mSingleCallback;
    private SingleCallback<View, Integer> mSingleCallback2;


    public PrivateDiaryUpdateImagePaintAdapter(Activity activity, ArrayList<String> imagearraylist) {
        this.activity = activity;
        this.imagearraylist = imagearraylist;
    }
    public void setItemClickCallback(final SingleCallback mSingleCallback) {
        this.mSingleCallback = mSingleCallback;
    }
    public void setItemClickCallback2(final SingleCallback mSingleCallback2) {
        this.mSingleCallback2 = mSingleCallback2;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.see_img_list_items, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Glide loads asynchronously and is tied to the activity's lifecycle, so a reused holder
        // shows the newly bound image once loading finishes.
        Glide.with(activity).load(imagearraylist.get(position)).into(holder.imgview);
        // The remove icon sits inside itemView, and its own listener handles taps on it before the
        // row listener does.
        holder.img_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSingleCallback.onSingleCallback(view,"","",position);
            }
        });
        // The path is read at tap time by the captured position and passed as the second argument;
        // the third is left empty.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String imagepath = imagearraylist.get(position);
                mSingleCallback2.onSingleCallback(view,imagepath,"",position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Empty list gives zero rows.
        return imagearraylist.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgview,img_remove;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imgview =itemView.findViewById(R.id.imgview);
            img_remove =itemView.findViewById(R.id.img_remove);
        }
    }
}
