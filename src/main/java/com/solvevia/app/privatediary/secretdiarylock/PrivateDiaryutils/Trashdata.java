/*
 * Realm model for one diary note kept in a trash store, with title, story, mood, typeface, colour
 * and emoji values, date parts as separate strings, and three string lists. Every public getter
 * and setter delegates to a realmGet$ or realmSet$ method. The bodies here only touch fields,
 * which is what runs on an unmanaged copy, while Realm's generated proxy overrides them to read
 * and write the database for a managed object. Callers should use the accessors rather than the
 * package-visible fields, which a managed instance does not keep in step with stored data.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solvevia_app_privatediary_secretdiarylock_PrivateDiaryutils_TrashdataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Trashdata extends RealmObject
        implements com_solvevia_app_privatediary_secretdiarylock_PrivateDiaryutils_TrashdataRealmProxyInterface {

    /**
     * Primary key that must be unique across Trashdata rows; nothing in this class assigns it, so
     * callers choose it before storing.
     */
    @PrimaryKey
    private long id;
    /**
     * The date fields are plain strings kept apart from fulldate, and nothing here keeps them
     * consistent, so whoever writes one must write the rest.
     */
    String fulldate;
    /**
     * Boxed Boolean, so the stored value can be null; unboxing getIsfavourite() into a boolean
     * throws NullPointerException when it was never set.
     */
    Boolean isfavourite;
    /**
     * Lists of strings; on an unmanaged object each stays null until its setter is called, so a
     * reader must check for null before iterating.
     */
    private RealmList<String> imagearraylist;
    private RealmList<String> audiopatharraylist;
    private RealmList<String> audionamelist;
    String typeface;
    String date;
    String day;
    String year;
    String month;
    String createdtime;
    String notetitle;
    String notemood;
    String notestory;
    /**
     * Primitive ints, so an unset colour or emoji reads as 0 rather than null.
     */
    int notecolor;
    int noteemoji;

    /**
     * Public no-argument constructor that Realm requires; a proxy instance gets its object context
     * injected before any accessor is used.
     */
    public Trashdata() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public int getNoteemoji() {
        return realmGet$noteemoji();
    }

    public void setNoteemoji(int noteemoji) {
        realmSet$noteemoji(noteemoji);
    }

    public String getFulldate() {
        return realmGet$fulldate();
    }

    public void setFulldate(String fulldate) {
        realmSet$fulldate(fulldate);
    }

    public Boolean getIsfavourite() {
        return realmGet$isfavourite();
    }

    public void setIsfavourite(Boolean isfavourite) {
        realmSet$isfavourite(isfavourite);
    }

    /**
     * Returns the list itself rather than a copy, so adding to it changes this note's data; for a
     * managed object Realm also requires such changes inside a write transaction.
     */
    public RealmList<String> getImagearraylist() {
        return realmGet$imagearraylist();
    }

    /**
     * Replaces the whole list reference; on an unmanaged object, a later change to the passed list
     * is seen through the getter too, since the field holds that same list.
     */
    public void setImagearraylist(RealmList<String> imagearraylist) {
        realmSet$imagearraylist(imagearraylist);
    }

    public RealmList<String> getAudiopatharraylist() {
        return realmGet$audiopatharraylist();
    }

    public void setAudiopatharraylist(RealmList<String> audiopatharraylist) {
        realmSet$audiopatharraylist(audiopatharraylist);
    }

    public RealmList<String> getAudionamelist() {
        return realmGet$audionamelist();
    }

    public void setAudionamelist(RealmList<String> audionamelist) {
        realmSet$audionamelist(audionamelist);
    }

    public String getTypeface() {
        return realmGet$typeface();
    }

    public void setTypeface(String typeface) {
        realmSet$typeface(typeface);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public String getDay() {
        return realmGet$day();
    }

    public void setDay(String day) {
        realmSet$day(day);
    }

    public String getYear() {
        return realmGet$year();
    }

    public void setYear(String year) {
        realmSet$year(year);
    }

    public String getMonth() {
        return realmGet$month();
    }

    public void setMonth(String month) {
        realmSet$month(month);
    }

    public String getCreatedtime() {
        return realmGet$createdtime();
    }

    public void setCreatedtime(String createdtime) {
        realmSet$createdtime(createdtime);
    }

    public String getNotetitle() {
        return realmGet$notetitle();
    }

    public void setNotetitle(String notetitle) {
        realmSet$notetitle(notetitle);
    }

    public String getNotemood() {
        return realmGet$notemood();
    }

    public void setNotemood(String notemood) {
        realmSet$notemood(notemood);
    }

    public String getNotestory() {
        return realmGet$notestory();
    }

    public void setNotestory(String notestory) {
        realmSet$notestory(notestory);
    }

    public int getNotecolor() {
        return realmGet$notecolor();
    }

    public void setNotecolor(int notecolor) {
        realmSet$notecolor(notecolor);
    }

    /**
     * Base accessors used only when the object is unmanaged; the generated proxy overrides each
     * realmGet$/realmSet$ pair, so logic added here would not run for managed notes.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        id = value;
    }

    @Override
    public String realmGet$fulldate() {
        return fulldate;
    }

    @Override
    public void realmSet$fulldate(String value) {
        fulldate = value;
    }

    @Override
    public Boolean realmGet$isfavourite() {
        return isfavourite;
    }

    @Override
    public void realmSet$isfavourite(Boolean value) {
        isfavourite = value;
    }

    /**
     * Raw RealmList matches the generated interface's signature; the typed getter converts it back
     * to RealmList<String> unchecked.
     */
    @Override
    public RealmList realmGet$imagearraylist() {
        return imagearraylist;
    }

    @Override
    public void realmSet$imagearraylist(RealmList value) {
        imagearraylist = value;
    }

    @Override
    public RealmList realmGet$audiopatharraylist() {
        return audiopatharraylist;
    }

    @Override
    public void realmSet$audiopatharraylist(RealmList value) {
        audiopatharraylist = value;
    }

    @Override
    public RealmList realmGet$audionamelist() {
        return audionamelist;
    }

    @Override
    public void realmSet$audionamelist(RealmList value) {
        audionamelist = value;
    }

    @Override
    public String realmGet$typeface() {
        return typeface;
    }

    @Override
    public void realmSet$typeface(String value) {
        typeface = value;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(String value) {
        date = value;
    }

    @Override
    public String realmGet$day() {
        return day;
    }

    @Override
    public void realmSet$day(String value) {
        day = value;
    }

    @Override
    public String realmGet$year() {
        return year;
    }

    @Override
    public void realmSet$year(String value) {
        year = value;
    }

    @Override
    public String realmGet$month() {
        return month;
    }

    @Override
    public void realmSet$month(String value) {
        month = value;
    }

    @Override
    public String realmGet$createdtime() {
        return createdtime;
    }

    @Override
    public void realmSet$createdtime(String value) {
        createdtime = value;
    }

    @Override
    public String realmGet$notetitle() {
        return notetitle;
    }

    @Override
    public void realmSet$notetitle(String value) {
        notetitle = value;
    }

    @Override
    public String realmGet$notemood() {
        return notemood;
    }

    @Override
    public void realmSet$notemood(String value) {
        notemood = value;
    }

    @Override
    public String realmGet$notestory() {
        return notestory;
    }

    @Override
    public void realmSet$notestory(String value) {
        notestory = value;
    }

    @Override
    public int realmGet$notecolor() {
        return notecolor;
    }

    @Override
    public void realmSet$notecolor(int value) {
        notecolor = value;
    }

    @Override
    public int realmGet$noteemoji() {
        return noteemoji;
    }

    @Override
    public void realmSet$noteemoji(int value) {
        noteemoji = value;
    }
}
