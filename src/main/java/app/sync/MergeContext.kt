/*
 * An empty context type passed to combiners when merging.
 */
package app.sync

class MergeContext
