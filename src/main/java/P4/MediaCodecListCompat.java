/*
 * b returns media codec info by index, and c and d test a feature against codec capabilities, with
 * c also taking a MIME type.
 */
package P4;

import android.media.MediaCodecInfo;

public interface MediaCodecListCompat {
    MediaCodecInfo b(int index);

    boolean c(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean d(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    int e();

    boolean h();
}
