/*
 * Returns the payload value of the protobuf Any passed as the first argument.
 */
package app.ads.bridge;

import com.explorestack.protobuf.Any;

import java.util.ArrayList;

// 取得 Any 物件的值：
public final class AnyValueGetter implements ArgsFunction
{
    public final AdRequestHolder owner;

    public AnyValueGetter(AdRequestHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public Object call(ArrayList args, ChannelAdapter adapter)
    {
        // A plain cast, so the argument must already be an Any.
        final Any any = (Any) args.get(0);

        return any.getValue();
    }
}
