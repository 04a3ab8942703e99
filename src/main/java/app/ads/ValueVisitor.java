/*
 * Visitor with one visit overload for each value kind, from AdFormat to Profile and a boolean
 * flag, plus result and finish(boolean), which each return an Object.
 */
package app.ads;

import ads_mobile_sdk.AdFormat;
import ads_mobile_sdk.dr2;
import ads_mobile_sdk.eq2;
import ads_mobile_sdk.i8;
import ads_mobile_sdk.ih1;
import ads_mobile_sdk.j71;

import profiles.Profile;

public interface ValueVisitor {
    Object visit(AdFormat value);

    Object visit(dr2 value);

    Object visit(eq2 value);

    Object visit(i8 value);

    Object visit(ih1 value);

    Object visit(j71 value);

    Object visit(Profile profile);

    Object visit(boolean flag);

    Object result();

    Object finish(boolean consentMode);
}
