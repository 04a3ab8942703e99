/*
 * An empty request type that session handlers take.
 */
package app.session.request

class Request
