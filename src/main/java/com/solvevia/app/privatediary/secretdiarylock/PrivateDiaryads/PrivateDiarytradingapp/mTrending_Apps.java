/*
 * A plain bean for a list entry: each field stays null until its setter runs, and the getters
 * return what was stored without change.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp;

/**
 * One app of the trending list, held in mAppManage as Trending_Apps.
 */
public class mTrending_Apps {

    /**
     * No equals or hashCode is defined, so two entries with equal fields are still different
     * objects in a list lookup.
     */
    private String app_id;
    private String app_name;
    private String app_description;
    private String app_icon;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_description(String app_description) {
        this.app_description = app_description;
    }

    public String getApp_icon() {
        return app_icon;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }
}
