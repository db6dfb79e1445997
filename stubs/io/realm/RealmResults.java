/* Stand-in for Realm's RealmResults: the rows a query found, able to delete them (see Realm.java). */
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {
    private final transient Realm realm;

    RealmResults(Realm realm) {
        this.realm = realm;
    }

    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        for (E row : this) {
            realm.remove(row);
        }
        clear();
        return true;
    }

    public void deleteFromRealm(int location) {
        realm.remove(remove(location));
    }
}
