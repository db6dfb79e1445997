/*
 * Holds one diary note as a plain Java object: an id, three string lists for image entries, audio
 * names and audio paths, date parts kept as strings, emoji and colour ints, title, story, mood,
 * favourite flag and typeface. It has the same fields as the Realm classes NotesDatabase and
 * Favdata, but uses ArrayList in place of RealmList, so instances exist outside any Realm.
 * DateWise and OnlyDateData group these objects into lists. Each accessor reads or writes its
 * field directly, with no checks and no copying.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils;

import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class ConvertData   {
    /**
     * The class does not extend RealmObject, so keeping ids unique is up to whoever assigns them.
     */
    @PrimaryKey
    private long id;
    /**
     * The getters return these list references themselves, so changing a returned list changes
     * this object. All three lists stay null until they are set.
     */
    private ArrayList<String> imagearraylist;
    private ArrayList<String> audionamelist;
    private ArrayList<String> audiopatharraylist;
    /**
     * The date parts are stored as formatted strings, not numbers, so comparing them compares
     * text.
     */
    String month,date,day,year,fulldate,createdtime;
    int noteemoji,notecolor;


    String notestory,notetitle,notemood;
    /**
     * This is a boxed Boolean and stays null until set, so unboxing the result of getIsfavourite()
     * into a boolean before then throws NullPointerException.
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

    public ArrayList<String> getImagearraylist() {
        return imagearraylist;
    }

    public void setImagearraylist(ArrayList<String> imagearraylist) {
        this.imagearraylist = imagearraylist;
    }

    public ArrayList<String> getAudiopatharraylist() {
        return audiopatharraylist;
    }

    public void setAudiopatharraylist(ArrayList<String> audiopatharraylist) {
        this.audiopatharraylist = audiopatharraylist;
    }

    public ArrayList<String> getAudionamelist() {
        return audionamelist;
    }

    public void setAudionamelist(ArrayList<String> audionamelist) {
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
