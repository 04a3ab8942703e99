/*
 * One shared plain Object whose only property is its identity.
 */
package playback

object SequenceConfig {
    @JvmField
    val defaultValue = Any()
}
