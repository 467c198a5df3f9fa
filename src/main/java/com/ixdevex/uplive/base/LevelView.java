package com.ixdevex.uplive.base;

import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.haerbin.R;

/**
 * The level badge of a user row: the llLevel container in the row, with the grade in its tvLevel.
 */
public class LevelView {
    private View layout;
    private TextView levelText;

    public LevelView(View root, BaseController manager) {
        layout = root.findViewById(R.id.llLevel);
        levelText = (TextView) root.findViewById(R.id.tvLevel);
    }

    public View getLayout() {
        return layout;
    }

    /**
     * A grade of 0 or below hides the badge.
     */
    public void setGrade(int grade) {
        layout.setVisibility(grade > 0 ? View.VISIBLE : View.GONE);
        levelText.setText(String.valueOf(grade));
    }
}
