/*
 * An empty type for the codec a payload writer uses.
 */
package app.rpc.api;

public interface PayloadCodec {
}
