// Stand-in for the NIM UIKit's PickImageAction (the app's customised fork): pickType 1 picks images
// or videos from the album (several when multiSelect), 2 takes a photo with the camera. Each picked
// file reaches onPicked with 1 for an image and 2 for a video.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class PickImageAction extends BaseAction {
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;
    private static final int PICK_CAMERA = 2;

    private final boolean multiSelect;
    private final int pickType;
    private String cameraPath;

    protected PickImageAction(int iconResId, int titleId, boolean multiSelect, int pickType) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
        this.pickType = pickType;
    }

    protected abstract void onPicked(File file, int pickType);

    @Override
    public void onClick() {
        Activity activity = getActivity();
        Intent intent;
        if (pickType == PICK_CAMERA) {
            File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            cameraPath = file.getPath();
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"})
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect);
        }
        activity.startActivityForResult(intent, makeRequestCode(pickType));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || requestCode != pickType) {
            return;
        }
        if (pickType == PICK_CAMERA) {
            if (cameraPath != null) {
                onPicked(new File(cameraPath), TYPE_IMAGE);
            }
            return;
        }
        if (data == null) {
            return;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                picked(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked(data.getData());
        }
    }

    /** Copies the picked content into the cache, as the file to send. */
    private void picked(Uri uri) {
        Activity activity = getActivity();
        String mime = activity.getContentResolver().getType(uri);
        boolean video = mime != null && mime.startsWith("video/");
        File file = new File(activity.getCacheDir(), "pick_" + System.nanoTime() + (video ? ".mp4" : ".jpg"));
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return;
        }
        onPicked(file, video ? TYPE_VIDEO : TYPE_IMAGE);
    }
}
