/*
 * An empty final class; ServiceHost holds one as its handler reference.
 */
package service;

public final class HandlerRef {
}
