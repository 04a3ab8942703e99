/*
 * Pairs a nullable Android Context with a nullable, untyped handle object as a ContextHandle.
 */
package handles

import android.content.Context

class ContextHandleImpl(@JvmField val context: Context?, @JvmField val handle: Any?) : ContextHandle
