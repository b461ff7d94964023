/*
 * Shows the adapter's rows as children placed side by side, and moves them by its own scroll
 * offset rather than by View scrolling. setAdapter or the data-set observer marks the data as
 * changed. The next onMeasure then rebuilds and measures the children, and onLayout sums their
 * widths, clamps the offset and places them. Touches go to a GestureDetector: drags and flings
 * (the fling is run by the OverScroller through computeScroll) all end in scrollToOffset, and a
 * tap becomes an item click on the row under the finger.
 */
package com.bratator.zkongesl.util;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A list laid out in one row that the user scrolls sideways (the chosen materials and devices of
 * a publish task, the pictures and videos of a goods item). Each row of the adapter becomes one
 * child, as wide as it wants and as high as the list; the row views keep their own click
 * handlers (e.g. the delete icon). Changes the adapter announces with notifyDataSetChanged
 * rebuild the row. Meant for the short lists it shows: every row has a view, none is recycled
 * while scrolling.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * Rebuilding happens only in onMeasure while this is true, so several notifications between
     * two layouts cost a single rebuild.
     */
    private boolean dataChanged;
    /**
     * Views made at the last rebuild, indexed by position, offered back to the adapter as
     * convertView for the same position.
     */
    private final List<View> rowViews = new ArrayList<>();

    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Pixels the finger must travel sideways before onInterceptTouchEvent takes the gesture away
     * from the rows.
     */
    private final int touchSlop;
    private float downX;
    private boolean dragging;
    /**
     * How far the row is scrolled to the left, 0..maxScroll().
     */
    private int scrollOffset;
    /**
     * Sum of the children's measured widths, refreshed in onLayout; maxScroll is derived from it.
     */
    private int contentWidth;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            // requestLayout leads to onMeasure, where the rows are rebuilt.
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            // An invalidated data set is handled like a change: the rows are rebuilt from whatever
            // the adapter reports now.
            onChanged();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a running fling, so a touch catches the row where it is.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so a finger moving left from
                // 300 to 280 gives 20 and raises the offset by 20, moving the rows left.
                scrollToOffset(scrollOffset + (int) distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A leftward fling has a negative velocityX and must raise the offset, hence the
                // sign flip. The bounds 0..maxScroll keep the fling inside the row, and the
                // invalidate drives computeScroll.
                scroller.fling(scrollOffset, 0, (int) -velocityX, 0, 0, maxScroll(), 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Only x is tested; child i is adapter position i because rebuildRows adds the
                    // children in adapter order.
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Detaches from the old adapter so its changes no longer rebuild this list.
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        // Cleared so views of the old adapter are never passed as convertView to the new one.
        rowViews.clear();
        scroller.forceFinished(true);
        scrollOffset = 0;
        dataChanged = true;
        requestLayout();
        invalidate();
    }

    /**
     * No row is ever selected.
     */
    @Override
    public View getSelectedView() {
        return null;
    }

    /**
     * Scrolls so that the row at position starts at the left edge, as far as the row allows.
     */
    @Override
    public void setSelection(int position) {
        if (position >= 0 && position < getChildCount()) {
            // Turns the child's on-screen left into a content offset: left 250, paddingLeft 10 and
            // offset 40 give 280, which is then clamped to maxScroll.
            scrollToOffset(getChildAt(position).getLeft() - getPaddingLeft() + scrollOffset);
        }
    }

    /**
     * Makes one child per adapter row, handing each position the view it had before for reuse.
     */
    private void rebuildRows() {
        // The InLayout variants add and remove without requesting another layout while a measure
        // pass is running.
        removeAllViewsInLayout();
        int count = adapter == null ? 0 : adapter.getCount();
        List<View> views = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            View convertView = i < rowViews.size() ? rowViews.get(i) : null;
            View child = adapter.getView(i, convertView, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                // Rows without params are as wide as they want and as high as the list.
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            addViewInLayout(child, -1, params, true);
            views.add(child);
        }
        rowViews.clear();
        rowViews.addAll(views);
        dataChanged = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dataChanged) {
            rebuildRows();
        }
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An unbounded list lets rows take any height; otherwise rows may be at most the inner
        // height.
        int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - verticalPadding), MeasureSpec.AT_MOST);
        int rowHeight = 0;
        int rowWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec(child), childHeightSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            rowWidth += child.getMeasuredWidth();
        }
        // The wanted width is the whole row plus padding, which a bounded parent may cut down.
        int width = resolveSize(rowWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(rowHeight + verticalPadding, heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Rows that fill the height (match_parent) get exactly the list's inner height.
        int innerHeight = MeasureSpec.makeMeasureSpec(Math.max(0, height - verticalPadding), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The first pass gave these rows AT_MOST, so they are measured again to fill the final
            // inner height exactly.
            if (child.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                child.measure(childWidthSpec(child), innerHeight);
            }
        }
    }

    private static int childWidthSpec(View child) {
        int width = child.getLayoutParams().width;
        // Only a fixed width is imposed; wrap_content and match_parent are both measured at their
        // natural width.
        if (width >= 0) {
            return MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            contentWidth += getChildAt(i).getMeasuredWidth();
        }
        // Keeps the offset valid after the content or the list shrinks, e.g. when the rows fall
        // from five to two.
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll()));
        positionRows();
    }

    private void positionRows() {
        // With paddingLeft 10, offset 40 and widths 100 and 120, the rows land at -30..70 and
        // 70..190.
        int x = getPaddingLeft() - scrollOffset;
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    private int maxScroll() {
        // Content width minus the inner width: 500 wide content in a 320-pixel list with 10
        // padding per side gives 200; content that fits gives 0.
        return Math.max(0, contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private void scrollToOffset(int offset) {
        int clamped = Math.max(0, Math.min(offset, maxScroll()));
        // Leaves the layout untouched when clamping changes nothing, e.g. a fling pushing against
        // an edge.
        if (clamped != scrollOffset) {
            scrollOffset = clamped;
            positionRows();
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollToOffset(scroller.getCurrX());
            // computeScrollOffset returns true while the fling runs, so each frame asks for the
            // next one.
            postInvalidateOnAnimation();
        }
    }

    /**
     * Taps go to the rows (their own buttons); a sideways drag past the touch slop is taken over
     * to scroll the row.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                // The down event is fed here because a row that takes the touch keeps it from
                // onTouchEvent, and the detector needs it to stop a fling and to start scrolls.
                gestureDetector.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        // Keeps enclosing views, such as a vertical scroller, from taking the
                        // drag.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Returning true during a move takes the rest of the gesture; the row that had it receives
        // a cancel.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        // Always consuming keeps later events coming when no row took the down.
        return true;
    }
}
