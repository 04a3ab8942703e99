/*
 * Helpers for null-aware equality and for reading xs:dateTime strings as epoch milliseconds.
 */
package app.media.util

import app.media.common.ParseError
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeParseException

object MediaUtil {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    // An xs:dateTime in milliseconds since the epoch; one without a zone is UTC.
    @JvmStatic
    fun parseXsDateTime(value: String?): Long {
        val text = value?.trim() ?: ""
        try {
            // A trailing Z or offset such as +05:30 picks offset parsing; 2020-01-01T00:00:00 has
            // none and is read as midnight UTC.
            return if (Regex("(Z|[+-]\\d\\d:?\\d\\d)$").containsMatchIn(text)) {
                OffsetDateTime.parse(text).toInstant().toEpochMilli()
            } else {
                LocalDateTime.parse(text).toInstant(ZoneOffset.UTC).toEpochMilli()
            }
        } catch (e: DateTimeParseException) {
            // Null, blank or malformed input all end here, as null becomes an empty string that
            // fails to parse.
            throw ParseError("Invalid date/time format: $value")
        }
    }
}
