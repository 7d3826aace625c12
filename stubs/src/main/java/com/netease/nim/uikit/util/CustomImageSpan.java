// Stand-in for the NIM UIKit's CustomImageSpan: an inline image in text, aligned as ImageSpan aligns
// (2: centred on the line).
package com.netease.nim.uikit.util;

import android.content.Context;
import android.text.style.ImageSpan;

public class CustomImageSpan extends ImageSpan {

    public CustomImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }
}
