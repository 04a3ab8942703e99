/*
 * Declares nothing beyond the default constructor.
 */
package adinternals;

public class AdEventBridge {
}
