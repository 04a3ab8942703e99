/*
 * Declares a List subtype that adds no methods of its own.
 */
package app.ads;

import java.util.List;

public interface ProtoList<E> extends List<E> {
}
