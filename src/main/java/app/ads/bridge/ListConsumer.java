package app.ads.bridge;

import java.util.ArrayList;

/** Takes the owner's list: every item dispatched, or the whole list replaced. */
public interface ListConsumer {
    void dispatchAll(ArrayList items);

    void update(ArrayList items);
}
