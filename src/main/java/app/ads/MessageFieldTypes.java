/*
 * Shared entry metadata for a map with string keys and message values, built once with pp.o().
 */
package app.ads;

import ads_mobile_sdk.FieldType;
import ads_mobile_sdk.MapEntryMetadata;
import ads_mobile_sdk.pp;

public abstract class MessageFieldTypes {
    public static final MapEntryMetadata fieldType = new MapEntryMetadata(FieldType.STRING, FieldType.MESSAGE, pp.o());
}
