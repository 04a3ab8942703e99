/*
 * Passes a key and a list of items to EntryRecorder.record, using record type 1 for kind 0, type 2
 * for kind 1 and type 3 for any other kind.
 */
package app.cache;

import app.ads.bridge.UncheckedTask;

import java.util.List;

public final class ItemsAction extends UncheckedTask {
    public final int kind;
    public final String key;
    public final List items;

    /**
     * The key comes before kind in this constructor, unlike CacheAction's argument order.
     */
    public ItemsAction(String key, int kind, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override public final void run() {
        switch (kind) {
            // Kind 0 records the list as given, even when it is null or empty. The other kinds
            // record only a non-null, non-empty list, so an empty list there is dropped.
            case 0:
                EntryRecorder.record(this.key, 1, this.items);
                synchronized (Reporter.class) {
                }
                break;
            case 1:
                String itemKey = this.key;
                List itemList = this.items;
                if (itemList != null && !itemList.isEmpty()) {
                    EntryRecorder.record(itemKey, 2, itemList);
                }
                synchronized (Reporter.class) {
                }
                break;
            default:
                String key2 = this.key;
                List list = this.items;
                if (list != null && !list.isEmpty()) {
                    EntryRecorder.record(key2, 3, list);
                }
                synchronized (Reporter.class) {
                }
                break;
        }
    }
}
