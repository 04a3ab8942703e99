package listeners

import app.cache.SecureFileStore
import com.google.android.gms.tasks.OnFailureListener

// A provider that fails (no signed-in user) leaves the connection unauthenticated.
class TokenFailureListener(private val listener: SecureFileStore, @JvmField val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        listener.deliverToken(null)
    }
}
