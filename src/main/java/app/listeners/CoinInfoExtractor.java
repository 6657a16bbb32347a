/*
 * Maps a CoinInfoBean to one of its values, chosen by the fixed type code. For change, rank, total
 * price, default order position or price it returns a BigDecimal from bean.getBigDecimal; for some
 * types it returns the raw abbreviate String. The same instance can be reused for any number of
 * beans, since apply reads only the final type.
 */
package app.listeners;

import com.fennono.token.bean.CoinInfoBean;

import java.util.function.Function;

public final class CoinInfoExtractor implements Function {
    public final int type;

    public CoinInfoExtractor(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object value) {
        // Any input other than a CoinInfoBean fails this cast with ClassCastException.
        CoinInfoBean bean = (CoinInfoBean) value;
        switch (type) {
            // Types 12 to 22 return the same value as the type 12 lower; for example, 19 and 7
            // both return abbreviate. Type 11 and every type above 22 or below 0 return price.
            case 0: return bean.getBigDecimal(bean.changeOned);
            case 1: return bean.getBigDecimal(bean.changeOned);
            case 2: return bean.getBigDecimal(bean.rank);
            case 3: return bean.getBigDecimal(bean.rank);
            case 4: return bean.getBigDecimal(bean.getTotalPrice());
            case 5: return bean.getBigDecimal(bean.rank);
            case 6: return bean.getBigDecimal(bean.getTotalPrice());
            case 7: return bean.abbreviate;
            case 8: return bean.getBigDecimal(bean.rank);
            case 9: return bean.getBigDecimal(bean.defaultOrderPosition);
            case 10: return bean.getBigDecimal(bean.price);
            case 11: return bean.getBigDecimal(bean.price);
            case 12: return bean.getBigDecimal(bean.changeOned);
            case 13: return bean.getBigDecimal(bean.changeOned);
            case 14: return bean.getBigDecimal(bean.rank);
            case 15: return bean.getBigDecimal(bean.rank);
            case 16: return bean.getBigDecimal(bean.getTotalPrice());
            case 17: return bean.getBigDecimal(bean.rank);
            case 18: return bean.getBigDecimal(bean.getTotalPrice());
            case 19: return bean.abbreviate;
            case 20: return bean.getBigDecimal(bean.rank);
            case 21: return bean.getBigDecimal(bean.defaultOrderPosition);
            case 22: return bean.getBigDecimal(bean.price);
            default: return bean.getBigDecimal(bean.price);
        }
    }
}
