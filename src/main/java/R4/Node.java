/*
 * The node contract, where LeafNode answers s with true and ChildrenNode with false.
 */
package R4;

public interface Node {
    boolean s();

    boolean isEmpty();

    String h(int version);
}
