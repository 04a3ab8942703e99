/*
 * An empty class that declares no state or behavior.
 */
package adinternals;

public class AdSession {
}
