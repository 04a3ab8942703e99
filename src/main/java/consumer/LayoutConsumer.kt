/*
 * Has a single method, so a Kotlin lambda can stand in for it.
 */
package consumer

fun interface LayoutConsumer {
    fun accept(value: Any)
}
