/*
 * An empty, non-final public class.
 */
package adinternals;

public class AdPresenter {
}
