package H1;

import io.flutter.plugin.common.MethodChannel;

public final class a_2 {
    public final MethodChannel.Result a;

    public a_2(MethodChannel.Result result) {
        a = result;
    }
}
