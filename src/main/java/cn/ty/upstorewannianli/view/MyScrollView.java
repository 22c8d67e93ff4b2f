/*
 * Gives a ScrollView an elastic edge. When the content is scrolled to its top or bottom and the
 * finger keeps dragging, the single child is laid out shifted by a quarter of the finger's
 * movement, and on release it animates back. onFinishInflate captures the first child, and
 * onTouchEvent passes each event to handleTouch before normal scrolling runs. originalRect stores
 * the child's resting bounds, and while it is non-empty it also marks that the child is displaced.
 */
package cn.ty.upstorewannianli.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 子View对象
     */
    public View contentView;

    /**
     * 用于记录正常的布局位置
     */
    public Rect originalRect = new Rect();

    /**
     * 手指按下时的Y坐标, 用于记录移动和松开手时的坐标
     */
    public float lastTouchY;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // 获取子View
            contentView = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no child there is nothing to shift, so only normal scrolling runs.
        if (contentView == null) {
            return super.onTouchEvent(ev);
        }

        // 处理触摸事件
        handleTouch(ev);
        // Normal ScrollView scrolling still runs after the shift.
        return super.onTouchEvent(ev);
    }

    /**
     * 触摸事件
     */
    public void handleTouch(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 手指按下时, 记录Y坐标
                lastTouchY = ev.getY();
                break;
            // The cast happens before the division, so the quarter is integer division. With
            // lastTouchY 100 and nowY 120 the delta is -20 / 4 = -5, and the child moves down 5
            // px.
            case MotionEvent.ACTION_MOVE:
                // 获取当前Y坐标
                float nowY = ev.getY();
                // 计算移动的距离
                int deltaY = (int) (lastTouchY - nowY) / 4;

                // 更新手指点击的y坐标
                lastTouchY = nowY;

                // 是否到达顶部或底部
                if (isAtEdge()) {
                    // The first move at an edge only records the resting bounds and breaks.
                    // Shifting starts with the next move event.
                    if (originalRect.isEmpty()) {
                        // 记录原始的布局位置
                        originalRect.set(contentView.getLeft(), contentView.getTop(),
                                contentView.getRight(), contentView.getBottom());
                        break;
                    }
                    // 按移动距离平移布局位置
                    contentView.layout(
                            contentView.getLeft(),
                            contentView.getTop() - deltaY,
                            contentView.getRight(),
                            contentView.getBottom() - deltaY);
                }
                break;
            case MotionEvent.ACTION_UP:

                // The child is restored only if a move reached an edge and recorded originalRect.
                if (isMoved()) {
                    // 恢复到原始的布局位置
                    restorePosition();
                }
                break;
        }
    }

    /**
     * 是否发生了移动
     */
    public boolean isMoved() {
        return !originalRect.isEmpty();
    }

    /**
     * 是否到达了顶部或底部
     */
    public boolean isAtEdge() {
        // 可向下滚动的最大距离
        int scrollHeight = contentView.getMeasuredHeight() - getHeight();

        // ScrollView向上滚动的距离
        int currentY = getScrollY();

        // For content 1500 px tall in a 1000 px view, scrollHeight is 500, so a scroll position of
        // 0 or 500 counts as an edge.
        return currentY == 0 || currentY == scrollHeight;
    }

    public void restorePosition() {

        // The child is laid out back at its resting bounds right after the 200 ms animation
        // starts, without waiting for it to finish. Clearing originalRect lets the next edge drag
        // record fresh bounds.
        TranslateAnimation anim = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
        anim.setDuration(200);

        contentView.startAnimation(anim);

        contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
        originalRect.setEmpty();
    }
}
