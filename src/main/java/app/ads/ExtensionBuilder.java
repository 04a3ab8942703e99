package app.ads;

import ads_mobile_sdk.iu0;
import ads_mobile_sdk.ku0;

/**
 * A builder with no members of its own. All behaviour comes from iu0.
 */
public final class ExtensionBuilder extends iu0 {
    public ExtensionBuilder(ku0 extension) {
        super(extension);
    }
}
