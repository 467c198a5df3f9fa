package com.ixdevex.uplive.live.common;

import com.ixdevex.uplive.base.BaseActivity;

/**
 * The activity of a viewer's live room.
 */
public abstract class BaseLiveActivity extends BaseActivity {
}
