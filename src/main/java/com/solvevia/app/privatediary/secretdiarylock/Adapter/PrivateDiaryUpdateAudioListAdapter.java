/*
 * Lists the audio clips attached to a diary entry, showing each clip's name. Every row reports
 * clicks back to the host through two callbacks. The remove icon calls the first callback with
 * empty strings and the row position, and the play icon calls the second with the clip's path,
 * name and position. Rows are counted by the path list while names are read by the same index, so
 * both lists must stay aligned. Both callbacks must be set before any click.
 */
package com.solvevia.app.privatediary.secretdiarylock.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

import java.util.ArrayList;

public class PrivateDiaryUpdateAudioListAdapter extends RecyclerView.Adapter<PrivateDiaryUpdateAudioListAdapter.MyViewHolder> {
    private static final String TAG = "PrivateDiaryAudioListAdapter";
    Activity activity;
    /**
     * Parallel lists indexed by row position, kept by reference, so the host's changes show after
     * a notify.
     */
    ArrayList<String> audionamelist ;
    ArrayList<String> audiopathlist ;
    View itemView;
    private SingleCallback<View, Integer> mSingleCallback;
    private SingleCallback<View, Integer> mSingleCallback2;

    public PrivateDiaryUpdateAudioListAdapter(Activity activity, ArrayList<String> audionamelist, ArrayList<String> audiopathlist) {
        this.activity = activity;
        this.audionamelist = audionamelist;
        this.audiopathlist = audiopathlist;
    }
    /**
     * The raw SingleCallback parameter is accepted without type checks; the first one handles
     * removal.
     */
    public void setItemClickCallback(final SingleCallback mSingleCallback) {
        this.mSingleCallback = mSingleCallback;
    }
    public void setItemClickCallback2(final SingleCallback mSingleCallback2) {
        this.mSingleCallback2 = mSingleCallback2;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.audiolistitems,parent,false );
        return new MyViewHolder(itemView) ;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The name comes from audionamelist at the same index used for audiopathlist.
        holder.textaudioname.setText(audionamelist.get(position));
        holder.img_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the position is meaningful here, so the host must look up the item itself.
                mSingleCallback.onSingleCallback(view,"","",position);
            }
        });
        // The path and name are read when tapped, not at bind time, using the captured position.
        holder.imgplayaudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String audioname = audionamelist.get(position);
                String audiopath = audiopathlist.get(position);
                mSingleCallback2.onSingleCallback(view,audiopath,audioname,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The path list decides the row count, so audionamelist must have at least this many
        // entries.
        return audiopathlist.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textaudioname;
        ImageView img_remove,imgplayaudio;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textaudioname =itemView.findViewById(R.id.textaudioname);
            img_remove =itemView.findViewById(R.id.img_remove);
            imgplayaudio =itemView.findViewById(R.id.imgplayaudio);
        }
    }
}
