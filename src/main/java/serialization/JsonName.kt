/*
 * A field annotation kept at runtime, so reflection can read its value.
 */
package serialization

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonName(val value: String)
