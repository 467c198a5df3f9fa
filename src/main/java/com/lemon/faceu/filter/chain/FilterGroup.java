/*
 * Builds a grouped filter from three stages, added in head, middle, then tail order.
 */
package com.lemon.faceu.filter.chain;

import com.lemon.faceu.engine.filter.group.GroupFilter;

/**
 * 滤镜组合
 * 依次包含三个滤镜
 */

public class FilterGroup extends GroupFilter {
    public FilterGroup() {
        addFilter(new HeadFilter());
        addFilter(new MiddleFilter());
        addFilter(new TailFilter());
    }
}
