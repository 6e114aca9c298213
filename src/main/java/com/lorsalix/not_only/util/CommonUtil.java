package com.lorsalix.not_only.util;

import java.util.Collection;

/**
 * Collection checks.
 */
public class CommonUtil {

    /**
     * True for null or an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
