/*
 * Horizontal scroll view that forwards each change of scroll position to one optional listener, so
 * that other views can follow the scroll offset.
 */
package com.quarinia.obscura.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class CustomHorizontalScrollView extends HorizontalScrollView {

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l,int t,int oldL,int oldT);
    }

    /**
     * Public, and also settable through setmOnScrollChangedListener; null means no callback.
     */
    public OnScrollChangedListener mOnScrollChangedListener;

    @Override
    protected void onScrollChanged(int l, int t, int oldL, int oldT) {
        super.onScrollChanged(l, t, oldL, oldT);
        // The listener runs after the base class has handled the change and receives the new and
        // previous offsets. With no listener set, scrolling behaves as in a plain
        // HorizontalScrollView.
        if(mOnScrollChangedListener!=null){
            mOnScrollChangedListener.onScrollChanged(l,t,oldL,oldT);
        }
    }

    public void setmOnScrollChangedListener(OnScrollChangedListener mOnScrollChangedListener) {
        this.mOnScrollChangedListener = mOnScrollChangedListener;
    }
}
