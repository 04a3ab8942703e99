package ads_mobile_sdk;

import app.ads.ProgramBuilder;
import app.ads.ProtoList;

/**
 * A fetched program: its fetch id and its parts.
 */
public final class jl2 extends GeneratedMessageLite {
    public FetchId fetchId;
    private ProtoList parts = ProtobufArrayList.EMPTY;

    public static ProgramBuilder t() {
        return new ProgramBuilder(new jl2());
    }

    public void a(FetchId fetchId) {
        this.fetchId = fetchId;
    }

    public static ProtoList c(jl2 program) {
        return program.parts;
    }

    public static void f(jl2 program, ProtoList parts) {
        program.parts = parts;
    }
}
