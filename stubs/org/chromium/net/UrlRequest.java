// Stand-in for Cronet's UrlRequest: a request on the Chromium network stack.
package org.chromium.net;

public abstract class UrlRequest {
    public abstract void cancel();
}
