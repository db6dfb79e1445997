/*
 * Groups four settings objects: ad sequence, ad priority, ad type and show rate. Each stays null
 * until its setter is called, and the getters return the stored objects themselves, so a caller
 * that changes a returned object changes the one held here.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp;

public class mFlags {

    private mAds_sequence ads_sequence;
    private mAds_priority ads_priority;
    private mAds_type ads_type;
    private mShow_rate show_rate;

    public mAds_sequence getAds_sequence() {
        return ads_sequence;
    }

    public void setAds_sequence(mAds_sequence ads_sequence) {
        this.ads_sequence = ads_sequence;
    }

    public mAds_priority getAds_priority() {
        return ads_priority;
    }

    public void setAds_priority(mAds_priority ads_priority) {
        this.ads_priority = ads_priority;
    }

    public mAds_type getAds_type() {
        return ads_type;
    }

    public void setAds_type(mAds_type ads_type) {
        this.ads_type = ads_type;
    }

    public mShow_rate getShow_rate() {
        return show_rate;
    }

    public void setShow_rate(mShow_rate show_rate) {
        this.show_rate = show_rate;
    }
}
