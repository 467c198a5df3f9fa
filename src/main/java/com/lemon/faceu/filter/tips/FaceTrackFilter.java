/*
 * Renders a configured face-tracking effect. The constructor passes a pass-through vertex shader
 * and the config's titleKey to the base class, queues the config's images and optional icon under
 * the resource folder, then loads their textures. onInitialized looks up one location uniform per
 * config entry, angle0 up to angleN-1, and m_orientation. applyUniforms fills these uniforms from
 * the current face landmarks and rotation, so it depends on the arrays that onInitialized creates.
 */
package com.lemon.faceu.filter.tips;

import android.graphics.PointF;
import android.net.Uri;
import android.opengl.GLES20;

import com.lemon.faceu.engine.filter.gl.EffectFilter;
import com.lemon.faceu.sdk.utils.Util;

public class FaceTrackFilter extends EffectFilter {
	EffectConfig config;
	int[] locationUniforms;
	int[] angleUniforms;
	String folderPath;
	int orientationUniform;
	PointF defaultPoint = new PointF(0, 0);

	public FaceTrackFilter(String resourcePath, EffectConfig effectConfig) {
		super(resourcePath, "attribute vec4 position;\n"
				+ "attribute vec4 inputTextureCoordinate;\n"
				+ " \n"
				+ "varying vec2 textureCoordinate;\n"
				+ " \n"
				+ "void main()\n"
				+ "{\n"
				+ "    gl_Position = position;\n"
				+ "    textureCoordinate = inputTextureCoordinate.xy;\n"
				+ "}", effectConfig.titleKey);
		this.config = effectConfig;
		this.folderPath = resourcePath;


		for (int i = 0; i < config.imageFiles.length; i++) {
			addImagePath(folderPath + "/" + config.imageFiles[i]);
		}

		if (!Util.isEmpty(config.iconPath)) {
			setIconUri(Uri.parse(folderPath + "/" + config.iconPath));
		}

		loadTextures();
	}

	@Override
	public void onInitialized() {
		super.onInitialized();
		locationUniforms = new int[config.locations.size()];
		for (int i = 0; i < config.locations.size(); i++) {
			locationUniforms[i] = GLES20.glGetUniformLocation(getProgram(), "location" + i);
		}

		angleUniforms = new int[config.angleCount];
		for (int i = 0; i < config.angleCount; i++) {
			angleUniforms[i] = GLES20.glGetUniformLocation(getProgram(), "angle" + i);
		}

		orientationUniform = GLES20.glGetUniformLocation(getProgram(), "m_orientation");
	}


	@Override
	protected void applyUniforms(int textureId) {
		super.applyUniforms(textureId);
		// 将画面旋转方向转换为着色器使用的方向值
		int orientation = 0;
		// Rotation 0, 1, 2 and 3 map to orientation 3, 1, 4 and 2. Any other value leaves
		// orientation at 0.
		switch (rotation) {
			case 0:
				orientation = 3;
				break;
			case 1:
				orientation = 1;
				break;
			case 2:
				orientation = 4;
				break;
			case 3:
				orientation = 2;
				break;
		}

		if (-1 != orientationUniform) {
			setUniformInt(orientationUniform, orientation);
		}

		for (int i = 0; i < locationUniforms.length; i++) {
			EffectConfig.LocationEntry entry = config.locations.get(i);
			// An entry whose face is not tracked gets the point (0,0). For example, with one face,
			// an entry with index 1 gets the default.
			if (entry.index >= faceLandmarks.faceCount) {
				setUniformPoint(locationUniforms[i], defaultPoint);
			} else {
				setUniformLandmark(locationUniforms[i], entry.index, entry.value);
			}
		}

		for (int i = 0; i < angleUniforms.length; i++) {
			if (i >= faceLandmarks.faceCount) {
				setUniformPoint(angleUniforms[i], new PointF(0.0f, 0.0f));
			} else {
				// Takes the vector from landmark 46 to landmark 43 of face i. Its angle from
				// straight up, (0,-1), becomes the tilt sent to the shader.
				float vectorX = faceLandmarks.points[i][43].x - faceLandmarks.points[i][46].x;
				float vectorY = faceLandmarks.points[i][43].y - faceLandmarks.points[i][46].y;
				// The dot product with (0,-1), divided by both lengths, gives the cosine of the
				// angle. For example, vector (0,-10) gives acos(1) = 0, and (10,0) gives acos(0) =
				// π/2.
				float angle = (float) Math.acos((0 * vectorX + -1 * vectorY) / Math.sqrt(-1 * -1 + 0 * 0) / Math.sqrt(vectorX * vectorX + vectorY * vectorY));
				// acos only returns values from 0 to π, so a negative x flips the sign to tell
				// left tilt from right.
				if (0 > vectorX) {
					angle = -angle;
				}

				// Sends (sin(π/2−angle), cos(π/2−angle)), which equals (cos angle, sin angle). For
				// an angle of 0 this is (1, 0).
				setUniformPoint(angleUniforms[i], new PointF((float) Math.sin(-angle + Math.PI / 2), (float) Math.cos(-angle + Math.PI / 2)));
			}
		}
	}
}
