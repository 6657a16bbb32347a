/*
 * Timer task that counts its runs in PriceCache's static counters and asks CommonPresenter for
 * fresh prices once enough runs have passed and there are coins to fetch.
 */
package app.price;

import com.fennono.token.module.common.CommonPresenter;

import java.util.TimerTask;

public final class PriceRefreshTask extends TimerTask {
    public final int mode;
    public final Object owner;

    public PriceRefreshTask(PriceCache priceCache, int i) {
        this.mode = i;        this.owner = priceCache;
    }

    @Override
    public final void run() {
        // Mode 0 drives second-level prices; any other mode drives minute-level prices.
        switch (this.mode) {
            case 0:
                PriceCache.secondTicks++;
                // Every fifth run requests prices; with an empty second set the counter is not
                // reset, so it keeps climbing and the first run after a coin is added fires at
                // once.
                if (PriceCache.secondTicks >= 5) {
                    ((PriceCache) this.owner).getClass();
                    if (PriceCache.getSecondCoinSet().size() > 0) {
                        CommonPresenter.getInstance().findSecondPriceList();
                        PriceCache.secondTicks = 0;
                        return;
                    }
                    return;
                }
                return;
            default:
                PriceCache.minuteTicks++;
                // Same scheme after 60 runs; the counters are static, so two tasks of one mode
                // advance the same count.
                if (PriceCache.minuteTicks >= 60) {
                    ((PriceCache) this.owner).getClass();
                    if (PriceCache.getMinuteCoinSet().size() > 0) {
                        CommonPresenter.getInstance().find24HPriceList();
                        PriceCache.minuteTicks = 0;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
