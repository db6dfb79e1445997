/*
 * Shows the trending apps in a full-screen, three-column grid using PrivateDiaryTradingAppAdapter.
 * The close button calls the inherited exitApp. The grid is filled once in onCreate from the first
 * entry of the shared PrivateDiaryAppConstant.appManageModelArrayList.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.app.privatediary.secretdiarylock.R;

public class PrivateDiaryTradingAppActivity extends PrivateDiaryAdsApiActivity {
    private static final String TAG = "PrivateDiaryTradingAppActivity";
    ImageView btnClose;
    RecyclerView recyclerView;
    PrivateDiaryTradingAppAdapter tradingAppAdapter;
    private LinearLayout main;
    private RelativeLayout toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate and setContentView, so the window is
        // configured before any content is laid out.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trading_activity);
        recyclerView = findViewById(R.id.recyclerView);
        btnClose = findViewById(R.id.btnClose);
        main = findViewById(R.id.main);
        toolbar = findViewById(R.id.toolbar);
        setAppListAdapter();
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitApp();
            }
        });
    }

    /**
     * Reads element 0 with no check, so the shared list must be non-null and non-empty before this
     * activity starts; otherwise onCreate throws.
     */
    public void setAppListAdapter() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        tradingAppAdapter = new PrivateDiaryTradingAppAdapter(this);
        recyclerView.setAdapter(tradingAppAdapter);
        tradingAppAdapter.setData(PrivateDiaryAppConstant.appManageModelArrayList.get(0).getTrending_Apps());
    }

}
