/*
 * Lists audio entries from two parallel lists, showing names from one and using paths from the
 * other. Each row has two controls: img_remove reports the position through the first callback,
 * and imgplayaudio reports the path, name and position through the second. Each callback must be
 * set before its control is tapped. The row count comes from audiopathlist, so audionamelist must
 * be at least as long.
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

public class PrivateDiaryAudioListAdapter extends RecyclerView.Adapter<PrivateDiaryAudioListAdapter.MyViewHolder> {
    private static final String TAG = "PrivateDiaryAudioListAdapter";
    Activity activity;
    ArrayList<String> audionamelist;
    ArrayList<String> audiopathlist;
    private SingleCallback<View, Integer> mSingleCallback;
    private SingleCallback<View, Integer> mSingleCallback2;


    View itemView;


    /**
     * The lists are matched by index: entry i of audionamelist names the file at entry i of
     * audiopathlist.
     */
    public PrivateDiaryAudioListAdapter(Activity activity, ArrayList<String> audionamelist, ArrayList<String> audiopathlist) {

        this.activity = activity;
        this.audionamelist = audionamelist;
        this.audiopathlist = audiopathlist;
    }


    /**
     * Receives remove taps and gets only the position with two empty strings.
     */
    public void setItemClickCallback(SingleCallback mSingleCallback) {
        this.mSingleCallback = mSingleCallback;
    }


    public void setItemClickCallback2(SingleCallback mSingleCallback2) {
        this.mSingleCallback2 = mSingleCallback2;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.audiolistitems, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {


        holder.textaudioname.setText(audionamelist.get(position));


        // Removal only reports the position, and the adapter changes neither list. The receiver
        // must update both lists and notify the adapter to keep them aligned.
        holder.img_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSingleCallback.onSingleCallback(v, "", "", position);
            }
        });


        // Name and path are read at tap time, at the position captured when the row was bound.
        holder.imgplayaudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String getaName = audionamelist.get(position);
                String getaPath = audiopathlist.get(position);

                mSingleCallback2.onSingleCallback(v, getaPath, getaName, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Row count follows the path list. For 3 paths and 3 names there are 3 rows. A shorter
        // name list makes bind throw IndexOutOfBoundsException at the first missing index.
        return audiopathlist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textaudioname;
        ImageView img_remove, imgplayaudio, imgpauseaudio;

        public MyViewHolder(View view) {
            super(view);
            textaudioname = view.findViewById(R.id.textaudioname);
            img_remove = view.findViewById(R.id.img_remove);
            imgplayaudio = view.findViewById(R.id.imgplayaudio);
            imgpauseaudio = view.findViewById(R.id.imgpauseaudio);
        }
    }

}
