/*
 * Shows a RecyclerView of image path strings, each loaded through Glide. Each item carries a
 * remove icon and a tappable body. The remove icon reports the item's position to the first
 * callback. A tap on the body reports the path and position to the second callback. The owner
 * handles removal itself and must register both callbacks before the list can be tapped.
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

public class PrivateDiaryImagePaintAdapter extends RecyclerView.Adapter<PrivateDiaryImagePaintAdapter.MyViewHolder> {
    ArrayList<String> imagearraylist;
    Activity activity;
    View itemView;
    private SingleCallback<View, Integer> mSingleCallback;
    private SingleCallback<View, Integer> mSingleCallback2;

    public PrivateDiaryImagePaintAdapter(Activity activity, ArrayList<String> imagearraylist) {
        this.activity = activity;
        this.imagearraylist = imagearraylist;
    }

    public void setItemClickCallback(final SingleCallback itemClickCallback) {
        this.mSingleCallback = itemClickCallback;
    }

    public void setItemClickCallback2(final SingleCallback itemClickCallback) {
        this.mSingleCallback2 = itemClickCallback;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The field only keeps the most recently inflated row. Each holder keeps its own view.
        itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.see_img_list_items, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {

        Glide.with(activity).load(imagearraylist.get(i)).into(myViewHolder.imgview);

        // The index is the one from bind time. After the owner changes imagearraylist, it must
        // notify the adapter so the rows rebind with correct positions.
        myViewHolder.img_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSingleCallback.onSingleCallback(view, "", "", i);
            }
        });
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path is read when the tap happens, so it reflects the list's content at that
                // moment for the bound index.
                String imagepathurl = imagearraylist.get(i);
                mSingleCallback2.onSingleCallback(view, imagepathurl, "", i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imagearraylist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imgview;
        ImageView img_remove;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imgview = itemView.findViewById(R.id.imgview);
            img_remove = itemView.findViewById(R.id.img_remove);
        }
    }
}
