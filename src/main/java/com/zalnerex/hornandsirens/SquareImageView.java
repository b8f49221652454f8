/*
 * An ImageView that is always square. onMeasure takes the width allowed by the parent's measure
 * spec and uses it as the height too. onSizeChanged passes the width for both new dimensions.
 */
package com.zalnerex.hornandsirens;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(),
                widthMeasureSpec);

        // The height copies the width, so a width resolved to 300 pixels gives a 300 by 300 view
        // whatever height the parent allows.
        int height = width;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldwidth,
                                 int oldheight) {

        super.onSizeChanged(width, width, oldwidth, oldheight);
    }
}
