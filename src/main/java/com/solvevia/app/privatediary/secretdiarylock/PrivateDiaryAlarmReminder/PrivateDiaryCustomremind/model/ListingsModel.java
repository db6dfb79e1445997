/*
 * An immutable row: the constructor fixes the four strings, which are only read afterwards, and
 * nothing here checks or parses their format.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder.PrivateDiaryCustomremind.model;

/**
 * One row of the reminder list, copied from an EventModelDB.
 */
public class ListingsModel {
    private String event;
    private String date;
    private String time;
    private String timestamp;

    /**
     * All four parameters are Strings, so passing them in the wrong order still compiles.
     */
    public ListingsModel(String event, String date, String time, String timestamp) {
        this.event = event;
        this.date = date;
        this.time = time;
        this.timestamp = timestamp;
    }

    public String getEvent() {
        return event;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
