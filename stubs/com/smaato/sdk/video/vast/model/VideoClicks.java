// Stand-in for Smaato's VAST video clicks (an ad service, not rebuilt).
package com.smaato.sdk.video.vast.model;

import java.util.List;

public class VideoClicks {
    public String clickThrough;
    public List<String> clickTrackings;
}
