/* Stand-in for Realm's RealmList: a plain list that Gson can fill (see Realm.java). */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
