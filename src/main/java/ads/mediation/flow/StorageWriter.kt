/*
 * A closeable writer whose suspending write stores one value.
 */
package ads.mediation.flow

import java.io.Closeable

interface StorageWriter : Closeable {
    suspend fun write(value: Any?)
}
