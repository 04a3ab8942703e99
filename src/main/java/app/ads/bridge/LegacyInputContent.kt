/*
 * Holds a content URI with its clip description, an optional link URI and an integer kind.
 */
package app.ads.bridge

import android.content.ClipDescription
import android.net.Uri

class LegacyInputContent(
    @JvmField val contentUri: Uri,
    @JvmField val description: ClipDescription,
    @JvmField val linkUri: Uri?,
    @JvmField val kind: Int
)
