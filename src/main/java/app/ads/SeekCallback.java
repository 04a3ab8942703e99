/*
 * Declares one callback method that takes a boolean.
 */
package app.ads;

public interface SeekCallback {
    void onChanged(boolean value);
}
