/*
 * Decides whether a path names a video by the text after its last dot. A fixed set of extensions
 * answers first, and Android's MIME table is asked only for extensions outside that set, where a
 * "video/" type also counts.
 */
package com.lorsalix.not_only.util;

import android.webkit.MimeTypeMap;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Tells media files apart by their name's extension.
 */
public class MediaFileUtils {

    private static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "m4v", "3gp", "3gpp", "3g2", "webm", "mkv", "avi", "mov", "wmv", "flv", "ts", "mpg", "mpeg", "asf"));

    public static boolean isVideoFileType(String path) {
        if (path == null) {
            return false;
        }
        int dot = path.lastIndexOf('.');
        // With no dot, or a dot at the very end as in "clip.", there is no extension and the
        // answer is false; "a.tar.MP4" checks "mp4".
        if (dot < 0 || dot == path.length() - 1) {
            return false;
        }
        String ext = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        if (VIDEO_EXTENSIONS.contains(ext)) {
            return true;
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return mime != null && mime.startsWith("video/");
    }
}
