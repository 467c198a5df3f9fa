/*
 * Registers two clone-face tip images, reports the tracked face count as the tip type, and
 * supplies an order table of five zeros.
 */
package com.lemon.faceu.filter.tips;

public class CloneFaceTipsFilter extends BaseTipsFilter {

	public CloneFaceTipsFilter() {
		addTip("clone_face_tips1.png");
		addTip("clone_face_tips2.png");
	}

	static final int[] tipOrder = {0, 0, 0, 0, 0};

	@Override
	protected int getTipCount() {
		return 2;
	}

	@Override
	protected int getTipType() {
		return faceLandmarks.faceCount;
	}

	@Override
	protected int[] getTipOrder() {
		return tipOrder;
	}
}
