/*
 * Turns numeric month and weekday values into localized names read from the app's string resources
 * through App.getAppContext(). The application context must be available before either method
 * runs.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils;

import com.solvevia.app.privatediary.secretdiarylock.App;
import com.solvevia.app.privatediary.secretdiarylock.R;

public class DateUtils {

    /**
     * The month is zero-based, as in Calendar.MONTH: 0 gives the january string and 11 gives the
     * december string. Any value outside 0..11, such as 12, returns an empty string.
     */
    public static String monthToString(int month){
        switch (month) {
            case 0: return App.getAppContext().getString(R.string.january);
            case 1: return App.getAppContext().getString(R.string.february);
            case 2: return App.getAppContext().getString(R.string.march);
            case 3: return App.getAppContext().getString(R.string.april);
            case 4: return App.getAppContext().getString(R.string.may);
            case 5: return App.getAppContext().getString(R.string.june);
            case 6: return App.getAppContext().getString(R.string.july);
            case 7: return App.getAppContext().getString(R.string.august);
            case 8: return App.getAppContext().getString(R.string.september);
            case 9: return App.getAppContext().getString(R.string.october);
            case 10: return App.getAppContext().getString(R.string.november);
            case 11: return App.getAppContext().getString(R.string.december);
            default: return "";
        }
    }
    /**
     * Day numbers follow Calendar.DAY_OF_WEEK, from 1 for Sunday to 7 for Saturday. A value of 0
     * or 8 falls to the default and returns an empty string.
     */
    public static String dayOfWeekToString(int dayOfWeek) {
        switch (dayOfWeek) {
            case 1: return App.getAppContext().getString(R.string.sunday);
            case 2: return App.getAppContext().getString(R.string.monday);
            case 3: return App.getAppContext().getString(R.string.tuesday);
            case 4: return App.getAppContext().getString(R.string.wednesday);
            case 5: return App.getAppContext().getString(R.string.thursday);
            case 6: return App.getAppContext().getString(R.string.friday);
            case 7: return App.getAppContext().getString(R.string.saturday);
            default: return "";
        }
    }
}
