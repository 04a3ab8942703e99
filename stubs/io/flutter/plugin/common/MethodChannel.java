// Stand-in for the Flutter engine's method channel: routes MethodCalls sent to its name on the messenger to the
// handler and hands the handler's result back (success as {value}, error as {code, message, details}, null for
// not implemented).
package io.flutter.plugin.common;

/**
 * Passes MethodCall objects and Object-array reply envelopes through the messenger unencoded,
 * ignoring codec and task queue, unlike Flutter, which encodes with the codec.
 */
public class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public MethodChannel(BinaryMessenger messenger, String name, MethodCodec codec, BinaryMessenger.TaskQueue taskQueue) {
        this(messenger, name);
    }

    public void setMethodCallHandler(final MethodCallHandler handler) {
        // A handler's exception reaches the sender here, whereas Flutter catches it and replies
        // with an error.
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) ->
            handler.onMethodCall((MethodCall) message, new Result() {
                public void success(Object result) {
                    reply.reply(new Object[] {result});
                }

                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    reply.reply(new Object[] {errorCode, errorMessage, errorDetails});
                }

                public void notImplemented() {
                    reply.reply(null);
                }
            }));
    }

    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, new MethodCall(method, arguments), reply -> { });
    }

    public void invokeMethod(String method, Object arguments, final Result callback) {
        messenger.send(name, new MethodCall(method, arguments), reply -> {
            Object[] envelope = (Object[]) reply;
            if (envelope == null) {
                callback.notImplemented();
            } else if (envelope.length == 1) {
                callback.success(envelope[0]);
            } else {
                callback.error((String) envelope[0], (String) envelope[1], envelope[2]);
            }
        });
    }
}
