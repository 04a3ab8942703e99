/*
 * A final class with no fields or methods.
 */
package app.ads.sdk;

public final class SdkEntry {
}
