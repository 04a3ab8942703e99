// Stand-in for a protobuf exception (R8 name), an IOException.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public class l_2 extends IOException {
}
