package app.ads;

import ads_mobile_sdk.MessageBuilder;
import ads_mobile_sdk.GeneratedMessageLite;

/**
 * A builder with no members of its own. All behaviour comes from MessageBuilder.
 */
public final class ExtensionBuilder extends MessageBuilder {
    public ExtensionBuilder(GeneratedMessageLite extension) {
        super(extension);
    }
}
