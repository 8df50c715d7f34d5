// Stand-in for com.daimajia.swipelayout's SwipeLayout: the served artifact is built on the old support library
// (android.support.v4 ViewDragHelper), which cannot run beside AndroidX. This one does the same job on AndroidX's
// ViewDragHelper: the last child is the surface; dragging it toward an edge uncovers the view added for that edge.
// Only the members the app calls.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.EnumMap;
import java.util.Map;

public class SwipeLayout extends FrameLayout {
    public enum ShowMode {
        LayDown, PullOut
    }

    public enum DragEdge {
        Left, Right, Top, Bottom
    }

    private final Map<DragEdge, View> dragViews = new EnumMap<>(DragEdge.class);
    private final ViewDragHelper dragHelper;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean clickToClose;
    private boolean swipeEnabled = true;
    private int surfaceLeft;
    private float downX;
    private float downY;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return swipeEnabled && child == getSurfaceView() && dragRange() != 0;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int range = dragRange();
                return range < 0 ? Math.max(range, Math.min(0, left)) : Math.min(range, Math.max(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return Math.abs(dragRange());
            }

            @Override
            public void onViewPositionChanged(View changed, int left, int top, int dx, int dy) {
                surfaceLeft = left;
                layoutDragViews();
            }

            @Override
            public void onViewReleased(View released, float xvel, float yvel) {
                int range = dragRange();
                boolean open = Math.abs(surfaceLeft) > Math.abs(range) / 2;
                dragHelper.settleCapturedViewAt(open ? range : 0, 0);
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            dragViews.put(DragEdge.Right, getChildAt(0));  // the first child is the right edge's view until the app adds one
        }
    }

    public void setShowMode(ShowMode mode) {
        this.showMode = mode;
        requestLayout();
    }

    /** Sets the view that dragging the surface away from the given edge uncovers. */
    public void addDrag(DragEdge edge, View child) {
        dragViews.put(edge, child);
        requestLayout();
    }

    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    /** Slides the surface back over the uncovered view. */
    public void close() {
        View surface = getSurfaceView();
        if (surface == null || surfaceLeft == 0) {
            return;
        }
        if (isLaidOut() && dragHelper.smoothSlideViewTo(surface, 0, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            surfaceLeft = 0;
            requestLayout();
        }
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** Where the surface's left edge goes when fully open: negative when it slides left. */
    private int dragRange() {
        View right = dragViews.get(DragEdge.Right);
        if (right != null && right.getParent() == this) {
            return -right.getMeasuredWidth();
        }
        View left = dragViews.get(DragEdge.Left);
        if (left != null && left.getParent() == this) {
            return left.getMeasuredWidth();
        }
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View surface = getSurfaceView();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (surface != null && surface.getMeasuredHeight() < height) {
            // at rest the surface covers the whole row, however tall the views that it hides
            surface.measure(MeasureSpec.makeMeasureSpec(surface.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View surface = getSurfaceView();
        if (surface != null) {
            surface.offsetLeftAndRight(surfaceLeft - surface.getLeft());
        }
        layoutDragViews();
    }

    private void layoutDragViews() {
        int width = getWidth();
        for (Map.Entry<DragEdge, View> entry : dragViews.entrySet()) {
            View view = entry.getValue();
            if (view.getParent() != this || view == getSurfaceView()) {
                continue;
            }
            int w = view.getMeasuredWidth();
            int target;
            if (entry.getKey() == DragEdge.Right) {
                target = showMode == ShowMode.PullOut ? width + surfaceLeft : width - w;
            } else if (entry.getKey() == DragEdge.Left) {
                target = showMode == ShowMode.PullOut ? surfaceLeft - w : 0;
            } else {
                continue;
            }
            view.offsetLeftAndRight(target - view.getLeft());
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            View surface = getSurfaceView();
            if (clickToClose && surfaceLeft != 0 && surface != null && downX >= surface.getLeft()
                    && downX < surface.getRight()) {
                // a tap on the open surface closes it instead of reaching the surface's children
                dragHelper.processTouchEvent(ev);
                return true;
            }
        }
        if (dragHelper.shouldInterceptTouchEvent(ev)) {
            getParent().requestDisallowInterceptTouchEvent(true);  // the surface's drag is the row's, not its list's or pager's
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && clickToClose && surfaceLeft != 0
                && Math.abs(event.getX() - downX) < dragHelper.getTouchSlop()
                && Math.abs(event.getY() - downY) < dragHelper.getTouchSlop()) {
            close();
        }
        return true;
    }
}
