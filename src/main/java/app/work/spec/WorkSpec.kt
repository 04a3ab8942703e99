/*
 * A work described only by its constraints.
 */
package app.work.spec

class WorkSpec(@JvmField val constraints: Constraints)
