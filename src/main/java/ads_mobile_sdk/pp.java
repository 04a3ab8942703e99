package ads_mobile_sdk;

public final class pp extends ku0 {
    private static final pp DEFAULT_INSTANCE = new pp();

    public static pp o() {
        return DEFAULT_INSTANCE;
    }
}
