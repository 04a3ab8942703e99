/*
 * Message holding a program's fetch id and its list of parts; t starts a builder on an empty
 * program, and the static c and f read and replace a given program's parts.
 */
package ads_mobile_sdk;

import app.ads.ProgramBuilder;
import app.ads.ProtoList;

/**
 * A fetched program: its fetch id and its parts.
 */
public final class Program extends GeneratedMessageLite {
    public FetchId fetchId;
    private ProtoList parts = ProtobufArrayList.EMPTY;

    public static ProgramBuilder t() {
        return new ProgramBuilder(new Program());
    }

    public void a(FetchId fetchId) {
        this.fetchId = fetchId;
    }

    public static ProtoList c(Program program) {
        return program.parts;
    }

    public static void f(Program program, ProtoList parts) {
        program.parts = parts;
    }
}
