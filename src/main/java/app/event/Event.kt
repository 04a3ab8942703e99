/*
 * An empty class with no fields or methods.
 */
package app.event

class Event
