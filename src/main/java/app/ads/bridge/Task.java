/*
 * A Runnable under another name; it adds no methods.
 */
package app.ads.bridge;

public interface Task extends Runnable {
}
