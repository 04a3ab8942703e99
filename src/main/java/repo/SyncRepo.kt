/*
 * Holds a single Executor in a public field.
 */
package repo

import java.util.concurrent.Executor

class SyncRepo(@JvmField val executor: Executor)
