/*
 * An empty class whose instances carry no state.
 */
package adinternals;

public class AdController {
}
