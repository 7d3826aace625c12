// Stand-in for the NetEase live player kit (com.netease.neliveplayer.playerkit), which no registry
// serves: the TextureView a player renders into.
package com.netease.neliveplayer.playerkit.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AdvanceTextureView extends TextureView {

    public AdvanceTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in player draws nothing, so it never takes a surface from this view to release. */
    public void releaseSurface() {
    }
}
