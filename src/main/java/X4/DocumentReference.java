/*
 * Pairs a document key a with a FirebaseFirestore instance b, both set at construction.
 */
package X4;

import com.google.firebase.firestore.FirebaseFirestore;

public final class DocumentReference {
    public final d5.DocumentKey a;
    public final FirebaseFirestore b;

    public DocumentReference(d5.DocumentKey key, FirebaseFirestore firestore) {
        a = key;
        b = firestore;
    }
}
