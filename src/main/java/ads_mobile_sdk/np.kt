package ads_mobile_sdk

import java.util.function.Supplier

/** The SDK's per-request configuration factory (a plain stand-in: keeps its inputs, makes nothing). */
class np(private vararg val inputs: Supplier<*>) : Supplier<Any?> {
    override fun get(): Any? = null
}
