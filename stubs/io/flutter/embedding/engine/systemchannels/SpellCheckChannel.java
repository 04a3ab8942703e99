// Stand-in for the Flutter engine's spell-check channel: its method channel on the messenger and the engine's
// spell-check handler, if one is set.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class SpellCheckChannel {
    public interface SpellCheckMethodHandler {
        void initiateSpellCheck(String locale, String text, MethodChannel.Result result);
    }

    public final MethodChannel channel;
    public SpellCheckMethodHandler handler;

    public SpellCheckChannel(BinaryMessenger messenger) {
        this.channel = new MethodChannel(messenger, "flutter/spellcheck");
    }
}
