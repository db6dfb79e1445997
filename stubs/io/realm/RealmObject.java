/* Stand-in for Realm's RealmObject, the superclass of the model classes (see Realm.java). */
package io.realm;

public abstract class RealmObject {
}
