package app.ads.bridge;

public interface Provider2 {

    SourceResult getDescriptor();

    String getName();

}
