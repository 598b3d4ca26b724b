/*
 * md5 digests the UTF-8 bytes of a string. getFileMd5 opens a file and passes the stream to
 * getFileMd52(InputStream), which digests it in 8 KB chunks, and toHex renders the 16-byte digest.
 */
package com.dalsaria.screensaver.sights.provider.dal.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 as 32 lower-case hex digits; every form gives the same text for the same bytes, or null when the
 * bytes cannot be read.
 */
public class MD5Util {

    public static String md5(String text) {
        MessageDigest digest = newDigest();
        digest.update(text.getBytes(StandardCharsets.UTF_8));
        return toHex(digest.digest());
    }

    public static String getFileMd5(File file) {
        try (InputStream is = new FileInputStream(file)) {
            return getFileMd52(is);
        } catch (IOException e) {
            // Also covers a missing file, because FileNotFoundException is an IOException, and a
            // failed close.
            return null;
        }
    }

    public static String getFileMd52(File file) {
        // Gives the same result as getFileMd5, to which it only forwards.
        return getFileMd5(file);
    }

    /**
     * Reads the stream to its end; the caller closes it.
     */
    public static String getFileMd52(InputStream is) {
        MessageDigest digest = newDigest();
        byte[] buffer = new byte[8192];
        try {
            int count;
            while ((count = is.read(buffer)) != -1) {
                // Only the count bytes just read are added, so a short last read does not digest
                // leftover buffer contents.
                digest.update(buffer, 0, count);
            }
        } catch (IOException e) {
            return null;
        }
        return toHex(digest.digest());
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this line is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff turns -1 into 255, printed as ff, and %02x pads 10 to 0a, so the
            // result is always 32 characters long.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
