package ads_mobile_sdk

import java.util.function.Supplier

/** The SDK's request source factory (a plain stand-in: keeps its input, makes nothing). */
class n90(private val request: Supplier<*>) : Supplier<Any?> {
    override fun get(): Any? = null
}
