package ads_mobile_sdk;

/** A lite protobuf message: b holds the fields read that it has no member for. */
public class ku0 {
    public yk3 b = yk3.f;
}
