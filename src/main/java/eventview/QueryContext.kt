/*
 * Carries one QuerySpec, which is fixed at construction and exposed as a field.
 */
package eventview

class QueryContext(@JvmField val spec: QuerySpec)
