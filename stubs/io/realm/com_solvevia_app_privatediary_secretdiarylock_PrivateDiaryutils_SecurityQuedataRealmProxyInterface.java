/* Stand-in for the accessor interface Realm's annotation processor generates for SecurityQuedata. */
package io.realm;

public interface com_solvevia_app_privatediary_secretdiarylock_PrivateDiaryutils_SecurityQuedataRealmProxyInterface {
    long realmGet$id();

    void realmSet$id(long value);

    String realmGet$securityquestion();

    void realmSet$securityquestion(String value);

    String realmGet$answer();

    void realmSet$answer(String value);

    String realmGet$securityemail();

    void realmSet$securityemail(String value);
}
