// Stand-in for the reCAPTCHA Enterprise tasks client (a sign-in service, not rebuilt): knows its site key only.
package com.google.android.recaptcha;

public final class RecaptchaTasksClient {
    public final String siteKey;

    RecaptchaTasksClient(String siteKey) {
        this.siteKey = siteKey;
    }
}
