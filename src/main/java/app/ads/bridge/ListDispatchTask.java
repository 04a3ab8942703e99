/*
 * Hands its stored list, unchanged, to dispatchAll on the target held by the dispatcher when run.
 */
package app.ads.bridge;

import java.util.ArrayList;

public final class ListDispatchTask extends UncheckedTask {
  public final ListOwner dispatcher;
  public final ArrayList items;

  public ListDispatchTask(ListOwner dispatcher, ArrayList items) {
    this.dispatcher = dispatcher;
    this.items = items;
  }

  @Override
  public void run() {
    dispatcher.target.dispatchAll(items);
  }
}
