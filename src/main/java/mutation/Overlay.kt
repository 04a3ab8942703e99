/*
 * Wraps the Mutation that this overlay holds for a document.
 */
package mutation

class Overlay(@JvmField val mutation: Mutation)
