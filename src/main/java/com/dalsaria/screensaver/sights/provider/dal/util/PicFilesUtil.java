/*
 * Static helpers for a "pic-cache" folder under the app's external cache, for copying files or
 * directory trees, and for formatting paths and byte counts. getAllThePictures starts the
 * recursive getAllFiles walk, which pushes matching file paths into an RxJava emitter, and then
 * completes that stream.
 */
package com.dalsaria.screensaver.sights.provider.dal.util;

import android.content.Context;

import com.dalsaria.xlog.XLog;

import io.reactivex.ObservableEmitter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class PicFilesUtil {

    /**
     * Callers get this File whether or not mkdirs succeeded.
     */
    public static File getCopyPath(Context context) {
        File file = new File(context.getExternalCacheDir(), "pic-cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static boolean deleteFiles(Context context) {
        File file = new File(context.getExternalCacheDir(), "pic-cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        // Only direct children are removed; File.delete does not remove a subdirectory that still
        // has contents.
        for (File temp : file.listFiles()) {
            if (temp.exists()) {
                temp.delete();
            }
        }
        XLog.d("lhb-cache", "delete file end.");
        return true;
    }

    /**
     * Takes the text after the last slash, ending at the string's end or at the last dot. For
     * example, "a/b/pic.jpg" gives "pic.jpg" with the extension, or "pic" without it. Returns null
     * when there is no slash, or when there is no dot and the extension is excluded.
     */
    public static String getFileName(String uri, boolean containExt) {
        int start = uri.lastIndexOf("/");
        int end;
        if (containExt) {
            end = uri.length();
        } else {
            end = uri.lastIndexOf(".");
        }

        if (start != -1 && end != -1)
            return uri.substring(start + 1, end);
        return null;
    }

    /**
     * 复制文件或文件夹
     *
     * @param srcFile       原文件或文件夹
     * @param destDirectory 目标文件夹
     * @param newFileName   复制后的文件名
     * @return 目标文件夹的绝对路径，失败时为 null
     */
    public static String copyFile(File srcFile, File destDirectory, String newFileName){
        // Directories are copied recursively. Subfolders go to a matching subfolder of the
        // destination, and each plain file keeps its own name, so newFileName only matters for a
        // top-level file copy.
        if (srcFile.isDirectory()) {
            // if your File object is a directory
            if (!destDirectory.exists()) {
                if (!destDirectory.mkdirs()) {
                    return null;
                }
            }
            File[] subFiles = srcFile.listFiles();
            for (int i = 0; i < subFiles.length; i++) {
                if (subFiles[i].isDirectory()) {
                    copyFile(new File(subFiles[i] + "/"), new File(destDirectory.getAbsolutePath() + "/" + subFiles[i].getName() + "/"), newFileName);
                } else {
                    copyFile(subFiles[i], destDirectory, subFiles[i].getName());
                }
            }
            if (destDirectory.exists()) {
                return destDirectory.getAbsolutePath();
            }
            return null;
        } else {
            // if your File object is a file
            BufferedInputStream inBuff = null;
            BufferedOutputStream outBuff = null;
            try {
                // 新建文件输入流并对它进行缓冲
                inBuff = new BufferedInputStream(new FileInputStream(srcFile));

                // 新建文件输出流并对它进行缓冲，写入目标文件夹下的 newFileName
                outBuff = new BufferedOutputStream(new FileOutputStream(destDirectory + "/" + newFileName));

                // The copy uses an 8 KB buffer, and only the len bytes actually read are written.
                // A final read of 3000 bytes writes exactly 3000.
                byte[] b = new byte[1024 * 8];
                int len;
                while ((len = inBuff.read(b)) != -1) {
                    outBuff.write(b, 0, len);
                }
                if (destDirectory.exists()) {
                    return destDirectory.getAbsolutePath();
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                // 关闭流
                try {
                    // Closing in finally runs on failure too, and closing outBuff flushes any
                    // still-buffered bytes into the target file.
                    if (inBuff != null)
                        inBuff.close();
                    if (outBuff != null)
                        outBuff.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String formatUri(String path) {
        if (path != null && path.startsWith("file://")) {
            return path.substring("file://".length());
        }
        return path;
    }

    /**
     * onComplete runs only after the whole recursive walk returns, so subscribers see every path
     * before the stream ends.
     */
    public static void getAllThePictures(File file, ObservableEmitter<String> emitter) {
        getAllFiles(file, emitter);
        emitter.onComplete();
    }

    public static void getAllFiles(File dirPath, ObservableEmitter<String> emitter) {
        try {
            // listFiles returns null for a non-directory or on an I/O error, and the null check
            // skips that case.
            File[] files = dirPath.listFiles(new FilenameTypeFilter());
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        getAllFiles(file, emitter);
                    } else {
                        // Only files that FileTypeUtils classifies as type 2 are emitted.
                        if (FileTypeUtils.getInstance().getFileType(file) == 2) {
                            emitter.onNext(file.getAbsolutePath());
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Each recursion level has its own catch, so an error in a subfolder is reported there
            // and the parent's loop continues.
            emitter.onError(e);
        }
    }

    /**
     * Thresholds are powers of 1024, and "#.#" keeps at most one decimal. For example, 1536 is
     * below 1048576, so 1536 / 1024 = 1.5 gives "1.5KB", or "1.5-KB" when withUnit is true.
     */
    public static String formatFileSize(long fileS, boolean withUnit) {
        String fileSizeString;
        DecimalFormat df = new DecimalFormat("#.#");
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + (withUnit ? "-B" : "B");
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + (withUnit ? "-KB" : "KB");
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + (withUnit ? "-MB" : "MB");
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + (withUnit ? "-GB" : "GB");
        }
        return fileSizeString;
    }
}
