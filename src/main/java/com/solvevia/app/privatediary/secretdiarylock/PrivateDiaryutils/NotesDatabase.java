/*
 * Realm model class for a saved diary note, with a long primary key, RealmList<String> columns for
 * image entries, audio names and audio paths, string date parts, int emoji and colour, title,
 * story, mood, favourite flag and typeface. ConvertData holds the same fields as ArrayLists for
 * use outside Realm, and Favdata repeats them as a separate Realm class. Realm maps each
 * non-static field to a column. No constructor is declared, so the implicit public no-argument
 * constructor that Realm needs to build instances is present.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NotesDatabase extends RealmObject {
    /**
     * Realm keeps id unique among NotesDatabase objects. Creating one with an id already in use
     * fails, and copyToRealmOrUpdate overwrites the matching object instead.
     */
    @PrimaryKey
    private long id;
    /**
     * On a managed object the getters return live Realm lists, so adding or removing entries must
     * happen inside a write transaction.
     */
    private RealmList<String> imagearraylist;
    private RealmList<String> audionamelist;
    private RealmList<String> audiopatharraylist;
    String month,date,day,year,fulldate,createdtime;
    int noteemoji,notecolor;
    String notestory,notetitle,notemood;
    /**
     * Boxed, so it can be null until set. Unboxing a null result from getIsfavourite() throws
     * NullPointerException.
     */
    Boolean isfavourite;
    String typeface;
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
    public int getNoteemoji() {
        return noteemoji;
    }

    public void setNoteemoji(int noteemoji) {
        this.noteemoji = noteemoji;
    }

    public String getFulldate() {
        return fulldate;
    }

    public void setFulldate(String fulldate) {
        this.fulldate = fulldate;
    }

    public Boolean getIsfavourite() {
        return isfavourite;
    }

    public void setIsfavourite(Boolean isfavourite) {
        this.isfavourite = isfavourite;
    }

    public RealmList<String> getImagearraylist() {
        return imagearraylist;
    }

    public void setImagearraylist(RealmList<String> imagearraylist) {
        this.imagearraylist = imagearraylist;
    }

    public RealmList<String> getAudiopatharraylist() {
        return audiopatharraylist;
    }

    public void setAudiopatharraylist(RealmList<String> audiopatharraylist) {
        this.audiopatharraylist = audiopatharraylist;
    }

    public RealmList<String> getAudionamelist() {
        return audionamelist;
    }

    public void setAudionamelist(RealmList<String> audionamelist) {
        this.audionamelist = audionamelist;
    }
    public String getTypeface() {
        return typeface;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getCreatedtime() {
        return createdtime;
    }

    public void setCreatedtime(String createdtime) {
        this.createdtime = createdtime;
    }




    public String getNotetitle() {
        return notetitle;
    }

    public void setNotetitle(String notetitle) {
        this.notetitle = notetitle;
    }

    public String getNotemood() {
        return notemood;
    }

    public void setNotemood(String notemood) {
        this.notemood = notemood;
    }

    public String getNotestory() {
        return notestory;
    }

    public void setNotestory(String notestory) {
        this.notestory = notestory;
    }

    public int getNotecolor() {
        return notecolor;
    }

    public void setNotecolor(int notecolor) {
        this.notecolor = notecolor;
    }


}
