/*
 * Realm model holding one record of a security question, its answer and an email, keyed by a long
 * id. Each public getter and setter goes through a realmGet$ or realmSet$ accessor. The same calls
 * therefore read plain fields on an unmanaged instance, and read database storage once Realm's
 * proxy subclass takes over a managed one.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_solvevia_app_privatediary_secretdiarylock_PrivateDiaryutils_SecurityQuedataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SecurityQuedata extends RealmObject
        implements com_solvevia_app_privatediary_secretdiarylock_PrivateDiaryutils_SecurityQuedataRealmProxyInterface {

    /**
     * Realm treats id as the primary key, so it must be unique among stored SecurityQuedata rows;
     * callers set it themselves, since nothing here generates it.
     */
    @PrimaryKey
    private long id;
    String securityquestion;
    String answer;
    String securityemail;

    /**
     * Realm needs a public no-argument constructor; when the instance is a Realm proxy, its object
     * context is injected here before any accessor runs.
     */
    public SecurityQuedata() {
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

    public String getSecurityquestion() {
        return realmGet$securityquestion();
    }

    public void setSecurityquestion(String securityquestion) {
        realmSet$securityquestion(securityquestion);
    }

    public String getAnswer() {
        return realmGet$answer();
    }

    public void setAnswer(String answer) {
        realmSet$answer(answer);
    }

    public String getSecurityemail() {
        return realmGet$securityemail();
    }

    public void setSecurityemail(String securityemail) {
        realmSet$securityemail(securityemail);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        id = value;
    }

    @Override
    public String realmGet$securityquestion() {
        return securityquestion;
    }

    @Override
    public void realmSet$securityquestion(String value) {
        securityquestion = value;
    }

    @Override
    public String realmGet$answer() {
        return answer;
    }

    @Override
    public void realmSet$answer(String value) {
        answer = value;
    }

    @Override
    public String realmGet$securityemail() {
        return securityemail;
    }

    @Override
    public void realmSet$securityemail(String value) {
        securityemail = value;
    }
}
