/*
 * Opens the spec through the data source, passes the stream and the source's last URI to the
 * parser, and stores the parsed value in result; ids come from one counter shared by all
 * instances.
 */
package app.media.upstream

import android.net.Uri
import java.io.InputStream
import java.util.concurrent.atomic.AtomicLong

class ParsingLoadable(@JvmField val dataSource: StatsDataSource, @JvmField val dataType: Int) : Loadable {
    // Turns the loaded stream into the result.
    interface Parser {
        fun parse(uri: Uri?, stream: InputStream): Any?
    }

    @JvmField
    val taskId: Long = ids.getAndIncrement()

    @JvmField
    var result: Any? = null

    @JvmField
    var spec = DataSpec(null)

    private var parser: Parser? = null

    constructor(dataSource: StatsDataSource, uri: Uri, dataType: Int, parser: Parser) : this(dataSource, dataType) {
        this.spec = DataSpec(uri)
        this.parser = parser
    }

    // Reads the spec's data and parses it into result.
    fun load() {
        // use closes the stream even if parsing throws; load needs the parser set by the
        // four-argument constructor, else the !! throws.
        dataSource.open(spec).use { result = parser!!.parse(dataSource.lastUri, it) }
    }

    companion object {
        private val ids = AtomicLong()
    }
}
