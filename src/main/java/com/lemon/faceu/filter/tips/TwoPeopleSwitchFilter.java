/*
 * Registers two tip images for the two-people switch, reports a fixed tip type of 2, and supplies
 * the order table {1, 0}.
 */
package com.lemon.faceu.filter.tips;

public class TwoPeopleSwitchFilter extends BaseTipsFilter {

	static final int[] tipOrder = {1, 0};

	public TwoPeopleSwitchFilter() {
		addTip("two_people_switch_tips1.png");
		addTip("two_people_switch_tips2.png");
	}

	@Override
	protected int getTipCount() {
		return 2;
	}

	@Override
	protected int getTipType() {
		return 2;
	}

	@Override
	protected int[] getTipOrder() {
		return tipOrder;
	}
}
