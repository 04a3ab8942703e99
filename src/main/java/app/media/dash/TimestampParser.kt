package app.media.dash

import android.net.Uri
import app.media.common.ParseError
import app.media.upstream.ParsingLoadable
import java.io.InputStream
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

// Reads an ISO 8601 time with its offset from the first line of a response, in milliseconds since the epoch.
class TimestampParser : ParsingLoadable.Parser {
    override fun parse(uri: Uri?, stream: InputStream): Any? {
        val line = stream.bufferedReader().readLine()
        try {
            return OffsetDateTime.parse(line?.trim() ?: "").toInstant().toEpochMilli()
        } catch (e: DateTimeParseException) {
            throw ParseError(e.message)
        }
    }
}
