// Stand-in for the Flutter engine's Dart executor, the messenger the app's channels sit on: keeps one handler per
// channel name and delivers each message sent to that name to it, in process; keeps the engine switches the app
// was launched with.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import java.util.HashMap;
import java.util.Set;

public class DartExecutor implements BinaryMessenger {
    private final HashMap<String, BinaryMessageHandler> handlers = new HashMap<>();
    public Set<String> switches;

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            callback.reply(null);
        } else {
            handler.onMessage(message, callback);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }
}
