/*
 * Shows a grid or list of drawable backgrounds, each loaded with Glide, and marks with a tick the
 * one whose resource id matches the "selectebackgroundKey" string saved in
 * PrivateDiarycolorcallprefrence. A tap rebinds every row and hands the tapped row's resource id
 * to the callback set through setItemClickCallback2. The tick is read from the preference on each
 * bind, so it moves only when that key changes.
 */
package com.solvevia.app.privatediary.secretdiarylock.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

public class PrivateDiaryAllBackgroundAdapter extends RecyclerView.Adapter<PrivateDiaryAllBackgroundAdapter.MyViewHolder> {
    Activity activity;

    /**
     * Drawable resource ids, one per row. A row's id is both the image Glide loads and, as a
     * decimal string, the value compared with the saved preference key.
     */
    int[] drawablebackground;
    private SingleCallback<View, Integer> mSingleCallback2;
    /**
     * Reassigned on every inflation, so it refers only to the most recently created row.
     */
    View itemView;
    boolean issel = false;
    int selectedpos;

    public PrivateDiaryAllBackgroundAdapter(Activity activity, int[] drawablebackground) {

        this.activity = activity;
        this.drawablebackground = drawablebackground;
    }


    /**
     * Must be set before any row is tapped, because the click handler calls the callback without a
     * null check.
     */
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

        Glide.with(activity)
                .load(drawablebackground[position])
                .into(holder.imgview);


        // Only the first row shows the textdefault layout. The else branch hides it again because
        // RecyclerView reuses holders from other positions.
        if (position == 0) {
            holder.textdefault.setVisibility(View.VISIBLE);
        } else {
            holder.textdefault.setVisibility(View.GONE);

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                issel = true;
                selectedpos = position;
                // Rebinds every row. The tick is recomputed from the stored preference, not from
                // selectedpos, so it moves only if the saved key has changed by the time the rows
                // rebind.
                notifyDataSetChanged();
                int imgback = drawablebackground[position];


                // The int argument is the tapped row's drawable resource id, not its position, and
                // both text arguments are empty.
                mSingleCallback2.onSingleCallback(v, "", "", imgback);

            }
        });

        int imgback = drawablebackground[position];
        String imgback_str = String.valueOf(drawablebackground[position]);

        // Read on every bind with a null default. With no saved key, the equals check below fails
        // and every row hides its tick.
        String selectebackgroundKey = new PrivateDiarycolorcallprefrence(activity).get_STRING("selectebackgroundKey", null);


        // Mark the background that is currently saved as selected
        if (imgback != 0) {
            // Example: an entry 2131230900 becomes "2131230900" and shows the tick only if the
            // saved key is exactly that string. A zero entry skips this block and leaves the
            // tick's visibility as the reused holder had it.
            if (imgback_str.equals(selectebackgroundKey)) {
                holder.done.setVisibility(View.VISIBLE);
            } else {
                holder.done.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return drawablebackground.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgview, done;
        RelativeLayout textdefault;

        public MyViewHolder(View view) {
            super(view);
            imgview = view.findViewById(R.id.imgview);
            done = view.findViewById(R.id.done);
            textdefault = view.findViewById(R.id.textdefault);
        }
    }

}
