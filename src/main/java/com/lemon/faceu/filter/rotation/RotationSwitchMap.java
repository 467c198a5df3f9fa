/*
 * Maps each Rotation constant's ordinal to a switch case number: ROTATION_90 to 1, ROTATION_180 to
 * 2, ROTATION_270 to 3 and NORMAL to 4. Any other constant, or one missing from the enum at run
 * time, stays 0.
 */
package com.lemon.faceu.filter.rotation;

import com.lemon.faceu.engine.filter.orientation.Rotation;

/**
 * 旋转方向到分支序号的映射
 */

class RotationSwitchMap {

	static final int[] ROTATION_INDEX = new int[Rotation.values().length];

	static {
		try {
			ROTATION_INDEX[Rotation.ROTATION_90.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ROTATION_INDEX[Rotation.ROTATION_180.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ROTATION_INDEX[Rotation.ROTATION_270.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ROTATION_INDEX[Rotation.NORMAL.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
	}
}
