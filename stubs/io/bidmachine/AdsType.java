// Stand-in for BidMachine's ads type (an ad service, not rebuilt): a named type.
package io.bidmachine;

public final class AdsType {
    private final String name;

    public AdsType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
