package ads_mobile_sdk;

import app.ads.ResultBuilder;

/**
 * The outcome of a program fetch: its status, the program and the extra data; bits tells which
 * fields are set.
 */
public final class fm0 extends GeneratedMessageLite {
    public Program program;
    public hr extra;
    public int status;
    public int bits;

    public static ResultBuilder s() {
        return new ResultBuilder(new fm0());
    }

    public void a(Program program) {
        this.program = program;
    }

    public void a(hr extra) {
        this.extra = extra;
    }

    public static int c(fm0 result) {
        return result.bits;
    }

    public static void d(fm0 result, int bits) {
        result.bits = bits;
    }

    public static void f(fm0 result, int status) {
        result.status = status;
    }
}
