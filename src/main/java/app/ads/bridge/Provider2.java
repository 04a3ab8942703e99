package app.ads.bridge;

public interface Provider2 {

    Descriptor getDescriptor();

    String getName();

}
