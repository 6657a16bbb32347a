/*
 * Decides whether a CoinInfoBean passes a list filter chosen by filterType, testing one field per
 * type: total holding value, rank, price or one-day change. Several types repeat the same test (0
 * and 4, 1 and 5, 2 and 6, 7 and 9, 8 and 10). Any number outside 0 to 10 falls to the one-day
 * change test. Each object given to test is cast to CoinInfoBean, so the filtered collection must
 * hold only those.
 */
package app.listeners;

import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.utils.AppUtils;

import java.math.BigDecimal;
import java.util.function.Predicate;

public final class CoinFilterPredicate implements Predicate {

    /**
     * Fixed at construction; 0 to 10 select a case below and every other number selects the
     * default.
     */
    public final int filterType;

    public CoinFilterPredicate(int filterType) {
        this.filterType = filterType;
    }

    @Override
    public final boolean test(Object o) {
        // Starts false, so a coin passes only when the condition of its own branch holds.
        boolean isContain = false;
        switch (filterType) {
            case 0:
                CoinInfoBean coinInfoBean = (CoinInfoBean) o;
                // Passes coins whose total price converts to a non-empty value strictly above
                // zero. BigDecimal.compareTo returns 1 only for a greater value, so a total of
                // "0.00" fails here.
                if (!AppUtils.isEmptyValue(coinInfoBean.getBigDecimal(coinInfoBean.getTotalPrice()))
                        && coinInfoBean.getBigDecimal(coinInfoBean.getTotalPrice()).compareTo(new BigDecimal("0")) == 1) {
                        isContain = true;
                    }
                break;
            case 1:
                CoinInfoBean coinInfoBean2 = (CoinInfoBean) o;
                // Passes coins whose rank value is empty; case 2 keeps exactly the others.
                if (AppUtils.isEmptyValue(coinInfoBean2.getBigDecimal(coinInfoBean2.rank))) {
                        isContain = true;
                    }
                break;
            case 2:
                CoinInfoBean coinInfoBean3 = (CoinInfoBean) o;
                if (!AppUtils.isEmptyValue(coinInfoBean3.getBigDecimal(coinInfoBean3.rank))) {
                        isContain = true;
                    }
                break;
            case 3:
                CoinInfoBean coinInfoBean4 = (CoinInfoBean) o;
                // Passes coins whose total is empty or numerically zero; compareTo ignores scale,
                // so "0" and "0.000" both pass. A negative total passes neither this case nor case
                // 0.
                if (AppUtils.isEmptyValue(coinInfoBean4.getBigDecimal(coinInfoBean4.getTotalPrice()))
                        || coinInfoBean4.getBigDecimal(coinInfoBean4.getTotalPrice()).compareTo(new BigDecimal("0")) == 0) {
                        isContain = true;
                    }
                break;
            case 4:
                CoinInfoBean coinInfoBean5 = (CoinInfoBean) o;
                if (!AppUtils.isEmptyValue(coinInfoBean5.getBigDecimal(coinInfoBean5.getTotalPrice()))
                        && coinInfoBean5.getBigDecimal(coinInfoBean5.getTotalPrice()).compareTo(new BigDecimal("0")) == 1) {
                        isContain = true;
                    }
                break;
            case 5:
                CoinInfoBean coinInfoBean6 = (CoinInfoBean) o;
                if (AppUtils.isEmptyValue(coinInfoBean6.getBigDecimal(coinInfoBean6.rank))) {
                        isContain = true;
                    }
                break;
            case 6:
                CoinInfoBean coinInfoBean7 = (CoinInfoBean) o;
                if (!AppUtils.isEmptyValue(coinInfoBean7.getBigDecimal(coinInfoBean7.rank))) {
                        isContain = true;
                    }
                break;
            case 7:
                CoinInfoBean coinInfoBean8 = (CoinInfoBean) o;
                // Passes coins whose price is empty; cases 8 and 10 keep the priced ones.
                if (AppUtils.isEmptyValue(coinInfoBean8.getBigDecimal(coinInfoBean8.price))) {
                        isContain = true;
                    }
                break;
            case 8:
                CoinInfoBean coinInfoBean9 = (CoinInfoBean) o;
                if (!AppUtils.isEmptyValue(coinInfoBean9.getBigDecimal(coinInfoBean9.price))) {
                        isContain = true;
                    }
                break;
            case 9:
                CoinInfoBean coinInfoBean10 = (CoinInfoBean) o;
                if (AppUtils.isEmptyValue(coinInfoBean10.getBigDecimal(coinInfoBean10.price))) {
                        isContain = true;
                    }
                break;
            case 10:
                CoinInfoBean coinInfoBean11 = (CoinInfoBean) o;
                if (!AppUtils.isEmptyValue(coinInfoBean11.getBigDecimal(coinInfoBean11.price))) {
                        isContain = true;
                    }
                break;
            default:
                CoinInfoBean coinInfoBean12 = (CoinInfoBean) o;
                // Passes coins whose one-day change (changeOned) is empty.
                if (AppUtils.isEmptyValue(coinInfoBean12.getBigDecimal(coinInfoBean12.changeOned))) {
                        isContain = true;
                    }
                break;
        }
        return isContain;
    }
}
