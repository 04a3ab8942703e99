/*
 * Bundles what configuring a codec takes: the codec info in a, the format in b, the output surface
 * in d and the crypto in e, all set once.
 */
package f2;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public final class CodecConfiguration {
    public final CodecInfo a;
    public final MediaFormat b;
    public final Surface d;
    public final MediaCrypto e;

    public CodecConfiguration(CodecInfo codecInfo, MediaFormat format, Surface surface, MediaCrypto crypto) {
        a = codecInfo;
        b = format;
        d = surface;
        e = crypto;
    }
}
