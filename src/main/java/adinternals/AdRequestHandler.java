/*
 * A class with no members that can be extended.
 */
package adinternals;

public class AdRequestHandler {
}
