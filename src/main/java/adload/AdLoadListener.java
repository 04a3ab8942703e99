/*
 * Told a load's outcome: onAdFailedToLoad with a LoadError, or onAdLoaded with the ad.
 */
package adload;

public interface AdLoadListener {
    void onAdFailedToLoad(LoadError error);

    void onAdLoaded(Object ad);
}
