/*
 * A checked exception that carries only a message.
 */
package B4;

public class y_2 extends Exception {
    public y_2(String message) {
        super(message);
    }
}
