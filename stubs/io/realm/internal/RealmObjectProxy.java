/* Stand-in for Realm's generated-proxy marker; this store makes no proxies, so nothing implements it. */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
