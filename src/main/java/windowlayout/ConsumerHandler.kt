/*
 * An InvocationHandler for a Java proxy that forwards accept calls to a LayoutConsumer and answers
 * Object's own methods itself.
 */
package windowlayout

import consumer.LayoutConsumer
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.KClass

// Backs a java.util.function.Consumer proxy: accept(value) hands the value, cast to clazz, to the consumer.
class ConsumerHandler(@JvmField val clazz: KClass<*>, @JvmField val consumer: LayoutConsumer) : InvocationHandler {
    /**
     * Any call not matched below, including accept with a different argument count, throws
     * UnsupportedOperationException.
     */
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        return when {
            method.name == "accept" && args?.size == 1 -> {
                // javaObjectType gives the boxed class, such as Integer for Int, so the cast works
                // for primitive types; a value of another type throws ClassCastException.
                consumer.accept(clazz.javaObjectType.cast(args[0]))
                null
            }
            // equals compares the proxy by identity, while hashCode and toString come from the
            // consumer.
            method.name == "equals" && args?.size == 1 -> proxy === args[0]
            method.name == "hashCode" && args == null -> consumer.hashCode()
            method.name == "toString" && args == null -> consumer.toString()
            else -> throw UnsupportedOperationException("Unexpected method call: $method")
        }
    }
}
