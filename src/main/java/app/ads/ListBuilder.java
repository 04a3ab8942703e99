package app.ads;

import ads_mobile_sdk.MessageBuilder;
import ads_mobile_sdk.GeneratedMessageLite;

/**
 * A builder with no members of its own. All behaviour comes from MessageBuilder.
 */
public final class ListBuilder extends MessageBuilder {
    public ListBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
