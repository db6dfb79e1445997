/*
 * Groups notes under one date by pairing a fulldate string with its list of ConvertData. Both
 * fields stay null until set, and the list is stored by reference.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils;

import java.util.ArrayList;

public class DateWise {
    String fulldate;
    ArrayList<ConvertData> convertData;



    public String getFulldate() {
        return fulldate;
    }

    public void setFulldate(String fulldate) {
        this.fulldate = fulldate;
    }

    public ArrayList<ConvertData> getConvertData() {
        return convertData;
    }

    public void setConvertData(ArrayList<ConvertData> convertData) {
        this.convertData = convertData;
    }
}
