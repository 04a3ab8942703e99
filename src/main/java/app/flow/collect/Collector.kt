/*
 * A short name for a collector of values of any type.
 */
package app.flow.collect

import kotlinx.coroutines.flow.FlowCollector

typealias Collector = FlowCollector<Any?>
