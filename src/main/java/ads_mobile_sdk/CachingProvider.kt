package ads_mobile_sdk

import java.util.function.Supplier

/** A provider that asks its factory once and keeps the value. */
class CachingProvider(private val factory: Supplier<*>) : Supplier<Any?> {
    private val value by lazy { factory.get() }

    override fun get(): Any? = value
}
