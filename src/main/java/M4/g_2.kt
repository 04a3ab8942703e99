package M4

import android.content.Context

/** Module versions: b the local one, a the remote one. */
interface g_2 {
    fun b(context: Context, s: String): Int

    fun a(context: Context, s: String, z: Boolean): Int
}
