/* Stand-in for react-native-webrtc's video view (shrunk name f1): m is the default scaling; b() asks for a new layout. */
package com.oney.WebRTCModule;

import android.content.Context;
import android.widget.FrameLayout;

import org.webrtc.RendererCommon;

public class f1 extends FrameLayout {
    public static final RendererCommon.ScalingType m = RendererCommon.ScalingType.SCALE_ASPECT_FIT;

    public f1(Context context) {
        super(context);
    }

    public void b() {
        requestLayout();
    }
}
