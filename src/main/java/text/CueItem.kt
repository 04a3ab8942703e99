/*
 * A cue holding optional text; BLANK is the one with null text.
 */
package text

class CueItem(@JvmField val text: CharSequence?) {
    companion object {
        @JvmField
        val BLANK = CueItem(null)
    }
}
