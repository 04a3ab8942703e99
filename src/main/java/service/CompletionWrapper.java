/*
 * An empty final class; ServiceHost keeps one as its session.
 */
package service;

public final class CompletionWrapper {
}
