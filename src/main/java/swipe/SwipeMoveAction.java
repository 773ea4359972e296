package swipe;

import android.view.View;

import com.qmuiteam.qmui.arch.SwipeBackLayout;
import com.qmuiteam.qmui.util.QMUIViewOffsetHelper;

/**
 * How a swipe-back gesture moves the dragged view: progress, direction flag, settle target and
 * offset per edge.
 */
public interface SwipeMoveAction {
    float getSwipeProgress(SwipeBackLayout swipeBackLayout, View view, int edge);

    int getDirectionFlag(int edge);

    int getTargetOffset(SwipeBackLayout swipeBackLayout, View view, float xvel, int direction, float progress);

    void applySwipeOffset(SwipeBackLayout swipeBackLayout, QMUIViewOffsetHelper draggableParams, int direction, float offset);
}
