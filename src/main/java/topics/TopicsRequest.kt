/*
 * Asks for topics, stating whether this call should record an observation.
 */
package topics

class TopicsRequest(val shouldRecordObservation: Boolean)
