/*
 * Fills the splash screen's grid rows with trending apps from a list of mTrending_Apps. Each row
 * shows the app name and an icon loaded by Glide from PrivateDiaryAppConstant.halfUrl joined with
 * the item's icon path. Tapping a row passes the item's app id to ViraniConstant.rateApp. setData
 * replaces the whole list, and getItemCount treats a null list as zero rows, so setData(null)
 * empties the grid.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvevia.app.privatediary.secretdiarylock.R;
import com.virani.socialshare.ViraniConstant;
import com.virani.socialshare.ViraniPrefUtils;

import java.util.ArrayList;

public class PrivateDiarySplashTrandingAdapter extends RecyclerView.Adapter<PrivateDiarySplashTrandingAdapter.ViewHolder> {
    private static final String TAG = "PrivateDiaryTradingAppAdapter";
    private ArrayList<mTrending_Apps> data = new ArrayList<>();
    private LayoutInflater inflater;
    private Activity activity;
    private ViraniPrefUtils viraniPrefUtils;

    public PrivateDiarySplashTrandingAdapter(Activity activity) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        viraniPrefUtils = new ViraniPrefUtils(this.activity);
    }

    /**
     * Keeps the caller's list by reference rather than copying it, then redraws every row; changes
     * the caller makes to that list later show up on the next bind.
     */
    public void setData(ArrayList<mTrending_Apps> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public PrivateDiarySplashTrandingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.splash_trading_grid_row, parent, false);
        return new ViewHolder(view);
    }

    /**
     * An exception while setting the text or icon, such as a null item, is only logged, so the row
     * stays blank and the click listener is still attached. For an icon path like "a.png", Glide
     * loads halfUrl + "a.png".
     */
    @Override
    public void onBindViewHolder(PrivateDiarySplashTrandingAdapter.ViewHolder holder, final int position) {
        try {
            holder.txtAppTitle.setText("" + data.get(position).getApp_name());
            // A TextView scrolls marquee text only while it is selected, so this lets long names
            // scroll when the row layout uses marquee ellipsizing.
            holder.txtAppTitle.setSelected(true);
            Glide.with(activity).load(PrivateDiaryAppConstant.halfUrl + data.get(position).getApp_icon())
                    .centerCrop()
                    .into(holder.imgAppLogo);
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: ");
        }

        // Removes any background the row layout set on the clickable container.
        holder.main.setBackground(null);
        // The listener captures the position from bind time, so a tap looks up the item at that
        // index in the current list.
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViraniConstant.rateApp(activity, data.get(position).getApp_id());
            }
        });

    }




    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgAppLogo;
        TextView txtAppTitle;
        LinearLayout rowbg;
        TextView txtadhint;
        RelativeLayout main;
        VTextViewMedium btnDownload;

        ViewHolder(View view) {
            super(view);
            imgAppLogo = view.findViewById(R.id.imgAppLogo);
            txtAppTitle = view.findViewById(R.id.txtAppTitle);
            main = view.findViewById(R.id.main);
            rowbg = view.findViewById(R.id.rowbg);
            txtadhint = view.findViewById(R.id.txtadhint);
            btnDownload = view.findViewById(R.id.btnDownload);
        }
    }
}
