/*
 * Pairs two ListConsumer references, target and consumer, both fixed at construction.
 */
package app.ads.bridge;

public final class ListOwner {
    public final ListConsumer target;
    public final ListConsumer consumer;

    public ListOwner(ListConsumer target, ListConsumer consumer) {
        this.target = target;
        this.consumer = consumer;
    }
}
