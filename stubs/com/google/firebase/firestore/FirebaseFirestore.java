// Stand-in for Firestore's client (a hosted database, not rebuilt): knows the database it is bound to.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    public final d5.DatabaseId c;

    public FirebaseFirestore(d5.DatabaseId databaseId) {
        c = databaseId;
    }
}
