/*
 * Data classes, so two QuerySpecs are equal and hash alike when their path and params index are
 * equal.
 */
package views

import tasks.NodePath

data class QuerySpec(val path: NodePath, val params: QueryParams)

data class QueryParams(val index: Any?)
