package app.ads;

import ads_mobile_sdk.iu0;
import ads_mobile_sdk.ku0;

/**
 * A builder with no members of its own. All behaviour comes from iu0.
 */
public final class ProgramBuilder extends iu0 {
    public ProgramBuilder(ku0 message) {
        super(message);
    }
}
