/* Stand-in for the accessor interface Realm's annotation processor generates for Trashdata. */
package io.realm;

public interface com_solvevia_app_privatediary_secretdiarylock_PrivateDiaryutils_TrashdataRealmProxyInterface {
    long realmGet$id();

    void realmSet$id(long value);

    Boolean realmGet$isfavourite();

    void realmSet$isfavourite(Boolean value);

    RealmList<String> realmGet$imagearraylist();

    void realmSet$imagearraylist(RealmList<String> value);

    RealmList<String> realmGet$audiopatharraylist();

    void realmSet$audiopatharraylist(RealmList<String> value);

    RealmList<String> realmGet$audionamelist();

    void realmSet$audionamelist(RealmList<String> value);

    String realmGet$fulldate();

    void realmSet$fulldate(String value);

    String realmGet$typeface();

    void realmSet$typeface(String value);

    String realmGet$date();

    void realmSet$date(String value);

    String realmGet$day();

    void realmSet$day(String value);

    String realmGet$year();

    void realmSet$year(String value);

    String realmGet$month();

    void realmSet$month(String value);

    String realmGet$createdtime();

    void realmSet$createdtime(String value);

    String realmGet$notetitle();

    void realmSet$notetitle(String value);

    String realmGet$notemood();

    void realmSet$notemood(String value);

    String realmGet$notestory();

    void realmSet$notestory(String value);

    int realmGet$notecolor();

    void realmSet$notecolor(int value);

    int realmGet$noteemoji();

    void realmSet$noteemoji(int value);
}
