/*
 * Stateless bridge from Lottie's load callback to a static handler on SplashActivity, so this
 * listener holds no reference to the activity while the composition loads.
 */
package app.ui.listeners;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.fennono.token.ui.activity.SplashActivity;

/**
 * Hands the splash animation's composition to SplashActivity once it is loaded.
 */
public final class LottieLoadListener implements LottieOnCompositionLoadedListener {
    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        SplashActivity.dispatchCompositionLoaded(composition);
    }
}
