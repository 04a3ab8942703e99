package ads_mobile_sdk

import java.util.function.Supplier

/** The SDK's worker factory (a plain stand-in: keeps its inputs, makes nothing). */
class dw(private val scope: Supplier<*>, private val shared: Supplier<*>, @JvmField val a: Int) : Supplier<Any?> {
    override fun get(): Any? = null
}
