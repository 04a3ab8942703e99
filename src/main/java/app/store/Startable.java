/*
 * Something that can be started and later stopped.
 */
package app.store;

public interface Startable {
    void start();

    void stop();
}
