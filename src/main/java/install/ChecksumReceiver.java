/*
 * A single method, onChecksum, receives a checksum string.
 */
package install;

public interface ChecksumReceiver {
    void onChecksum(String checksum);
}
