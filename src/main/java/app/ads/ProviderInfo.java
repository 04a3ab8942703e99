/*
 * Extends ProviderBase with accessors for an hg0 source and a ProviderRegistry.
 */
package app.ads;

import ads_mobile_sdk.hg0;

public interface ProviderInfo extends ProviderBase {
    hg0 source();

    ProviderRegistry registry();
}
