// Stand-in for the NIM UIKit's VideoMessageHelper: hands a picked local video file on to be sent.
package com.netease.nim.uikit.business.session.helper;

import android.app.Activity;

import java.io.File;

public class VideoMessageHelper {

    public interface VideoMessageHelperListener {
        void onVideoPicked(File file, String filename);
    }

    private final VideoMessageHelperListener listener;

    public VideoMessageHelper(Activity activity, VideoMessageHelperListener listener) {
        this.listener = listener;
    }

    /** A video picked from the device: passed on when the file is there. */
    public void onGetLocalVideoResult(String videoFilePath) {
        File file = new File(videoFilePath);
        if (file.isFile()) {
            listener.onVideoPicked(file, file.getName());
        }
    }
}
