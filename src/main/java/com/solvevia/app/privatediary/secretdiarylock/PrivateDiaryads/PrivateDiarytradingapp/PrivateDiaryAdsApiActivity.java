/*
 * Fetches this app's ad settings from a remote service, stores the ad-network sequence and flags
 * in preferences, and provides shared dialogs for promoted apps, rating and exit that subclasses
 * can call. getAppManageData starts the ad networks and writes a one-entry default sequence. It
 * then runs getPrivateAdsDialog on a background thread, which parses the JSON reply into the
 * static appManageModelArrayList and broadcasts packageName + ".USER_ACTION" once parsing
 * finishes. rateDialog reads the show_rate flag from that static list, so it depends on a
 * completed parse. All preference access goes through viraniPrefUtils, which onCreate creates.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp;

import static com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant.*;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.loopj.android.http.HttpGet;
import com.solvevia.app.privatediary.secretdiarylock.R;
import com.unity3d.ads.UnityAds;
import com.virani.socialshare.ViraniConstant;
import com.virani.socialshare.ViraniPrefUtils;

import cz.msebera.android.httpclient.client.ClientProtocolException;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.impl.client.BasicResponseHandler;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrivateDiaryAdsApiActivity extends AppCompatActivity {

    private static final String TAG = "PrivateDiaryAdsApiActivity";
    /**
     * Assigned in onCreate; every method here, including the background parse, writes through it,
     * so none of them may run before onCreate.
     */
    public ViraniPrefUtils viraniPrefUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viraniPrefUtils = new ViraniPrefUtils(this);
    }

    /**
     * Order matters: setDefaultAds runs before the request starts, so readers of the sequence see
     * a valid one-entry sequence until, and unless, the reply supplies ads_sequence. The request
     * runs asynchronously, so this method returns before any server data is stored.
     */
    public void getAppManageData() {
        PrivateDiaryAds_Class.loadFacebookFullScreenAds(PrivateDiaryAdsApiActivity.this);
        PrivateDiaryAds_Class.UnityAdsListener unityAdsListener=new PrivateDiaryAds_Class.UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.unityGameID), unityAdsListener, Unity_TestMode);

        setDefaultAds();
        new getPrivateAdsDialog().execute();

    }

    public class getPrivateAdsDialog extends AsyncTask<String, Void, Void> {
        /**
         * Each task instance gets its own client, and each call of getAppManageData creates a new
         * task.
         */
        HttpClient Client = new DefaultHttpClient();
        String Content;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Void doInBackground(String... strings) {

            try {
                // The package name is appended directly as the value of the query parameter that
                // ends adsManageUrl.
                String url = adsManageUrl + getPackageName();
                HttpGet httpget = new HttpGet(url);
                BasicResponseHandler responseHandler = new BasicResponseHandler();
                Content = Client.execute(httpget, responseHandler);
                // If Client.execute throws, this line is never reached and the previous list
                // stays. Once it runs, the shared list is replaced, so a parse failure below
                // leaves it empty.
                appManageModelArrayList = new ArrayList<>();

                // getString, getInt and getJSONObject throw JSONException when a key is missing or
                // has the wrong type. One such miss anywhere below skips the rest of the parse,
                // the list add and the broadcast. Preference writes already made stay in place.
                try {
                    JSONObject mainJsonObject = new JSONObject(Content);
                    mAppManage mAppManage = new mAppManage();


                    JSONObject App_Details = mainJsonObject.optJSONObject("App_Details");
                    if (App_Details != null) {

                        mApp_Details mApp_Details = new mApp_Details();
                        mApp_Details.setApp_id(App_Details.getString("app_id"));
                        mApp_Details.setApp_name(App_Details.getString("app_name"));

                        mAppManage.setApp_Details(mApp_Details);
                    }

                    JSONObject Flags = mainJsonObject.optJSONObject("Flags");
                    // mFlags is built even when Flags is absent, but it is attached to mAppManage
                    // only inside the branch.
                    mFlags mFlags = new mFlags();
                    if (Flags != null) {
                        JSONObject ads_priority = Flags.optJSONObject("ads_priority");
                        if (ads_priority != null) {

                            mAds_priority mAds_priority = new mAds_priority();
                            mAds_priority.setSummary(ads_priority.getString("Summary"));
                            mAds_priority.setValue(ads_priority.getInt("value"));

                            mFlags.setAds_priority(mAds_priority);

                            // The ads_priority value goes under the Priority key, and ads_type
                            // below goes under the extraparameter key.
                            viraniPrefUtils.putInt(Priority, mAds_priority.getValue());

                        }
                        JSONObject ads_type = Flags.optJSONObject("ads_type");
                        if (ads_type != null) {

                            mAds_type mAds_type = new mAds_type();
                            mAds_type.setSummary(ads_type.getString("Summary"));
                            mAds_type.setValue(ads_type.getInt("value"));

                            mFlags.setAds_type(mAds_type);



                            viraniPrefUtils.putInt(extraparameter, mAds_type.getValue());


                        }
                        JSONObject show_rate = Flags.optJSONObject("show_rate");
                        if (show_rate != null) {

                            mShow_rate mShow_rate = new mShow_rate();
                            mShow_rate.setSummary(show_rate.getString("Summary"));
                            mShow_rate.setValue(show_rate.getInt("value"));

                            mFlags.setShow_rate(mShow_rate);
                        }

                        JSONObject ads_sequence = Flags.optJSONObject("ads_sequence");
                        if (ads_sequence != null) {


                            mAds_sequence mAds_sequence = new mAds_sequence();
                            mAds_sequence.setSummary(ads_sequence.getString("Summary"));
                            mAds_sequence.setValue(ads_sequence.getString("value"));

                            mFlags.setAds_sequence(mAds_sequence);

                            // Example: value "a,b,c" splits into three entries, so AdsType becomes
                            // "a,b,c", AdsPosition 0 and AdsTotalPosition 3. A value made only of
                            // commas, such as ",,", splits into zero entries and falls back to the
                            // defaults.
                            if (mAds_sequence != null && mAds_sequence.getValue() != null && !mAds_sequence.getValue().equals("")) {
                                String[] split = mAds_sequence.getValue().split(",");
                                if (split != null && split.length > 0) {
                                    viraniPrefUtils.putString(AdsType, mAds_sequence.getValue());
                                    viraniPrefUtils.putInt(AdsPosition, 0);
                                    viraniPrefUtils.putInt(AdsTotalPosition, split.length);
                                } else {
                                    setDefaultAds();
                                }
                            } else {
                                setDefaultAds();
                            }

                        } else {
                            // A missing ads_sequence resets only the sequence to its default; the
                            // priority and type values already stored from Flags are kept.
                            setDefaultAds();
                        }
                        mAppManage.setFlags(mFlags);
                    }

                    // Every Popup_Ads element must carry all six keys. is_redirect is read as an
                    // int, and adsDialog later uses it to decide whether No Thanks is shown.
                    JSONArray Popup_Ads = mainJsonObject.optJSONArray("Popup_Ads");
                    if (Popup_Ads != null) {
                        ArrayList<mPopup_Ads> arrayList = new ArrayList<>();
                        for (int i = 0; i < Popup_Ads.length(); i++) {
                            JSONObject jsonObject = Popup_Ads.getJSONObject(i);

                            mPopup_Ads mPopup_Ads = new mPopup_Ads();
                            mPopup_Ads.setApp_id(jsonObject.getString("app_id"));
                            mPopup_Ads.setApp_name(jsonObject.getString("app_name"));
                            mPopup_Ads.setApp_description(jsonObject.getString("app_description"));
                            mPopup_Ads.setApp_icon(jsonObject.getString("app_icon"));
                            mPopup_Ads.setAds_image(jsonObject.getString("ads_image"));
                            mPopup_Ads.setIs_redirect(jsonObject.getInt("is_redirect"));

                            arrayList.add(mPopup_Ads);
                        }
                        mAppManage.setPopup_Ads(arrayList);
                    }

                    JSONArray Trending_Apps = mainJsonObject.optJSONArray("Trending_Apps");
                    if (Trending_Apps != null) {
                        ArrayList<mTrending_Apps> arrayList = new ArrayList<>();
                        for (int i = 0; i < Trending_Apps.length(); i++) {
                            JSONObject jsonObject = Trending_Apps.getJSONObject(i);
                            mTrending_Apps mTrending_Apps = new mTrending_Apps();

                            mTrending_Apps.setApp_id(jsonObject.getString("app_id"));
                            mTrending_Apps.setApp_name(jsonObject.getString("app_name"));
                            mTrending_Apps.setApp_description(jsonObject.getString("app_description"));
                            mTrending_Apps.setApp_icon(jsonObject.getString("app_icon"));

                            arrayList.add(mTrending_Apps);
                        }
                        mAppManage.setTrending_Apps(arrayList);
                    }

                    // A successful parse adds exactly one mAppManage, which is why rateDialog
                    // reads index 0.
                    appManageModelArrayList.add(mAppManage);
                    Log.e(TAG, "doInBackground:Complate Ads Responce " );
                    // The broadcast is sent from the background thread only after the list is
                    // filled, so a receiver can read appManageModelArrayList when it arrives.
                    Intent intent = new Intent(getPackageName()+".USER_ACTION");
                    PrivateDiaryAdsApiActivity.this.sendBroadcast(intent);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

        }
    }

    /**
     * Writes a one-entry sequence with AdsPosition 0 and AdsTotalPosition 1. getNextAds then
     * returns "f" and sets the position to 1; every later call finds 1 not below 1 and returns "f"
     * again.
     */
    public void setDefaultAds() {
        viraniPrefUtils.putString(AdsType, "f");
        viraniPrefUtils.putInt(AdsPosition, 0);
        viraniPrefUtils.putInt(AdsTotalPosition, 1);
    }

    /**
     * adsDialog must be non-null: only the image choice checks for null, while the title,
     * description, redirect and click handlers read it directly.
     */
    public void adsDialog(mPopup_Ads adsDialog) {
        Log.e("PrivateDiaryAdsApiActivity", "adsDialog: " );
        final Dialog dialog = new Dialog(PrivateDiaryAdsApiActivity.this);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.ads_dialog);
        Button btnTryForFree = dialog.findViewById(R.id.btnFree);
        LinearLayout main = dialog.findViewById(R.id.main);
        ImageView imgLogo = dialog.findViewById(R.id.imgLogo);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        TextView txtDescription = dialog.findViewById(R.id.txtDescription);
        TextView btnInstall = dialog.findViewById(R.id.btnInstall);
        TextView btnNoThanks = dialog.findViewById(R.id.btnNoThanks);
        LinearLayout mainView = dialog.findViewById(R.id.mainView);


        // The close button only appears after a short delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                btnClose.setVisibility(View.VISIBLE);
            }
        }, 2500);


        // The icon takes precedence over the ad image. For example, icon "i.png" gives halfUrl +
        // "i.png" whatever the ad image is, and with neither set Glide is given an empty string.
        String imgUrl = "";

        if (adsDialog != null && adsDialog.getApp_icon() != null && !adsDialog.getApp_icon().equals("")) {
            imgUrl = halfUrl + adsDialog.getApp_icon();
        } else if (adsDialog != null && adsDialog.getAds_image() != null && !adsDialog.getAds_image().equals("")) {
            imgUrl = halfUrl + adsDialog.getAds_image();

        }
        Glide.with(PrivateDiaryAdsApiActivity.this).load(imgUrl).into(imgLogo);
        txtTitle.setText(adsDialog.getApp_name());
        txtDescription.setText(adsDialog.getApp_description());

        // When is_redirect is 1, the user can leave only through the free button, the main view or
        // the delayed close button.
        if (adsDialog.getIs_redirect() == 1) {
            btnNoThanks.setVisibility(View.GONE);
        } else
            btnNoThanks.setVisibility(View.VISIBLE);

        btnTryForFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViraniConstant.rateApp(PrivateDiaryAdsApiActivity.this, adsDialog.getApp_id());

                dialog.dismiss();
            }
        });

        // Tapping anywhere in mainView does the same as the free button: it passes the promoted
        // app's id to rateApp and dismisses the dialog.
        mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ViraniConstant.rateApp(PrivateDiaryAdsApiActivity.this, adsDialog.getApp_id());

                dialog.dismiss();
            }
        });

        btnNoThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });


        dialog.show();
    }


    /**
     * The dialog is built on every call but shown only when the counter reaches the server's
     * show_rate value. With show_rate 3, RatePriority starts at -1, so the first display comes on
     * the fourth call (counter 0, 1, 2, 3). After that the counter resets to 0 and every third
     * call shows it. Requires a completed parse whose entry 0 has Flags with show_rate.
     */
    public void rateDialog() {
        final Dialog dialog = new Dialog(PrivateDiaryAdsApiActivity.this, R.style.ThemeWithCorners);
        dialog.setContentView(R.layout.rateapp_dialog);
        dialog.setCancelable(false);
        final PrivateDiaryVButtonRegular btnRate = dialog.findViewById(R.id.btn5StareRate);
        final PrivateDiaryVButtonRegular btnNoThanks = dialog.findViewById(R.id.btnNoThanks);

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ViraniConstant.rateApp(PrivateDiaryAdsApiActivity.this, getPackageName());
                // Records that the user chose to rate; this method writes isRated but never reads
                // it.
                viraniPrefUtils.putInt(isRated, 1);
                dialog.dismiss();
            }
        });
        btnNoThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        PrivateDiaryAppConstant.RatePriority = PrivateDiaryAppConstant.RatePriority + 1;
        if (PrivateDiaryAppConstant.RatePriority >= PrivateDiaryAppConstant.appManageModelArrayList.get(0).getFlags().getShow_rate().getValue()) {
            PrivateDiaryAppConstant.RatePriority = 0;
            dialog.show();
        }
    }

    /**
     * Builds the exit dialog and loads a native ad into its container before showing it.
     */
    public void exitApp() {
        final Dialog dialog = new Dialog(PrivateDiaryAdsApiActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.exit_app);
        LinearLayout linearLayout= dialog.findViewById(R.id.native_banner_ad_container);
        PrivateDiaryAds_Class.loadFacebookNative(PrivateDiaryAdsApiActivity.this,linearLayout);
        VTextViewMedium btnRate = dialog.findViewById(R.id.btnRate);
        VTextViewMedium btnClose = dialog.findViewById(R.id.closeapp);
        VTextViewMedium btnContinue = dialog.findViewById(R.id.btnContinue);


        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing this activity and then launching the home screen takes the user out of
                // the app instead of back to an earlier screen.
                dialog.dismiss();
                PrivateDiaryAdsApiActivity.this.finish();
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                PrivateDiaryAdsApiActivity.this.startActivity(intent);

            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Continue closes the dialog and hands control to the activity's normal back
                // handling, so the result depends on this activity and any override of
                // onBackPressed.
                PrivateDiaryAdsApiActivity.this.onBackPressed();
            }
        });

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rate leaves the dialog open, so it is still there when the user returns.
                ViraniConstant.rateApp(PrivateDiaryAdsApiActivity.this, getPackageName());
            }
        });

        dialog.show();
    }
}
