/*
 * Holds a face-tracking effect's settings: shader title key, image and icon file names, landmark
 * locations and angle count. Each LocationEntry pairs a face index with a value passed as the
 * landmark argument.
 */
package com.lemon.faceu.filter.tips;

import com.lemon.faceu.engine.filter.gl.BaseConfig;

import java.util.List;

public class EffectConfig extends BaseConfig {

	public int type;
	public String titleKey;
	public List<LocationEntry> locations;
	public int angleCount;
	public String name;
	public String iconPath;
	public String[] imageFiles;


	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getAngleCount() {
		return angleCount;
	}

	public static class LocationEntry {
		public int index;
		public int value;
	}
}
