// Stand-in for BidMachine's AdCOM ad (an ad service, not rebuilt): its id and advertiser domains.
package com.explorestack.protobuf.adcom;

import java.util.ArrayList;

public class Ad {
    public String id;
    public final ArrayList<String> adomain = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getAdomain(int index) {
        return adomain.get(index);
    }

    public static class Video {
        public String adm;

        public String getAdm() {
            return adm;
        }
    }
}
