/*
 * An enum with a single constant, DONE.
 */
package result

enum class Completion {
    DONE
}
