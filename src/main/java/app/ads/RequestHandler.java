/*
 * Four ways to load content: from a Uri, from a string, from a URL with Options, or from a URL
 * through a ContentHandler with a Kotlin Continuation.
 */
package app.ads;

import ads_mobile_sdk.cy0;
import ads_mobile_sdk.ey0;
import ads_mobile_sdk.gp;
import ads_mobile_sdk.ix0;

import android.net.Uri;

import runtime.Options;

public interface RequestHandler {
    Object loadUri(cy0 request, Uri uri, ey0 listener);

    Object loadString(cy0 request, String content, gp listener);

    Object loadWithType(String url, Options options, ix0 listener);

    Object loadWithHandler(String url, ContentHandler handler, kotlin.coroutines.Continuation callback);
}
