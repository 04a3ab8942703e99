package adload;

public interface AdLoadListener {
    void onAdLoaded(Object ad);

    void onAdFailedToLoad(LoadError error);
}
