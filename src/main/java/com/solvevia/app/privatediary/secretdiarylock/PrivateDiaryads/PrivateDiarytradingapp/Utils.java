/*
 * Holds a shared string key named DayOrNigh.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp;

public class Utils {

    public static String DayOrNigh="DayOrNigh";

}
