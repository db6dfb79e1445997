/*
 * Binds the trending-app list for the full-screen trading screen. Each row shows the app name and
 * a Glide-loaded icon from PrivateDiaryAppConstant.halfUrl plus the item's icon path, and a blink
 * animation is started on the icon at every bind. A tap hands the item's app id to
 * ViraniConstant.rateApp. setData swaps in the whole list, and a null list counts as zero rows.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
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

public class PrivateDiaryTradingAppAdapter extends RecyclerView.Adapter<PrivateDiaryTradingAppAdapter.ViewHolder> {
    private static final String TAG = "PrivateDiaryTradingAppAdapter";
    private ArrayList<mTrending_Apps> data = new ArrayList<>();
    private LayoutInflater inflater;
    private Activity activity;
    private ViraniPrefUtils viraniPrefUtils;

    public PrivateDiaryTradingAppAdapter(Activity activity) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        viraniPrefUtils = new ViraniPrefUtils(this.activity);
    }

    /**
     * Stores the given list by reference, not a copy, and asks the RecyclerView to rebind every
     * row.
     */
    public void setData(ArrayList<mTrending_Apps> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.trading_grid_row, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The text, icon and animation steps sit in one try block, so a failure in any of them, such
     * as a null item, is logged and skips the steps after it in that block.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            holder.txtAppTitle.setText("" + data.get(position).getApp_name());
            holder.txtAppTitle.setSelected(true);
            Glide.with(activity).load(PrivateDiaryAppConstant.halfUrl + data.get(position).getApp_icon())
                    .centerCrop()
                    .into(holder.imgAppLogo);

  // Runs on each bind, so a row scrolled back into view restarts the blink animation.
  setFadeAnimation(holder.imgAppLogo);
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: ");
        }


        // Uses the position captured at bind time to pick which app id is passed on.
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                ViraniConstant.rateApp(activity, data.get(position).getApp_id());

            }
        });

    }

    /**
     * Loads the R.anim.blink_animation resource on each call and starts it on the given view,
     * replacing any animation already running there.
     */
    private void setFadeAnimation(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.blink_animation));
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

        ViewHolder(View view) {
            super(view);
            imgAppLogo = view.findViewById(R.id.imgAppLogo);
            txtAppTitle = view.findViewById(R.id.txtAppTitle);
            main = view.findViewById(R.id.main);
            rowbg = view.findViewById(R.id.rowbg);
            txtadhint = view.findViewById(R.id.txtadhint);
        }
    }
}
