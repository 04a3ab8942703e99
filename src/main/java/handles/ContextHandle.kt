/*
 * A marker interface with no members; ContextHandleImpl implements it.
 */
package handles

interface ContextHandle
