/*
 * Maps the outcome of a program fetch to an fm0 result carrying a status code. The kind field
 * picks the branch: 0 handles an HttpResult, 1 an UnknownHostException, and any other value a
 * SocketException. Each branch builds its result through fm0.s() and ResultBuilder.setStatus. Each
 * failure is also reported through the owner's g reporter. Only the HTTP branch can give status 2.
 * It does so after the body is decoded, both p().r() and p().s() are true, and owner.h.a accepts
 * the parsed response.
 */
package app.ads;

import ads_mobile_sdk.ProgramFetcher;
import ads_mobile_sdk.EventId;
import ads_mobile_sdk.fm0;
import ads_mobile_sdk.hr;
import ads_mobile_sdk.MessageBuilder;
import ads_mobile_sdk.AbstractProtobufList;
import ads_mobile_sdk.Program;
import ads_mobile_sdk.FetchId;
import ads_mobile_sdk.ProtobufArrayList;
import ads_mobile_sdk.qm1;
import ads_mobile_sdk.HttpResult;
import ads_mobile_sdk.EventReporter;
import ads_mobile_sdk.ExtensionRegistryLite;
import ads_mobile_sdk.ProgramFetchResponse;

import android.text.TextUtils;

import functions.Transform;
import messages.ErrorMessages;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class FetchResponseMapper implements Transform {
    /**
     * apply casts its argument to the type this value selects without checking, so the caller must
     * pass the matching object.
     */
    public final int kind;
    public final ProgramFetcher owner;

    public FetchResponseMapper(ProgramFetcher owner, int index) {
        this.kind = index;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        fm0 res;
        ProgramFetcher fetcher = this.owner;
        switch (this.kind) {
            case 0:
                HttpResult requestOut = (HttpResult) obj;
                EventReporter events = fetcher.g;
                // Any requestOut.a other than 200 counts as a failure, other 2xx values included:
                // code 20002 is reported with the UTF-8 text from ErrorMessages.requestFailed, and
                // the status is 7.
                if (requestOut.a != 200) {
                    String message = new String(ErrorMessages.requestFailed(), StandardCharsets.UTF_8);
                    ((qm1) events.a).a(20002, -1L, message, null);
                    ResultBuilder builder = fm0.s();
                    builder.setStatus(7);
                    res = (fm0) builder.a();
                } else {
                    try {
                        // The body is decoded with the platform default charset, not the UTF-8
                        // used for the error text.
                        String decoded = new String(requestOut.b);
                        // An empty body gives status 8 and the empty-response event, and no
                        // parsing is attempted.
                        if (TextUtils.isEmpty(decoded)) {
                            events.b(EventId.EVENT_ID_ORCAS_FETCHER_PROGRAM_EMPTY_RESPONSE);
                            ResultBuilder builder = fm0.s();
                            builder.setStatus(8);
                            res = (fm0) builder.a();
                        } else {
                            // ProgramFetchResponse.a reads what PayloadCodec.decode returns, using
                            // the default extension registry. An exception from either call goes
                            // to the catch below.
                            ProgramFetchResponse fetchResponse = ProgramFetchResponse.a(PayloadCodec.decode(decoded, true), ExtensionRegistryLite.b());
                            // Both p().r() and p().s() must be true. If either is false the
                            // response is treated like an empty one and gets status 8.
                            if (!fetchResponse.p().r() || !fetchResponse.p().s()) {
                                events.b(EventId.EVENT_ID_ORCAS_FETCHER_PROGRAM_EMPTY_RESPONSE);
                                ResultBuilder builder = fm0.s();
                                builder.setStatus(8);
                                res = (fm0) builder.a();
                            } else {
                                // If owner.h.a rejects the response, the signature verification
                                // failure event is reported and the status is 12.
                                if (!fetcher.h.a(fetchResponse)) {
                                    events.b(EventId.EVENT_ID_ORCAS_FETCHER_PROGRAM_SIGNATURE_VERIFICATION_FAILURE);
                                    ResultBuilder builder = fm0.s();
                                    builder.setStatus(12);
                                    res = (fm0) builder.a();
                                } else {
                                    // On success, a Program is built from the response's fetch id,
                                    // with the entries of fetchResponse.o() appended to its list.
                                    // It is stored in the result together with p().p(), and the
                                    // status is 2.
                                    ResultBuilder builder = fm0.s();
                                    MessageBuilder programBuilder = Program.t();
                                    FetchId fetchId = fetchResponse.p().q();
                                    // Each direct write to a builder's b message, here and below,
                                    // comes after b$1(), the same order ResultBuilder.setStatus
                                    // uses.
                                    programBuilder.b$1();
                                    ((Program) programBuilder.b).a(fetchId);
                                    ProtoList list = fetchResponse.o();
                                    programBuilder.b$1();
                                    Program program = (Program) programBuilder.b;
                                    ProtoList existing = Program.c(program);
                                    // Replace a frozen list with a mutable copy before appending.
                                    if (!((AbstractProtobufList) existing).a) {
                                        ProtobufArrayList growable = (ProtobufArrayList) existing;
                                        // Program.f stores the list that growable.a returns for
                                        // twice the c field, so c = 5 passes 10.
                                        Program.f(program, growable.a(growable.c * 2));
                                    }
                                    MessageBuilder.a(list, Program.c(program));
                                    Program ord = (Program) programBuilder.a();
                                    builder.b$1();
                                    ((fm0) builder.b).a(ord);
                                    hr alts = fetchResponse.p().p();
                                    builder.b$1();
                                    ((fm0) builder.b).a(alts);
                                    builder.setStatus(2);
                                    res = (fm0) builder.a();
                                }
                            }
                        }
                    } catch (Throwable th) {
                        ((qm1) events.a).a(20004, -1L, null, th);
                        // After code 20004 is reported with the throwable, the status is 6. Any
                        // Throwable from decoding, parsing, verification or building ends here,
                        // not only parse errors.
                        ResultBuilder builder = fm0.s();
                        builder.setStatus(6);
                        res = (fm0) builder.a();
                    }
                }
                return res;
            // A host lookup failure and a socket error both give status 13 and differ only in the
            // event they report.
            case 1: {
                UnknownHostException hostError = (UnknownHostException) obj;
                fetcher.g.b(EventId.EVENT_ID_ORCAS_FETCHER_PROGRAM_UNKNOWN_HOST_EXCEPTION);
                ResultBuilder builder = fm0.s();
                builder.setStatus(13);
                res = (fm0) builder.a();
                return res;
            }
            default: {
                // This branch runs for every kind other than 0 and 1.
                SocketException socketError = (SocketException) obj;
                fetcher.g.b(EventId.EVENT_ID_ORCAS_FETCHER_PROGRAM_SOCKET_EXCEPTION);
                ResultBuilder builder = fm0.s();
                builder.setStatus(13);
                res = (fm0) builder.a();
                return res;
            }
        }
    }
}
