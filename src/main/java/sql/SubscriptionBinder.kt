/*
 * One method that binds parameters to a possibly null Subscriber.
 */
package sql

interface SubscriptionBinder {
    fun bindSubscriber(host: Subscriber?)
}
