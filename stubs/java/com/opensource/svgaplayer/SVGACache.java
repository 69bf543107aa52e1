// Stand-in for com.opensource.svgaplayer.SVGACache (SVGAPlayer-Android, not served here): where downloaded .svga
// files are kept (Type.FILE: <cacheDir>/svga/<md5 of the URL>.svga; Type.DEFAULT: not kept).
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SVGACache {

    public enum Type {
        DEFAULT,
        FILE
    }

    private static Type sType = Type.DEFAULT;
    private static File sCacheDir;

    private SVGACache() {}

    public static void onCreate(Context context) {
        onCreate(context, Type.DEFAULT);
    }

    public static void onCreate(Context context, Type type) {
        sType = type;
        sCacheDir = new File(context.getCacheDir(), "svga");
        if (type == Type.FILE) {
            sCacheDir.mkdirs();
        }
    }

    public static boolean isInitialized() {
        return sCacheDir != null;
    }

    public static boolean isDefaultCache() {
        return sType == Type.DEFAULT;
    }

    /** The cache key of a URL: its MD5 in hex. */
    public static String buildCacheKey(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The file a key's bytes are kept in, or null when files are not kept. */
    public static File buildSvgaFile(String cacheKey) {
        // Null under DEFAULT here; the library's buildSvgaFile gives a path under its cache folder
        // whatever the type.
        if (sCacheDir == null || sType != Type.FILE) {
            return null;
        }
        return new File(sCacheDir, cacheKey + ".svga");
    }

    static File buildAudioFile(String name) {
        File dir = sCacheDir != null ? new File(sCacheDir, "audio") : null;
        if (dir == null) {
            return null;
        }
        dir.mkdirs();
        return new File(dir, name + ".mp3");
    }
}
