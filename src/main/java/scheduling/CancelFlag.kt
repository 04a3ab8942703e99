/*
 * A volatile cancel flag, so a set on one thread is seen by others.
 */
package scheduling

class CancelFlag {
    @Volatile
    @JvmField
    var cancelled = false
}
