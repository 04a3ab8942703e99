/*
 * Immutable wrapper around a single SdkInitTask reference.
 */
package app.ads.bridge;

public final
class ProviderHolder
{
    public final
    SdkInitTask provider;

    public
    ProviderHolder(SdkInitTask provider)
    {
        this.provider = provider;
    }
}
