/*
 * A ViewPager that passes both standard constructors straight through and adds no behaviour of its
 * own, so it can be named in layouts.
 */
package com.lorvilia.mobikul.customviews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the full-screen image gallery.
 */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
