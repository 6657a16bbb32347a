/*
 * Animator update listener that reads the animated fraction on every frame and discards it,
 * changing nothing.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

/**
 * 数值动画更新的回调监听器
 */
public final class FractionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // 读取当前动画的进度值, 结果未使用
        animation.getAnimatedFraction();
    }
}
