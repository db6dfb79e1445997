/*
 * Lists AudioModel entries as rows showing name and artist, with a single-selection marker. A tap
 * stores the position in isSelectedPos, sets issele, and calls notifyDataSetChanged so every row
 * rebinds and redraws its marker. It then passes the entry's path, name and position to the
 * callback from setItemClickCallback. The selection lives only in this adapter instance.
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

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.AudioModel;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

import java.util.ArrayList;

public class PrivateDiaryAudioAdapter extends RecyclerView.Adapter<PrivateDiaryAudioAdapter.MyViewHolder> {
    Activity activity;
    ArrayList<AudioModel> audioList;
    private SingleCallback<View, Integer> mSingleCallback;
    View itemView;
    /**
     * False until the first tap. While it is false, every row shows the off icon.
     */
    boolean issele = false;
    /**
     * Position of the last tapped row. It starts at 0 and is meaningful only once issele is true.
     */
    int isSelectedPos;


    public PrivateDiaryAudioAdapter(Activity activity, ArrayList<AudioModel> audioList) {

        this.activity = activity;
        this.audioList = audioList;
    }


    public void setItemClickCallback(SingleCallback mSingleCallback) {
        this.mSingleCallback = mSingleCallback;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.audioitems, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.textartistname.setText(audioList.get(position).getaArtist());
        holder.textaudioname.setText(audioList.get(position).getaName());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                issele = true;
                isSelectedPos = position;
                // Called before the callback so the whole list rebinds with the new selection.
                // Without it, the markers would stay as last bound.
                notifyDataSetChanged();

                String getaPath = audioList.get(position).getaPath();
                String getaName = audioList.get(position).getaName();

                // The callback must be set before any tap, since it is called without a null
                // check.
                mSingleCallback.onSingleCallback(v, getaPath, getaName, position);
            }
        });


        // Both states are set explicitly because holders are reused. For isSelectedPos 2, row 2
        // gets ic_selection_on and rows 0, 1 and 3 get ic_normal_off, which clears any marker a
        // recycled holder carried.
        if (issele) {
            if (isSelectedPos == position) {
                holder.img_emoji_selected.setImageResource(R.drawable.ic_selection_on);
            } else {
                holder.img_emoji_selected.setImageResource(R.drawable.ic_normal_off);
            }
        } else {
            holder.img_emoji_selected.setImageResource(R.drawable.ic_normal_off);
        }


    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textaudioname, textartistname;
        ImageView img_emoji_selected;

        public MyViewHolder(View view) {
            super(view);
            textaudioname = view.findViewById(R.id.textaudioname);
            textartistname = view.findViewById(R.id.textartistname);
            img_emoji_selected = view.findViewById(R.id.img_emoji_selcted);

        }
    }

}
