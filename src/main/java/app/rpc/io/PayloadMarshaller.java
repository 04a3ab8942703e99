/*
 * An empty type for a remote method's request or response marshaller.
 */
package app.rpc.io;

public interface PayloadMarshaller {
}
