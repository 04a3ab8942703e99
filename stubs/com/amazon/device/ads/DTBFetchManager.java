// Stand-in for the Amazon ad SDK's bid fetch manager (type only).
package com.amazon.device.ads;

public class DTBFetchManager {
}
