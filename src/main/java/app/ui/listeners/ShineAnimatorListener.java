/*
 * Updates each animation frame for one of two targets chosen by mode: mode 0 forwards the animator
 * to SplashActivity, and any other mode slides the shine gradient of a ShineView.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;
import android.view.KeyEvent;

import com.fennono.token.ui.activity.SplashActivity;
import com.fennono.token.view.ShineView;

/**
 * 动画更新监听器
 */
public final class ShineAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final KeyEvent.Callback target;

    // 0: SplashActivity的动画
    // 其他: 用于ShineView的动画
    public final int mode;

    /**
     * 构造函数
     *
     * @param target 监听的target
     */
    public ShineAnimatorListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                SplashActivity.dispatchAnimationUpdate(((SplashActivity) target), animation);
                break;
            default:
                // 获得当前动画值
                float fraction = (float) animation.getAnimatedValue();

                // When shineWidth is zero or less, the frame is skipped and nothing is redrawn.
                if (((ShineView) target).shineWidth > 0) {
                    // The band sweeps from one width before zero to one width past spacing. With
                    // shineWidth 50 and spacing 300, a fraction of 0 gives -50 and a fraction of 1
                    // gives 350.
                    float xs = fraction * (((ShineView) target).spacing + 2 * ((ShineView) target).shineWidth) - ((ShineView) target).shineWidth;
                    if (((ShineView) target).shineMatrix != null)
                        ((ShineView) target).shineMatrix.setTranslate(xs, 0);
                    if (((ShineView) target).shineShader != null)
                        ((ShineView) target).shineShader.setLocalMatrix(((ShineView) target).shineMatrix);
                    ((ShineView) target).invalidate();
                }
                break;
        }
    }
}
