package com.ixdevex.uplive.live.common;

import com.ixdevex.uplive.base.BaseFragment;

/**
 * The page of a viewer's live room.
 */
public class BaseLiveFragment extends BaseFragment {
}
