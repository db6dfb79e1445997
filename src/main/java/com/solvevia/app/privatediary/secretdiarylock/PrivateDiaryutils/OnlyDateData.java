/*
 * Wraps a single list of ConvertData notes, stored and returned by reference, and null until
 * setSubdata is called.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils;

import java.util.ArrayList;

public class OnlyDateData {

    ArrayList<ConvertData> subdata;



    public ArrayList<ConvertData> getSubdata() {
        return subdata;
    }

    public void setSubdata(ArrayList<ConvertData> subdata) {
        this.subdata = subdata;
    }



}
