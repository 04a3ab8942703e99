// Stand-in for a media player DRM session type (shrunk name), used only as a return type.
package com.google.android.exoplayer2.drm;

public class a_2 {
}
