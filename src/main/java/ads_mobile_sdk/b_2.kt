package ads_mobile_sdk

import java.util.function.Supplier

/** The SDK's numbered base factory (a plain stand-in: keeps its input, makes nothing). */
class b_2(private val input: Supplier<*>, @JvmField val a: Int) : Supplier<Any?> {
    override fun get(): Any? = null
}
