package com.ixdevex.common;

import java.util.List;

/**
 * List checks for the network layer, which cannot reach uplive's AppUtil without the app's whole
 * start chain.
 */
public class CollectionUtils {

    public static boolean isNotEmpty(List<?> list) {
        return list != null && list.size() > 0;
    }
}
