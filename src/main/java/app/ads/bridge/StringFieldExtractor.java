/*
 * Reads a string field from the AdData passed as argument 0, using argument 1 as the String key,
 * after a null check on owner.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class StringFieldExtractor implements ArgsFunction {
  public final AdRepository owner;

  public StringFieldExtractor(AdRepository owner) {
    this.owner = owner;
  }

  @Override
  public Object call(ArrayList args, ChannelAdapter o) {
    AdData adData = (AdData) args.get(0);
    String key = (String) args.get(1);
    owner.getClass();
    return adData.getStringField(key);
  }
}
