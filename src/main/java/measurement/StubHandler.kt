package measurement

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

// A call handler that accepts every call and answers null.
class StubHandler(@JvmField val kind: Int) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        result.success(null)
    }
}
