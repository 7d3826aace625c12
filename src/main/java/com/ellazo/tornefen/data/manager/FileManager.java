/*
 * Resolves and deletes files under the app's own files directory, using the injected Application
 * context as one shared instance.
 */
package com.ellazo.tornefen.data.manager;

import android.app.Application;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 应用文件目录管理
 */
@Singleton
public class FileManager {
    private final Application mContext;

    @Inject
    public FileManager(Application context) {
        mContext = context;
    }

    /**
     * 应用文件目录下的子目录（如安装包".apk"），外部存储不可用时使用内部存储
     */
    public File getDiskFileDir(String uniqueName) {
        File filesDir = mContext.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files directory is used instead.
        if (filesDir == null) {
            filesDir = mContext.getFilesDir();
        }
        return new File(filesDir, uniqueName);
    }

    public boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Returns false for a directory or a missing path, and when the delete itself fails.
        return file.isFile() && file.delete();
    }
}
