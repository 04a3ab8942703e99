package extension

import extractor.StreamExtractor
import java.lang.reflect.Constructor

// An extractor that an optional extension module may hold, found by class name.
class ConstructorSource(private val className: String, private vararg val parameterTypes: Class<*>) {
    @Throws(Exception::class)
    fun load(): Constructor<*> =
        Class.forName(className).asSubclass(StreamExtractor::class.java).getConstructor(*parameterTypes)
}
