package com.bratator.refreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratator.refreshlayout.api.RefreshLayout;
import com.bratator.refreshlayout.constant.RefreshState;
import com.bratator.refreshlayout.listener.OnRefreshLoadmoreListener;
import com.bratator.refreshlayout.util.TranslateConst;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.MessageCodeManager;

import java.util.Map;

/**
 * Pull-to-refresh / pull-up-to-load container, declared in XML around one content view (a list,
 * or a layout holding the list and its empty view).
 * <ul>
 * <li>Dragging down while nothing in the content can scroll further up shows the header; released
 * past the header's height it calls onRefresh and stays Refreshing.</li>
 * <li>Dragging up while nothing in the content can scroll further down shows the footer; released
 * past the footer's height it calls onLoadmore and stays Loading. After setLoadmoreFinished(true)
 * the footer only says that everything is loaded.</li>
 * <li>autoRefresh() starts a refresh from code.</li>
 * <li>finishRefresh / finishLoadmore return to None and hide the header / footer.</li>
 * </ul>
 * A pull or autoRefresh only starts in state None, so one request runs at a time. The state
 * changes and the listener calls happen at once; only the header and footer move by animation.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /**
     * The header / footer follows the finger at half its speed.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Length in milliseconds of every header and footer animation.
     */
    private static final int ANIMATION_DURATION = 250;
    private static final int HEADER_HEIGHT_DP = 60;
    private static final int FOOTER_HEIGHT_DP = 50;

    private final TextView header;
    private final TextView footer;
    private View content;

    private final int touchSlop;
    private final int headerHeight;
    private final int footerHeight;

    private RefreshState state = RefreshState.None;
    private OnRefreshLoadmoreListener listener;
    private boolean loadmoreFinished;

    private float downY;
    private float dragStartY;
    private boolean dragging;
    private boolean pullingDown;
    /**
     * How far the content is moved: > 0 shows the header, < 0 the footer.
     */
    private float offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        // dp to pixels, rounded to the nearest pixel. At density 2.625 this gives 60 * 2.625 =
        // 157.5, so 158 px for the header, and 131 px for the footer (131.25).
        headerHeight = (int) (HEADER_HEIGHT_DP * density + 0.5f);
        footerHeight = (int) (FOOTER_HEIGHT_DP * density + 0.5f);
        header = createLabel(context);
        footer = createLabel(context);
    }

    private static TextView createLabel(Context context) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setTextColor(Color.GRAY);
        return label;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Read before the labels are added. With no child in the XML, child 0 would otherwise be
        // the header.
        content = getChildCount() > 0 ? getChildAt(0) : null;
        // The labels come after the content in child order, so they are drawn on top of it.
        addView(header);
        addView(footer);
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.listener = listener;
    }

    /**
     * True once the last page is in: pulling up then shows "all loaded" and no longer calls
     * onLoadmore. False makes loading possible again.
     */
    public void setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
    }

    /**
     * Starts a refresh as if the user had pulled the header down: the state becomes Refreshing
     * and the listener's onRefresh is called. Does nothing, and returns false, unless the state is
     * None.
     */
    public boolean autoRefresh() {
        if (state != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public void finishRefresh(boolean success) {
        // Does nothing unless the layout is Refreshing, so a late or repeated call is harmless.
        if (state != RefreshState.Refreshing) {
            return;
        }
        // None is set at once, not when the animation ends. A new pull can start while the header
        // is still sliding away; tryStartDrag cancels that animation.
        state = RefreshState.None;
        header.setText(success ? text(TranslateConst.TV_PULL_REFRESH_FINISH_TEXT, R.string.srl_header_finish)
                : text(TranslateConst.TV_PULL_REFRESH_FAIL_TEXT, R.string.srl_header_failed));
        animateOffsetTo(0);
    }

    public void finishLoadmore() {
        finishLoadmore(true);
    }

    @Override
    public void finishLoadmore(boolean success) {
        if (state != RefreshState.Loading) {
            return;
        }
        state = RefreshState.None;
        footer.setText(success ? text(TranslateConst.TV_REFRESH_FOOTER_FINISH_TEXT, R.string.srl_footer_finish)
                : text(TranslateConst.TV_REFRESH_FOOTER_FAILED_TEXT, R.string.srl_footer_failed));
        animateOffsetTo(0);
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    private void startRefresh() {
        // The state is set before the listener runs, so a listener that calls finishRefresh
        // straight away ends the refresh. Its animation replaces this one.
        state = RefreshState.Refreshing;
        header.setText(text(TranslateConst.TV_PULL_REFRESH_TEXT, R.string.srl_header_refreshing));
        animateOffsetTo(headerHeight);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        state = RefreshState.Loading;
        footer.setText(text(TranslateConst.TV_REFRESH_FOOTER_LOADING_TEXT, R.string.srl_footer_loading));
        animateOffsetTo(-footerHeight);
        if (listener != null) {
            listener.onLoadmore(this);
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                tryStartDrag(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // True takes the rest of the gesture from the child, which then receives ACTION_CANCEL.
        // Later events come to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch (e.g. an empty content): keep the
                // gesture so that a drag can still start from here.
                downY = ev.getY();
                dragging = false;
                // The gesture is kept only while idle. During a refresh or load, a touch on an
                // empty area is not claimed.
                return state == RefreshState.None;
            case MotionEvent.ACTION_MOVE:
                tryStartDrag(ev.getY());
                if (dragging) {
                    // Measured from dragStartY, not downY, so the offset starts at 0 instead of
                    // jumping by the touch slop. A finger 100 px past dragStartY moves the views
                    // 50 px.
                    onDrag((ev.getY() - dragStartY) * DRAG_RATE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    onRelease();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * A drag begins once the finger has moved past the touch slop towards an edge the content has
     * reached: down at its top starts the header, up at its end the footer.
     */
    private void tryStartDrag(float y) {
        // A pull starts only in state None, and never without content.
        if (dragging || state != RefreshState.None || content == null) {
            return;
        }
        float dy = y - downY;
        // canScroll(content, -1) is false only when nothing visible can scroll further up, that
        // is, the list is at its top.
        if (dy > touchSlop && !canScroll(content, -1)) {
            pullingDown = true;
        } else if (dy < -touchSlop && !canScroll(content, 1)) {
            pullingDown = false;
        } else {
            return;
        }
        dragging = true;
        dragStartY = y;
        // Stops a running return animation so it does not fight the finger.
        cancelAnimation();
        if (getParent() != null) {
            // Keeps an enclosing scroller from taking over the rest of this gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void onDrag(float distance) {
        if (pullingDown) {
            // Clamped at 0: moving back above the start point closes the header but never uncovers
            // the footer.
            float moved = Math.max(0, distance);
            // With a 158 px header, the finger must travel 316 px at DRAG_RATE 0.5.
            if (moved >= headerHeight) {
                state = RefreshState.ReleaseToRefresh;
                header.setText(text(TranslateConst.TV_PULL_REFRESH_DRAG_TEXT, R.string.srl_header_release));
            } else {
                state = RefreshState.PullDownToRefresh;
                header.setText(text(TranslateConst.TV_PULL_REFRESH_DOWN_TEXT, R.string.srl_header_pulldown));
            }
            moveSpinner(moved);
        } else {
            float moved = Math.min(0, distance);
            // While loadmoreFinished, the state never reaches ReleaseToLoad, so a release goes
            // back to None without calling onLoadmore.
            if (loadmoreFinished) {
                state = RefreshState.PullUpToLoad;
                footer.setText(text(TranslateConst.TV_REFRESH_FOOTER_ALLLOADED_TEXT, R.string.srl_footer_allloaded));
            } else if (-moved >= footerHeight) {
                state = RefreshState.ReleaseToLoad;
                footer.setText(text(TranslateConst.TV_REFRESH_FOOTER_RELEASE_TEXT, R.string.srl_footer_release));
            } else {
                state = RefreshState.PullUpToLoad;
                footer.setText(text(TranslateConst.TV_REFRESH_FOOTER_PULLUP_TEXT, R.string.srl_footer_pullup));
            }
            moveSpinner(moved);
        }
    }

    private void onRelease() {
        if (state == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadmore();
        } else {
            // Released short of the threshold: nothing is started and the views slide back.
            state = RefreshState.None;
            animateOffsetTo(0);
        }
    }

    /**
     * Whether the view, or a visible view inside it, can still scroll in the direction
     * (negative: towards the top).
     */
    private static boolean canScroll(View view, int direction) {
        // Hidden views are skipped, so an invisible list does not block a pull from the empty view
        // beside it.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        // Every visible descendant is checked. A layout holding a list counts as scrollable
        // whenever that list can still scroll.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- offset

    private void moveSpinner(float value) {
        offset = value;
        if (content != null) {
            content.setTranslationY(value);
        }
        // All three move by the same amount. The header sits just above the content, so a positive
        // offset uncovers exactly that many pixels of it.
        header.setTranslationY(value);
        footer.setTranslationY(value);
    }

    private void animateOffsetTo(float target) {
        cancelAnimation();
        // Starts from the current offset, so an interrupted animation carries on without a jump.
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the field only if it still refers to this animator. cancelAnimation has
                // already cleared it, and a newer animator must stay referenced.
                if (animator == animation) {
                    animator = null;
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            ValueAnimator running = animator;
            // Cleared before cancel(), which calls onAnimationEnd before it returns.
            animator = null;
            running.cancel();
        }
    }

    /**
     * Where the content rests in the current state: below the header while refreshing, above the
     * footer while loading, in place otherwise.
     */
    private float restingOffset() {
        if (state == RefreshState.Refreshing) {
            return headerHeight;
        }
        if (state == RefreshState.Loading) {
            return -footerHeight;
        }
        return 0;
    }

    /**
     * The server's translation of the label under key, else the local string.
     */
    private String text(String key, int resId) {
        Map<Object, Object> translations = MessageCodeManager.getInstance().getTranslateMap();
        Object value = translations == null ? null : translations.get(key);
        // A missing, empty or non-String translation falls back to the string resource.
        if (value instanceof String && ((String) value).length() > 0) {
            return (String) value;
        }
        return getContext().getString(resId);
    }

    // ---------------------------------------------------------------- measure / layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int contentWidth = 0;
        int contentHeight = 0;
        if (content != null && content.getVisibility() != GONE) {
            // Only the content is measured against the parent's specs. The labels get exact sizes
            // below, once the final width is known.
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            contentWidth = content.getMeasuredWidth();
            contentHeight = content.getMeasuredHeight();
        }
        int width = resolveSize(contentWidth + horizontalPadding, widthMeasureSpec);
        int height = resolveSize(contentHeight + verticalPadding, heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The labels span the width inside the padding. max(0, …) covers padding wider than the
        // view.
        int labelWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY);
        header.measure(labelWidth, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        footer.measure(labelWidth, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        if (content != null && content.getVisibility() != GONE) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        // Header just above the top edge, footer just below the bottom edge: both are clipped
        // away until the content moves to uncover them.
        header.layout(left, top - headerHeight, left + header.getMeasuredWidth(), top);
        footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footerHeight);
        // When nothing is moving them, layout puts the views at the state's resting offset, for
        // example headerHeight while Refreshing. During an animation or a drag they are left where
        // they are.
        if (animator == null && !dragging) {
            moveSpinner(restingOffset());
        }
    }
}
