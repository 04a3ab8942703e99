/*
 * Declares an interface that has no members of its own.
 */
package app.ads.adapter;

public interface AdapterHolder {
}
