/*
 * Manages a video cache directory on external storage and copies bundled assets to disk. Cache
 * lookups turn a URL into a file name in one of three ways: its last path segment, the string
 * unchanged, or a key from VideoAuthUtil. Every lookup creates the cache directory first if it is
 * missing. removeSome trims the context's "video-cache" directory, using the recursive
 * getFileSizes for its total size. copyFileFromAssets writes to a temp file and renames it into
 * place only after the MD5 values match.
 */
package com.dalsaria.screensaver.sights.provider.dal.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dalsaria.ralrerix.util.TextUtil;
import com.dalsaria.xlog.XLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 文件读取工具
 */
public class VideoFileUtil {

    /**
     * 设置cache大小 M
     */
    private static final long DEFAULT_CACHE_SIZE = 500 * 1024 * 1024;

    /**
     * 设置文件存活时间分钟
     */
    private static final long DEFAULT_VIDEO_CACHE_FILE_SURVIVAL_TIME = 4 * 24 * 60;

    /**
     * 清除过期的视频文件
     *
     * @param context
     * @return 始终返回 false
     */
    public static boolean removeSome(Context context) {
        // Same directory that isCached and getLocalFile resolve their keys against, so trimming
        // here changes what they report.
        File videoCacheFile = new File(context.getExternalCacheDir(), "video-cache");
        if (!videoCacheFile.exists()) {
            videoCacheFile.mkdirs();
        }

        long cacheSize = getFileSizes(videoCacheFile);
        XLog.d("lhb-cache", "video-cache size :" + cacheSize);

        List<File> expireFiles = new ArrayList<File>();
        // Expiry is checked only once the whole tree exceeds 524,288,000 bytes (500 × 1024 ×
        // 1024); below that nothing is deleted, however old.
        if (cacheSize > DEFAULT_CACHE_SIZE) {
            File[] files = videoCacheFile.listFiles();
            for (File file : files) {
                // Only top-level entries are considered. The age is truncated to whole minutes and
                // compared with 5760 (4 × 24 × 60), so a file last modified 5760 min 59 s ago
                // yields 5760 and is kept.
                long deltaTime = System.currentTimeMillis() - file.lastModified();
                //文件超过4天未被修改
                if (deltaTime / 1000 / 60 > DEFAULT_VIDEO_CACHE_FILE_SURVIVAL_TIME) {
                    expireFiles.add(file);
                }
            }
        }

        if (expireFiles != null && expireFiles.size() > 0) {
            XLog.d("lhb-cache", "delete file begin.");
            // Existence is rechecked just before each delete; the result of delete is not
            // inspected.
            for (File item : expireFiles) {
                if (item.exists()) {
                    item.delete();
                }
            }
            XLog.d("lhb-cache", "delete file end.");
        }

        return false;
    }

    /**
     * 判断视频文件是否缓存了
     *
     * @param videoCacheFile 视频接收路径
     * @param fileUrl        文件路径
     * @return
     */
    public static boolean isFileCached(File videoCacheFile, String fileUrl) {
        if (!videoCacheFile.exists()) {
            videoCacheFile.mkdirs();
        }

        String fileName = getSubstringUrl(fileUrl);
        File file = new File(videoCacheFile, fileName);
        // A zero-length file counts as not cached.
        return file.exists() && file.length() > 0;
    }

    /**
     * 判断视频是否被缓存了 还做MD5校验
     *
     * @param videoCacheFile
     * @param fileUrl
     * @param oldFileMd5
     * @return
     */
    public static boolean isFileCachedAndMd5Equals(File videoCacheFile, String fileUrl, String oldFileMd5) {
        if (!videoCacheFile.exists()) {
            videoCacheFile.mkdirs();
        }

        String videoKey = getSubstringUrl(fileUrl);
        File file = new File(videoCacheFile, videoKey);
        if (!file.exists()) {
            return false;
        }
        // Only reached when the file exists; the stored MD5 must also match, so a name match alone
        // is not enough.
        String fileMd52 = MD5Util.getFileMd52(file);
        return TextUtil.isEquals(fileMd52, oldFileMd5);
    }

    /**
     * 判断文件是否缓存了
     *
     * @param videoCacheFile
     * @param originUrlString
     * @return
     */
    public static boolean isFileCachedOriginUrl(File videoCacheFile, String originUrlString) {
        if (!videoCacheFile.exists()) {
            videoCacheFile.mkdirs();
        }

        // Unlike isFileCached, the given string is used unchanged as the child name, with no
        // segment extraction and no length check.
        File file = new File(videoCacheFile, originUrlString);

        return file != null && file.exists();
    }

    /**
     * 获取本地文件路径
     *
     * @param videoCacheFile
     * @param url
     * @return
     */
    public static String getLocalFilePath(File videoCacheFile, String url) {
        if (!videoCacheFile.exists()) {
            videoCacheFile.mkdirs();
        }
        // The path is built whether or not a file exists there yet.
        String key = getSubstringUrl(url);
        File file = new File(videoCacheFile, key);
        return file.getAbsolutePath();
    }

    /**
     * 获取本地文件路径
     *
     * @param videoCacheFile
     * @param originUrlString
     * @return
     */
    public static String getLocalFileWithOriginPath(File videoCacheFile, String originUrlString) {
        if (!videoCacheFile.exists()) {
            videoCacheFile.mkdirs();
        }

        // The string is used unchanged as the file name, matching isFileCachedOriginUrl.
        File file = new File(videoCacheFile, originUrlString);
        return file.getAbsolutePath();
    }

    /**
     * 判断视频是否被缓存
     *
     * @param context
     * @param url
     * @return
     */
    public static boolean isCached(Context context, String url) {
        File videoCacheFile = new File(context.getExternalCacheDir(), "video-cache");
        if (!videoCacheFile.exists()) {
            videoCacheFile.mkdirs();
        }

        // This key scheme differs from getSubstringUrl, so an entry must be looked up with the
        // same scheme it was stored under.
        String key = generate(url);
        File file = new File(videoCacheFile, key);

        return file != null && file.exists();
    }

    /**
     * 获取视频缓存文件的本地路径
     *
     * @param context
     * @param url
     * @return
     */
    public static String getLocalFile(Context context, String url) {
        File videoCacheFile = new File(context.getExternalCacheDir(), "video-cache");
        if (!videoCacheFile.exists()) {
            videoCacheFile.mkdirs();
        }
        // Same key and directory as isCached, so the returned path is the one isCached checks.
        String key = generate(url);
        File file = new File(videoCacheFile, key);

        return file.getAbsolutePath();
    }

    /**
     * 生成key
     *
     * @param url
     * @return
     */
    public static String generate(String url) {
        return VideoAuthUtil.genterateVideoFileKey(url);
    }

    public static String getSubstringUrl(String url) {
        // lastIndexOf gives -1 when there is no slash, so the whole string is kept; a trailing
        // slash yields an empty name.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 获取本地Bitmap
     *
     * @param url 图片路径
     * @return 缩略图
     */
    public static Bitmap getLocalBitmap(String url) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 表示 原图的1/2
            options.inSampleSize = 2;
            return BitmapFactory.decodeFile(url, options);
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions are printed and turned into a null result.
            return null;
        }
    }


    /**
     * 取得文件夹大小
     *
     * @param f
     * @return
     */
    public static long getFileSizes(File f) {
        long size = 0;
        File[] flist = f.listFiles();
        // Directories are summed recursively; only regular file lengths add to the total.
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + flist[i].length();
            }
        }
        return size;
    }

    /**
     * 根据路径拷贝assets下的文件
     *
     * @param context
     * @param oldPath 拷贝文件路径
     * @param newPath 拷贝文件路径移动到指定文件夹
     */
    public static void copyFilesFromAssets(Context context, String oldPath, String newPath) {
        try {
            // AssetManager.list returns an empty array for a plain file, which is how a file is
            // told apart from a directory here.
            String[] fileNames = context.getAssets().list(oldPath);//获取assets目录下的所有文件及目录名
            if (fileNames.length > 0) {//如果是目录
                File file = new File(newPath);
                file.mkdirs();//如果文件夹不存在，则递归
                for (String fileName : fileNames) {
                    // Each child keeps its relative name, recreating the asset tree below newPath.
                    copyFilesFromAssets(context, oldPath + "/" + fileName, newPath + "/" + fileName);
                }
            } else {//如果是文件

                // Both streams are closed by try-with-resources; the asset is copied in 1024-byte
                // chunks.
                try (InputStream is = context.getAssets().open(oldPath);
                     FileOutputStream fos = new FileOutputStream(new File(newPath))) {
                    byte[] buffer = new byte[1024];
                    int byteCount = 0;
                    while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                        fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
                    }
                    fos.flush();//刷新缓冲区
                }
            }
            // Logged once per recursive call after that entry is handled; any exception only
            // prints a stack trace, and the caller gets no result.
            XLog.d("assetsCopy", "end:" + System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean copyFileFromAssets(Context context, String oldPath, String newPath) {
        // Passing true allows one retry when the MD5 check fails.
        return copyFileFromAssets(context, oldPath, newPath, true);
    }

    /**
     * 根据路径拷贝assets下的文件
     *
     * @param context
     * @param oldPath 拷贝文件路径
     * @param newPath 拷贝文件路径移动到指定文件夹
     */
    public static boolean copyFileFromAssets(Context context, String oldPath, String newPath, boolean isCheckTrue) {
        try {
            XLog.d("assetsCopy", "start:" + newPath);

            File file = new File(newPath);
            // Data goes first to newPath + ".temp", so newPath is only replaced by a copy whose
            // MD5 matched.
            File tempFile = new File(newPath + ".temp");
            String assetsFileMd5;
            try (InputStream is = context.getAssets().open(oldPath);
                 FileOutputStream fos = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[20 * 1024];
                int byteCount = 0;
                while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                    fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
                }
                // The asset stream is reset and hashed after copying, giving the reference MD5 for
                // the written temp file.
                is.reset();
                assetsFileMd5 = MD5Util.getFileMd52(is);
                fos.flush();//刷新缓冲区
            }

            String tempFileMd5 = MD5Util.getFileMd5(tempFile);

            if (TextUtils.equals(assetsFileMd5, tempFileMd5)) {
                // The rename result is only logged; true is returned after a match either way.
                boolean isRenameOK = tempFile.renameTo(file);
                XLog.d("assetsCopy", "reName:" + isRenameOK);
            } else {
                if (isCheckTrue) {
                    tempFile.delete();
                    // The retry passes false, so at most two attempts are made; a second mismatch
                    // deletes the temp file and returns false.
                    return copyFileFromAssets(context, oldPath, newPath, false);
                } else {
                    tempFile.delete();
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            // Any exception, such as a missing asset, is logged and reported as false.
            XLog.d("assetsCopy", "error:" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }
}
