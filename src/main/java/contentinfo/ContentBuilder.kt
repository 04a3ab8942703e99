/*
 * Sets extras, flags and a link URI, then build yields a ContentPayload.
 */
package contentinfo

import android.net.Uri
import android.os.Bundle

interface ContentBuilder {
    fun setExtras(extras: Bundle?)

    fun setFlags(flags: Int)

    fun setLinkUri(linkUri: Uri?)

    fun build(): ContentPayload
}
