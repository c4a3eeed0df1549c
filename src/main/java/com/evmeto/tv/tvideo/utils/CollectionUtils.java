/*
 * Returns a collection's size and treats null as an empty collection of size 0.
 */
package com.evmeto.tv.tvideo.utils;

import java.util.Collection;

public class CollectionUtils {

    public static int size(Collection<?> collection) {
        if (collection != null) {
            return collection.size();
        } else {
            return 0;
        }
    }

}
