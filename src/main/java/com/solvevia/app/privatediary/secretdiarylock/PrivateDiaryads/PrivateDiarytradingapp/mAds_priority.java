/*
 * Data holder pairing a Summary text with an int value; mFlags keeps one under its ads_priority
 * field.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp;

public class mAds_priority {

    private String Summary;
    private int value;

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }


}
