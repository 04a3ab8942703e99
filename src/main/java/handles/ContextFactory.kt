/*
 * One factory method, build, returns a ContextHandle or null.
 */
package handles

interface ContextFactory {
    fun build(): ContextHandle?
}
