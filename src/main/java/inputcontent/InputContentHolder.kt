/*
 * Holds a content Uri, its ClipDescription and an optional link Uri together.
 */
package inputcontent

import android.content.ClipDescription
import android.net.Uri

class InputContentHolder(
    @JvmField val contentUri: Uri,
    @JvmField val description: ClipDescription,
    @JvmField val linkUri: Uri?
)
