/*
 * An immutable list of path segments; child and parent build new paths.
 */
package model

data class ResourcePath(val segments: List<String>) {
    fun child(segment: String): ResourcePath = ResourcePath(segments + segment)

    /**
     * The parent of an empty path is empty again.
     */
    fun parent(): ResourcePath = ResourcePath(segments.dropLast(1))

    fun isPrefixOf(other: ResourcePath): Boolean =
        segments.size <= other.segments.size && other.segments.subList(0, segments.size) == segments
}
