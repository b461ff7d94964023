/*
 * Lets a list row slide left to uncover menu buttons. Measuring and layout put the content child
 * at the row's full width and line the menu children up past its right edge; sliding is done by
 * scrolling the whole group horizontally between 0 and mMenuWidth. Touch handling decides when a
 * gesture is a horizontal swipe, follows the finger while dragging, and on release settles fully
 * open or closed through an OverScroller. computeScroll then advances that animation frame by
 * frame. quickClose and onDetachedFromWindow jump straight back to 0.
 */
package com.bratator.zkongesl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * List row that slides left to uncover a menu. The first child is the row content and fills the
 * width; the other children are the menu buttons, laid out to its right.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Length of every open or close animation started by smoothScrollTo.
     */
    private static final int SCROLL_DURATION_MS = 250;

    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    /**
     * Down position of the current gesture; the swipe test measures from here on both axes.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Last x applied to the scroll, so each move scrolls only by the distance since the previous
     * event.
     */
    private float mLastX;
    /**
     * True once the gesture counts as a horizontal swipe; from then on moves scroll the row.
     */
    private boolean mDragging;
    /**
     * Total width of the menu children, which is how far the content can slide.
     */
    private int mMenuWidth;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Distance the finger must travel horizontally before a gesture becomes a swipe.
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mScroller = new OverScroller(context);
        setClickable(true);
    }

    /**
     * Closes the menu at once, without the slide animation.
     */
    public void quickClose() {
        // Stops a running slide first, otherwise computeScroll would keep applying its offsets
        // after the jump to 0.
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row takes the width it is offered; menus never add to it, since they sit outside the
        // visible area.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        mMenuWidth = 0;
        int count = getChildCount();
        if (count > 0) {
            View content = getChildAt(0);
            // The content is measured with the parent's own specs, and its height sets the row's
            // height.
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            height = content.getMeasuredHeight();
            // With no width limit the row is as wide as its content.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
            // Menu buttons take the content's height and their own width.
            int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            for (int i = 1; i < count; i++) {
                View menu = getChildAt(i);
                if (menu.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = menu.getLayoutParams();
                // A positive layout width is used exactly; wrap_content, match_parent or 0 let the
                // button measure itself, e.g. two buttons measuring 80 and 100 make mMenuWidth
                // 180.
                int menuWidthSpec = lp.width > 0
                        ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                menu.measure(menuWidthSpec, menuHeightSpec);
                mMenuWidth += menu.getMeasuredWidth();
            }
        }
        // resolveSize fits the content height to the parent's height spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int width = r - l;
        View content = getChildAt(0);
        // The content fills exactly the visible width, so menus placed from x = width are off
        // screen until scrolled in.
        content.layout(0, 0, width, content.getMeasuredHeight());
        int left = width;
        for (int i = 1; i < count; i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            // Each menu follows the previous one: with width 480 and buttons 80 and 100 wide they
            // span 480-560 and 560-660.
            menu.layout(left, 0, left + menu.getMeasuredWidth(), menu.getMeasuredHeight());
            left += menu.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Records the start of every gesture here as well, because children may consume it
                // and onTouchEvent would then never see the down.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // A new touch catches the row where it is rather than letting the previous slide
                // finish under the finger.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Steals the gesture only when it is past the slop and more horizontal than
                // vertical; vertical moves are left to the list.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startDrag(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content while the menu is open only closes the menu.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    smoothScrollTo(0);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The tracker lives for one gesture: obtained on the first event and recycled on up or
        // cancel.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                // Returning true on down keeps the rest of the gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    float dx = ev.getX() - mDownX;
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                        startDrag(ev);
                    }
                }
                if (mDragging) {
                    // Scrolls by the finger's travel since the last event, e.g. scroll 50 with the
                    // finger going from 300 to 260 gives 90, clamped to 0..mMenuWidth.
                    int target = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(mMenuWidth, target)), 0);
                    mLastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // Velocity in pixels per second, the unit mMinFlingVelocity uses.
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocityX = mVelocityTracker.getXVelocity();
                    // A fling decides the direction; otherwise the menu stays open past half way.
                    if (Math.abs(velocityX) > mMinFlingVelocity) {
                        // A negative velocity means the finger moved left, which opens the menu.
                        smoothScrollTo(velocityX < 0 ? mMenuWidth : 0);
                    } else {
                        // Without a fling, half the menu width decides: with mMenuWidth 180, a
                        // scroll of 100 opens and 90 closes.
                        smoothScrollTo(getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0);
                    }
                    // Gives the list back its vertical scrolling that startDrag took away.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                        && getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    smoothScrollTo(0);
                }
                mDragging = false;
                // Recycled and cleared so the next gesture obtains a fresh tracker.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent ev) {
        mDragging = true;
        mLastX = ev.getX();
        // Keeps the list from scrolling vertically while the row is being swiped.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void smoothScrollTo(int x) {
        // Animates from the current scroll by the remaining distance; computeScroll applies the
        // steps.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, SCROLL_DURATION_MS);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Keeps requesting frames until the scroller reports the slide is over.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row must come back closed.
        quickClose();
        super.onDetachedFromWindow();
    }
}
