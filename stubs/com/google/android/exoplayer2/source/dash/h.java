/* Stand-in for an ExoPlayer DASH source part (shrunk name h). */
package com.google.android.exoplayer2.source.dash;

public class h {
}
