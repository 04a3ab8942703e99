/*
 * Parses a program fetch response from protobuf wire bytes by hand: a walks the tags, hands field
 * 1's bytes to Header.parse and keeps each field 2 entry as raw bytes in arrival order, which is
 * the order in which ProgramVerifier feeds them to the signature check.
 */
package ads_mobile_sdk;

import app.ads.ProtoList;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/**
 * A program fetch response: its header (field 1) and the program's parts (field 2, repeated).
 */
public final class ProgramFetchResponse {
    private Header header = new Header();
    private ProtobufArrayList<ByteString> programs;

    public Header p() {
        return header;
    }

    public ProtoList<ByteString> o() {
        return programs;
    }

    public static ProgramFetchResponse a(byte[] bytes, ExtensionRegistryLite extensions) throws IOException {
        ProgramFetchResponse response = new ProgramFetchResponse();
        // Makes a changeable copy of the shared empty list with room for 4 parts; add grows it
        // past that.
        @SuppressWarnings("unchecked")
        ProtobufArrayList<ByteString> programs = (ProtobufArrayList<ByteString>) (ProtobufArrayList<?>) ProtobufArrayList.EMPTY.a(4);
        CodedInputStream in = CodedInputStream.newInstance(bytes);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            // A tag is the field number times 8 plus the wire type, so 10 is field 1 and 18 is
            // field 2, both length-delimited.
            if (tag == 10) {
                response.header = Header.parse(in.readBytes());
            } else if (tag == 18) {
                programs.add(in.readBytes());
            } else if (!in.skipField(tag)) {
                break;
            }
        }
        // Clears the changeable flag that a(4) set, so the list handed out is frozen.
        programs.a = false;
        response.programs = programs;
        return response;
    }

    /**
     * Extra data (field 1), fetch id (field 2) and the signature of the program's parts (field 3).
     */
    public static final class Header {
        private hr extra;
        private FetchId fetchId;
        private ByteString signature;

        public hr p() {
            return extra;
        }

        public FetchId q() {
            return fetchId;
        }

        public boolean r() {
            return fetchId != null;
        }

        public boolean s() {
            return signature != null;
        }

        public ByteString signature() {
            return signature;
        }

        static Header parse(ByteString bytes) throws IOException {
            Header header = new Header();
            CodedInputStream in = bytes.newCodedInput();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (tag == 10) {
                    header.extra = new hr(in.readBytes());
                } else if (tag == 18) {
                    // Bytes that are not valid UTF-8 make this throw, which fails the whole parse.
                    header.fetchId = new FetchId(in.readStringRequireUtf8());
                } else if (tag == 26) {
                    header.signature = in.readBytes();
                } else if (!in.skipField(tag)) {
                    break;
                }
            }
            return header;
        }
    }
}
