/*
 * An interface with no methods, so implementers need to supply nothing.
 */
package T1;

public interface SeekMap {
}
