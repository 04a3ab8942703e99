package ads_mobile_sdk

import java.util.concurrent.atomic.AtomicInteger

// The count of live ad resources, and its last value.
object rl1 {
    @JvmField
    val a = AtomicInteger()

    @JvmField
    var b = 0
}
