package ads_mobile_sdk;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/** A file that c writes its data to. */
public final class mm0 {
    public final File a;
    public final Writer c;

    public mm0(File a, Writer c) {
        this.a = a;
        this.c = c;
    }

    /** Writes byte data as it is. */
    public static final class Writer {
        public void a(Object data, OutputStream out) throws IOException {
            out.write((byte[]) data);
        }
    }
}
