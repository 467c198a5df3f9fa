/*
 * Draws one dot ImageView per ViewPager page inside a LinearLayout and shows the current page's
 * dot with the selected drawable. setPager, setContainer and any drawable setters must be called
 * before setupDots, which builds the dots, registers a page-change listener that calls selectPage,
 * and then syncs to the pager's current item. Drawable ids of 0 or less fall back to the built-in
 * page_point drawables.
 */
package com.ixdevex.uplive.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixdevex.uplive.haerbin.R;

import java.util.ArrayList;
import java.util.List;

public class PageIndicator {
    private Context context;
    private ViewPager pager;
    private LinearLayout container;
    private int normalRes;
    private int selectedRes;

    /**
     * Stays null until setupDots finds at least one page; selectPage checks it before touching any
     * dot.
     */
    private List<ImageView> dots;

    public PageIndicator(Context context) {
        this.context = context;
    }

    public void setPager(ViewPager pager) {
        this.pager = pager;
    }

    public void setContainer(LinearLayout container) {
        this.container = container;
    }

    public void setNormalRes(int normalRes) {
        this.normalRes = normalRes;
    }

    public void setSelectedRes(int selectedRes) {
        this.selectedRes = selectedRes;
    }

    public int getSelectedRes() {
        // An unset id is 0, so the built-in drawable is used until a positive resource id is
        // supplied.
        return selectedRes > 0 ? selectedRes : R.drawable.page_point_selected;
    }

    public int getNormalRes() {
        return normalRes > 0 ? normalRes : R.drawable.page_point_normal;
    }

    public void setupDots() {
        if (this.pager != null && this.container != null) {
            // The pager must already have an adapter; the page count fixes how many dots are made,
            // and a count of 0 leaves the container untouched.
            int size = pager.getAdapter().getCount();
            if (size > 0) {
                // Old dots are cleared first, so calling setupDots again after the page count
                // changes rebuilds the row instead of appending to it.
                this.container.removeAllViews();
                this.dots = new ArrayList<>();
                // Dot width and height both come from the btn_corner_radius dimension, while the
                // 20 margins are raw pixels, not density-scaled.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.context.getResources()
                        .getDimensionPixelSize(R.dimen.btn_corner_radius), this.context.getResources().getDimensionPixelSize(R.dimen.btn_corner_radius));
                params.rightMargin = 20;
                params.leftMargin = 20;

                for (int i = 0; i < size; i++) {
                    ImageView dot = new ImageView(this.context);
                    // Dot 0 starts as selected; the selectPage call after the loop moves the
                    // highlight if the pager is already on another page.
                    if (0 == i) {
                        dot.setBackgroundResource(getSelectedRes());
                    } else {
                        dot.setBackgroundResource(getNormalRes());
                    }
                    this.container.addView(dot, params);
                    this.dots.add(dot);
                }
                // Page changes reach selectPage through onPageSelected; the other two callbacks are empty.
                this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int id) {
                        selectPage(id);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                // Syncs the dots with a pager that is already past page 0, which the listener
                // would not report until the next page change.
                selectPage(this.pager.getCurrentItem());
            }
        }

    }

    public void selectPage(int id) {
        if (!AppUtil.isEmpty(this.dots)) {
            for (int i = 0; i < this.dots.size(); i++) {
                ImageView dot = this.dots.get(i);
                // An id outside the dot range leaves every dot in the normal drawable.
                if (i == id) {
                    dot.setBackgroundResource(getSelectedRes());
                } else {
                    dot.setBackgroundResource(getNormalRes());
                }
            }
        }
    }
}
