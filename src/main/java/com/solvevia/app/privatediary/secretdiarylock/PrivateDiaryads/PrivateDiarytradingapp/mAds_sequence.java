/*
 * Data holder pairing a Summary text with a String value; mFlags keeps one under its ads_sequence
 * field.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp;

public class mAds_sequence {

    private String Summary;
    private String value;

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String Value) {
        this.value = Value;
    }

}
