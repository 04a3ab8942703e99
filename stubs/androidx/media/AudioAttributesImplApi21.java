// Stand-in for androidx.media's AudioAttributesImplApi21: wraps the platform AudioAttributes.
package androidx.media;

import android.media.AudioAttributes;

public class AudioAttributesImplApi21 implements AudioAttributesImpl {
    public final AudioAttributes mAudioAttributes;

    public AudioAttributesImplApi21(AudioAttributes audioAttributes) {
        mAudioAttributes = audioAttributes;
    }
}
