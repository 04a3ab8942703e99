/*
 * Gets an access token as a Task, refreshing when asked.
 */
package auth

import authapi.AuthProvider
import com.google.android.gms.tasks.Task

interface AuthClient : AuthProvider {
    fun getAccessToken(refresh: Boolean): Task<*>
}
