package com.solvevia.app.privatediary.secretdiarylock.objects;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.DateUtils;

import java.util.Calendar;

/**
 * One calendar day. month is 0-based, as in Calendar.MONTH. toString() is the day's key in the
 * diary's date index, so it must stay the same for the same day.
 */
public class CalendarDate {
    private final int day;
    private final int month;
    private final int year;

    public CalendarDate(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public String yearToString() {
        return String.valueOf(year);
    }

    public String monthToStringName() {
        return DateUtils.monthToString(month);
    }

    public String dayToString() {
        return String.valueOf(day);
    }

    public String dayOfWeekToStringName() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return DateUtils.dayOfWeekToString(calendar.get(Calendar.DAY_OF_WEEK));
    }

    @Override
    public String toString() {
        return day + "-" + (month + 1) + "-" + year;
    }
}
