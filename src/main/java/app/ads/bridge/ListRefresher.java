/*
 * Task that hands the holder's consumer a new empty list. Because the list is new on each run, no
 * instance is shared between runs.
 */
package app.ads.bridge;

import java.util.ArrayList;

// 以空列表更新
public final
class ListRefresher extends UncheckedTask
{
    public final ListOwner holder;

    public
    ListRefresher(ListOwner holder)
    {
        this.holder = holder;
    }

    @Override
    public
    void execute()
    {
        holder.consumer.update(new ArrayList<>());
    }
}
