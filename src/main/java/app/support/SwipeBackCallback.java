/*
 * Implements four callback interfaces in one class whose mode, fixed at construction, picks the
 * branch each method runs. isLoggable tests a text span. The swipe methods compute progress,
 * direction flags, settle targets and offsets for a SwipeBackLayout. The inset methods turn window
 * insets into padding or consume them. The only shared state is mode, and getTargetOffset calls
 * getSwipeProgress for its threshold test.
 */
package app.support;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.qmuiteam.qmui.arch.SwipeBackLayout;

import insets.InsetsHandler;

import spans.SpanMatcher;

import swipe.SwipeMoveAction;
import com.qmuiteam.qmui.util.QMUIViewOffsetHelper;

public final class SwipeBackCallback implements SpanMatcher, SwipeMoveAction, OnApplyWindowInsetsListener, InsetsHandler {

    public int mode;

    public SwipeBackCallback(int mode) {
        this.mode = mode;
    }

    /**
     * In mode 6, this returns true only when every char in [start, end) is at most U+0100, and the
     * char at end is absent, whitespace, one of "[$]", or U+0100 or above, and no '@' comes before
     * start. For example, in "hi abc def" with start 3 and end 6, a space follows, so the result
     * is true. In "abcd" with end 3, 'd' follows, so the result is false.
     */
    public final boolean isLoggable(SpannableStringBuilder builder, int start, int end) {
        boolean result = false;
        switch (mode) {
            case 6:
                {
                    int index = start;
                    while (true) {
                        try {
                            if (index >= end) {
                                try {
                                    // charAt(end) throws when the span reaches the end of the
                                    // text, and that case counts as a boundary.
                                    char charAt = builder.charAt(end);
                                    if (charAt < '\u0100' && "[$]".indexOf(charAt) < 0
                                            && !Character.isWhitespace(charAt)) {
                                        return result;
                                    }
                                } catch (Exception e) {
                                    // nothing follows the match
                                }
                                if (start != 0 && builder.charAt(start - 1) == '@') {
                                    return result;
                                }
                                return true;
                            }
                            if (builder.charAt(index) > '\u0100') {
                                return result;
                            }
                        } catch (Exception e) {
                            // Any other exception while scanning makes the span count as a match.
                            return true;
                        }
                        index++;
                    }
                }
            default:
                {
                    // Other modes count digits anywhere in the span and succeed at the seventh:
                    // "555-1234" returns true, and "12-34-56" returns false.
                    int digitCount = 0;
                    for (; start < end; start++) {
                        if (Character.isDigit(builder.charAt(start)) && ++digitCount >= 7) {
                            result = true;
                            break;
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * Computes the view offset divided by the layout size and passes it to d_2.c. Mode 1 uses the
     * absolute left/width for edges 1 and 2 and the absolute top/height otherwise. Mode 2 uses
     * left/width, and other modes use top/height. For example, left 270 with width 1080 gives
     * 0.25.
     */
    public final float getSwipeProgress(SwipeBackLayout swipeBackLayout, View view, int edge) {
        switch (mode) {
            case 1:
                return com.bumptech.glide.d_2.c(edge != 2 && edge != 1 ? Math.abs(view.getTop() * 1.0F / swipeBackLayout.getHeight())
                        : Math.abs(view.getLeft() * 1.0F / swipeBackLayout.getWidth()));
            case 2:
                return com.bumptech.glide.d_2.c(view.getLeft() * 1.0F / swipeBackLayout.getWidth());
            default:
                return com.bumptech.glide.d_2.c(view.getTop() * 1.0F / swipeBackLayout.getHeight());
        }
    }

    /**
     * Mode 1 maps edges 1, 2 and 3 to flags 1, 2 and 4, and any other edge to 8.
     */
    public final int getDirectionFlag(int edge) {
        int flag = 1;
        switch (mode) {
            case 1:
                if (edge != 1) {
                    flag = 2;
                    if (edge != 2) {
                        flag = edge == 3 ? 4 : 8;
                    }
                }
                return flag;
            case 2:
                return 1;
            default:
                return 4;
        }
    }

    /**
     * Returns where a released view settles: the full size along the drag, or 0. Velocity toward
     * that side wins, and zero velocity continues only when progress exceeds the threshold. In
     * mode 1, directions 1 to 3 give width, -width and height, and any other direction gives
     * -height.
     */
    public final int getTargetOffset(SwipeBackLayout swipeBackLayout, View view, float xvel, int direction, float progress) {
        int target = 0;
        switch (mode) {
            case 1:
                if (direction == 1) {
                    if (xvel > 0.0F || xvel == 0.0F && getSwipeProgress(swipeBackLayout, view, direction) > progress) {
                        target = swipeBackLayout.getWidth();
                    }
                } else {
                    int size;
                    if (direction == 2) {
                        // For example, direction 2 with xvel 0, progress 0.6 and threshold 0.5
                        // returns -width, while progress 0.4 returns 0.
                        if (!(xvel < 0.0F) && (xvel != 0.0F || !(getSwipeProgress(swipeBackLayout, view, direction) > progress))) {
                            return target;
                        }
                        size = swipeBackLayout.getWidth();
                    } else {
                        if (direction == 3) {
                            if (!(xvel > 0.0F) && (xvel != 0.0F || !(getSwipeProgress(swipeBackLayout, view, direction) > progress))) {
                                return target;
                            }
                            return swipeBackLayout.getHeight();
                        }
                        if (!(xvel < 0.0F) && (xvel != 0.0F || !(getSwipeProgress(swipeBackLayout, view, direction) > progress))) {
                            return target;
                        }
                        size = swipeBackLayout.getHeight();
                    }
                    target = -size;
                }
                return target;
            case 2:
                return xvel > 0.0F || xvel == 0.0F && getSwipeProgress(swipeBackLayout, view, direction) > progress ? swipeBackLayout.getWidth() : target;
            default:
                return xvel > 0.0F || xvel == 0.0F && getSwipeProgress(swipeBackLayout, view, direction) > progress ? swipeBackLayout.getHeight() : target;
        }
    }

    /**
     * Adds the delta to the current offset, truncates it to int, and passes it with bounds to
     * d_2.d. In mode 1 the bounds are 0..width, -width..0 and 0..height for directions 1 to 3, and
     * -height..0 otherwise.
     */
    public final void applySwipeOffset(SwipeBackLayout swipeBackLayout, QMUIViewOffsetHelper draggableParams, int direction, float offset) {
        switch (mode) {
            case 1:
                if (direction == 1) {
                    draggableParams.setLeftAndRightOffset(com.bumptech.glide.d_2.d((int) (draggableParams.getLeftAndRightOffset() + offset), 0, swipeBackLayout.getWidth()));
                } else if (direction == 2) {
                    draggableParams.setLeftAndRightOffset(com.bumptech.glide.d_2.d((int) (draggableParams.getLeftAndRightOffset() + offset), -swipeBackLayout.getWidth(), 0));
                } else if (direction == 3) {
                    draggableParams.setTopAndBottomOffset(com.bumptech.glide.d_2.d((int) (draggableParams.getTopAndBottomOffset() + offset), 0, swipeBackLayout.getHeight()));
                } else {
                    draggableParams.setTopAndBottomOffset(com.bumptech.glide.d_2.d((int) (draggableParams.getTopAndBottomOffset() + offset), -swipeBackLayout.getHeight(), 0));
                }
                return;
            case 2:
                {
                    // Vertical deltas are scaled by width/height, so 192 on a 1080x1920 layout
                    // becomes 108.
                    float scaled = direction == 4 || direction == 3 ? offset * swipeBackLayout.getWidth() / swipeBackLayout.getHeight() : offset;
                    draggableParams.setLeftAndRightOffset(com.bumptech.glide.d_2.d((int) (draggableParams.getLeftAndRightOffset() + scaled), 0, swipeBackLayout.getWidth()));
                    return;
                }
            default:
                {
                    // Horizontal deltas are scaled by height/width, so 108 on a 1080x1920 layout
                    // becomes 192.
                    float scaled = direction == 1 || direction == 2 ? offset * swipeBackLayout.getHeight() / swipeBackLayout.getWidth() : offset;
                    draggableParams.setTopAndBottomOffset(com.bumptech.glide.d_2.d((int) (draggableParams.getTopAndBottomOffset() + scaled), 0, swipeBackLayout.getHeight()));
                    return;
                }
        }
    }

    /**
     * Mode 11 pads by all insets, mode 12 drops the bottom inset and mode 13 drops the top. Other
     * modes drop the insets on the sides the view does not touch, judged from its layout params.
     * paddingTop stays 0 unless a branch keeps the top inset.
     */
    @Override
    public final void applyInsetsPadding(View view, Insets insets) {
        int paddingTop = 0;
        switch (mode) {
            case 11:
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return;
            case 12:
                view.setPadding(insets.left, insets.top, insets.right, 0);
                return;
            case 13:
                view.setPadding(insets.left, 0, insets.right, insets.bottom);
                return;
            default:
                {
                    int left = insets.left;
                    int right = insets.right;
                    int top = insets.top;
                    int bottom = insets.bottom;
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                        // -2 is WRAP_CONTENT and 0 is the parent id. A wrap-width view tied to the
                        // parent's left loses its right inset; otherwise one tied to the parent's
                        // right loses its left inset.
                        if (params.width == -2) {
                            if (params.leftToLeft == 0) {
                                right = 0;
                            } else if (params.rightToRight == 0) {
                                left = 0;
                            }
                        }
                        // A wrap-height view tied to the parent's top loses its bottom inset. One
                        // tied only to the bottom loses its top inset.
                        if (params.height != -2) {
                            paddingTop = top;
                        } else if (params.topToTop != 0) {
                            if (params.bottomToBottom != 0) {
                                paddingTop = top;
                            }
                        } else {
                            bottom = 0;
                            paddingTop = top;
                        }
                    } else {
                        int gravity;
                        if (layoutParams instanceof FrameLayout.LayoutParams) {
                            gravity = ((FrameLayout.LayoutParams) layoutParams).gravity;
                        } else {
                            gravity = -1;
                        }
                        // Without FrameLayout params, or with gravity -1, the gravity is treated
                        // as 51, that is TOP|LEFT.
                        if (gravity == -1) {
                            gravity = 51;
                        }
                        // When the width is not MATCH_PARENT, LEFT (3) drops the right inset and
                        // RIGHT (5) drops the left.
                        if (layoutParams.width != -1) {
                            int horizontalGravity = gravity & 7;
                            if (horizontalGravity != 3) {
                                if (horizontalGravity == 5) {
                                    left = 0;
                                }
                            } else {
                                right = 0;
                            }
                        }
                        if (layoutParams.height == -1) {
                            paddingTop = top;
                        } else {
                            // TOP (48) drops the bottom inset and BOTTOM (80) drops the top. For
                            // example, a wrap-content child with BOTTOM|RIGHT gravity gets padding
                            // (0, 0, right, bottom).
                            int verticalGravity = gravity & 0x70;
                            if (verticalGravity != 48) {
                                if (verticalGravity != 80) {
                                    paddingTop = top;
                                }
                            } else {
                                bottom = 0;
                                paddingTop = top;
                            }
                        }
                    }
                    Insets padding = Insets.of(left, paddingTop, right, bottom);
                    view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                    return;
                }
        }
    }

    /**
     * Mode 15 returns CONSUMED so child views receive no insets. Other modes pass the insets on
     * unchanged.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (mode) {
            case 15:
                return WindowInsetsCompat.CONSUMED;
            default:
                return windowInsetsCompat;
        }
    }

    /**
     * The second argument is ignored. Modes 20 to 29 have no case here, so these instances take
     * every default branch.
     */
    public SwipeBackCallback(int mode, int unused) {
        this(knownMode(mode));
    }

    // modes 21 to 29 are kept, any other one falls back to 20
    private static int knownMode(int mode) {
        switch (mode) {
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return mode;
            default:
                return 20;
        }
    }
}
