/*
 * An empty class with no fields or methods; d_2.a takes one.
 */
package j0;

public class c_2 {
}
