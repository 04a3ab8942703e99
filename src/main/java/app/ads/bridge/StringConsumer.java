/*
 * Callback that receives one String value and returns nothing.
 */
package app.ads.bridge;

public interface StringConsumer {

    void accept(String value);
}
