package com.ixdevex.common;

import com.ixdevex.uplive.util.AppUtil;

import java.util.List;

/**
 * The list checks of uplive's AppUtil, under the name that the network layer calls.
 */
public class CollectionUtils {

    public static boolean isNotEmpty(List<?> list) {
        return AppUtil.isNotEmpty(list);
    }
}
