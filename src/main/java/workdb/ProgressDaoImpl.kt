/*
 * Keeps only the WorkDatabase it was made with; it declares no methods.
 */
package workdb

class ProgressDaoImpl(@JvmField val database: WorkDatabase)
