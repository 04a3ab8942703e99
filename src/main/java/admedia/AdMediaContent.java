/*
 * A class with no members, whose instances hold nothing.
 */
package admedia;

public class AdMediaContent {
}
