/*
 * Shows emoji images with mood labels in a RecyclerView and marks the tapped row as selected. Each
 * bound row gets a click listener that stores its position and rebinds every row through
 * notifyDataSetChanged, so only that row shows the selection-on drawable. The listener then
 * reports the tap to the registered callback. The emoji and mood arrays are read by the same
 * position, so they must line up.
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

public class PrivateDiaryEmojiAdapter extends RecyclerView.Adapter<PrivateDiaryEmojiAdapter.FontHolder> {
    /**
     * Stays false until the first tap, so before then every row shows the off drawable even though
     * isSelectedPos starts at 0.
     */
    boolean issele=false;
    private SingleCallback<View, Integer> mSingleCallback;
    private Activity context; int isSelectedPos;
    private Activity activity;
    String[] emojimood;
    int[] emojis;

    public PrivateDiaryEmojiAdapter(Activity context,int[] emojis,String[] emojimood) {
        this.context = context;
        this.activity = context;
        this.emojimood = emojimood;
        this.emojis = emojis;
    }

    /**
     * The click handler calls this callback directly, so it has to be set before the first tap.
     */
    public void setItemClickCallback(final SingleCallback clickCallback) {
        this.mSingleCallback = clickCallback;
    }

    @NonNull
    @Override
    public FontHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false);
        return new FontHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FontHolder holder, final int position) {
        // emojis is indexed by the same position as emojimood, so it must hold at least
        // getItemCount() entries.
        holder.img_emoji.setImageResource(emojis[position]);
        holder.text_emojimood.setText(emojimood[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              issele = true;
              // The position is the one captured at bind time; the full refresh below rebinds each
              // visible row and repaints its selection mark.
              isSelectedPos = position;
              notifyDataSetChanged();
                mSingleCallback.onSingleCallback(v, "","", position);
            }
        });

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
        // The row count comes from the mood labels, not from the image array.
        return emojimood.length;
    }

    public class FontHolder extends RecyclerView.ViewHolder {
        public TextView text_emojimood;
        ImageView img_emoji,img_emoji_selected;

        public FontHolder(View view) {
            super(view);
            text_emojimood = view.findViewById(R.id.text_emojimood);
            img_emoji = view.findViewById(R.id.img_emoji);
            img_emoji_selected = view.findViewById(R.id.img_emoji_selcted);

        }
    }
}
