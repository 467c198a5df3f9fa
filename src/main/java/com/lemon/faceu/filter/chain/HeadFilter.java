package com.lemon.faceu.filter.chain;

import com.lemon.faceu.gl.filter.GLFilter;

/**
 * A stage of FilterGroup that passes its input on as it is.
 */
public class HeadFilter extends GLFilter {
}
