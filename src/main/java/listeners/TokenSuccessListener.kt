/*
 * Casts each task result to TokenResult and hands its token to the store's deliverToken; a
 * non-TokenResult result throws ClassCastException, and kind is kept but not read here.
 */
package listeners

import app.auth.model.TokenResult
import app.cache.SecureFileStore
import com.google.android.gms.tasks.OnSuccessListener

class TokenSuccessListener(private val listener: SecureFileStore, @JvmField val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        listener.deliverToken((result as TokenResult).token)
    }
}
