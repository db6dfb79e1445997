/*
 * Top-level app-management model holding app details, popup ads, trending apps and flags. Getters
 * return the stored references, not copies. Both trading screens read getTrending_Apps of the
 * first entry in PrivateDiaryAppConstant.appManageModelArrayList, so a null or empty list there
 * leaves their grids empty.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp;

import java.util.ArrayList;

public class mAppManage {

    private mApp_Details App_Details;
    private ArrayList<mPopup_Ads> Popup_Ads;
    private ArrayList<mTrending_Apps> Trending_Apps;
    private mFlags Flags;

    public mApp_Details getApp_Details() {
        return App_Details;
    }

    public void setApp_Details(mApp_Details app_Details) {
        App_Details = app_Details;
    }

    public ArrayList<mPopup_Ads> getPopup_Ads() {
        return Popup_Ads;
    }

    public void setPopup_Ads(ArrayList<mPopup_Ads> Popup_Ads) {
        this.Popup_Ads = Popup_Ads;
    }

    public ArrayList<mTrending_Apps> getTrending_Apps() {
        return Trending_Apps;
    }

    public void setTrending_Apps(ArrayList<mTrending_Apps> Trending_Apps) {
        this.Trending_Apps = Trending_Apps;
    }

    public mFlags getFlags() {
        return Flags;
    }

    public void setFlags(mFlags flags) {
        Flags = flags;
    }
}
