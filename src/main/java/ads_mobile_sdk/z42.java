package ads_mobile_sdk;

/**
 * A native ad load; c is the ad once the adapter gave it.
 */
public class z42 {
    public vk3 c;
}
