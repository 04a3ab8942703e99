package ads_mobile_sdk

import java.util.function.Supplier

/** A provider of one given value. */
class InstanceFactory(private val value: Any?) : Supplier<Any?> {
    override fun get(): Any? = value

    companion object {
        @JvmStatic
        fun a(value: Any?): InstanceFactory = InstanceFactory(value)
    }
}
