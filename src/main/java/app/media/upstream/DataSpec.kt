package app.media.upstream

import android.net.Uri

// Where a load reads from.
class DataSpec(@JvmField val uri: Uri?)
