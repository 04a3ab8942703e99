package ads_mobile_sdk

import java.util.function.Supplier

/** The SDK's request configuration factory (a plain stand-in: keeps its inputs, makes nothing). */
class a3_2(private vararg val inputs: Supplier<*>) : Supplier<Any?> {
    override fun get(): Any? = null
}
