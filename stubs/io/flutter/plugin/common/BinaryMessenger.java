// Stand-in for the Flutter engine's messenger: hands messages between the app and the host by channel name,
// in process (messages are passed as objects, no codec).
package io.flutter.plugin.common;

public interface BinaryMessenger {
    interface TaskQueue {
    }

    interface BinaryReply {
        void reply(Object reply);
    }

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    void send(String channel, Object message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);
}
