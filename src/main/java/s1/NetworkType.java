/*
 * The network conditions work can require: any connection, or an unmetered one.
 */
package s1;

public enum NetworkType {
    CONNECTED,
    UNMETERED
}
