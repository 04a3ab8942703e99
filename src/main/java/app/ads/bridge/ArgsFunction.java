/*
 * Declares one call that takes an argument list and a ChannelAdapter scope and returns an object.
 */
package app.ads.bridge;

import java.util.ArrayList;

public interface ArgsFunction {
    Object call(ArrayList args, ChannelAdapter scope);
}
