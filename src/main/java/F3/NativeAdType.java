/*
 * The three kinds of native ad that a request can ask for.
 */
package F3;

public enum NativeAdType {
    NATIVE,
    CUSTOM_NATIVE,
    BANNER
}
