package X4;

import com.google.firebase.firestore.FirebaseFirestore;

public final class m_2 {
    public final d5.h_2 a;
    public final FirebaseFirestore b;

    public m_2(d5.h_2 key, FirebaseFirestore firestore) {
        a = key;
        b = firestore;
    }
}
