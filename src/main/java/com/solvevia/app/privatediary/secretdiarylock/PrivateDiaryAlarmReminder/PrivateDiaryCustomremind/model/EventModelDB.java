/*
 * Realm-stored reminder record holding the event name, date, time and timestamp, all as strings.
 * The listings adapter looks records up by the literal field name "timestamp", so renaming that
 * field breaks deletion.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder.PrivateDiaryCustomremind.model;

import io.realm.RealmObject;

public class EventModelDB extends RealmObject {
    private String event;
    private String date;
    private String time;
    /**
     * This is the only field queried elsewhere; it is compared as an exact string, not as a time.
     */
    private String timestamp;


    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
