/*
 * A plain holder for three strings, each with a getter and setter; fields start null and the
 * setters store any value unchecked, so null or empty names and paths pass through as given.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils;

/**
 * One audio file of the device: its title, path and artist.
 */
public class AudioModel {
    private String aName;
    private String aPath;
    private String aArtist;

    public String getaName() {
        return aName;
    }

    public void setaName(String aName) {
        this.aName = aName;
    }

    public String getaPath() {
        return aPath;
    }

    public void setaPath(String aPath) {
        this.aPath = aPath;
    }

    public String getaArtist() {
        return aArtist;
    }

    public void setaArtist(String aArtist) {
        this.aArtist = aArtist;
    }
}
