/*
 * An empty class, with no fields or methods.
 */
package V6;

public final class m_2 {
}
