/*
 * Receives a response's status code, any I/O error and its body bytes.
 */
package app.measurement

import java.io.IOException

interface ResponseCallback {
    fun onResponse(status: Int, error: IOException?, body: ByteArray?)
}
