package app.ads;

import ads_mobile_sdk.cs3;
import ads_mobile_sdk.dn1;
import ads_mobile_sdk.pp;

public abstract class MessageFieldTypes {
    /**
     * Built once from STRING, MESSAGE and the value of pp.o().
     */
    public static final dn1 fieldType = new dn1(cs3.STRING, cs3.MESSAGE, pp.o());
}
