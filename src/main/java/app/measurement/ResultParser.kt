package app.measurement

import android.net.Uri
import app.media.upstream.ParsingLoadable
import app.media.util.MediaUtil
import java.io.InputStream

// Kind 5 reads an xs:dateTime from the first line of a response, as milliseconds since the epoch.
class ResultParser(@JvmField val kind: Int) : ParsingLoadable.Parser {
    override fun parse(uri: Uri?, stream: InputStream): Any? {
        return MediaUtil.parseXsDateTime(stream.bufferedReader().readLine() ?: "")
    }
}
