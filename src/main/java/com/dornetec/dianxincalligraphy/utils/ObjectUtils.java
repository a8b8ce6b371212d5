/*
 * Stateless static checks: isEmpty works on collections, while isNull and isNotNull are plain
 * reference comparisons with no other test.
 */
package com.dornetec.dianxincalligraphy.utils;

import java.util.Collection;

public class ObjectUtils {
    /** True for null or an empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }
}
