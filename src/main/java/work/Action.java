/*
 * A callback with one method, run, that takes no arguments and returns nothing.
 */
package work;

public interface Action {
    void run();
}
