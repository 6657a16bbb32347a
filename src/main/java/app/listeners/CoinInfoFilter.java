/*
 * Tests a CoinInfoBean against a condition chosen by the fixed type code. Most types check whether
 * one BigDecimal field, read through bean.getBigDecimal, is empty as judged by
 * AppUtils.isEmptyValue, or check the negation of that. Others compare the total price with zero
 * or test the first character of abbreviate.
 */
package app.listeners;

import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.utils.AppUtils;

import java.math.BigDecimal;
import java.util.function.Predicate;

/**
 * The row test is picked by type. Several types share the same test. Any type outside 0 to 28
 * and 30 falls back to the non-positive total test.
 */
public final class CoinInfoFilter implements Predicate {
    public final int type;

    public CoinInfoFilter(int type) {
        this.type = type;
    }

    @Override
    public boolean test(Object value) {
        // Input that is not a CoinInfoBean throws ClassCastException here.
        CoinInfoBean bean = (CoinInfoBean) value;
        switch (type) {
            // Only the first character is matched, so "1INCH" passes and "BTC" fails; an empty
            // abbreviate makes substring throw StringIndexOutOfBoundsException.
            case 0: return bean.abbreviate.substring(0, 1).matches("[0-9]+");
            // Types 1 to 3 alternate between non-empty and empty change, and types 4 to 7 do the
            // same for rank. Types 21 to 28 repeat the tests of types 0 to 7 in order.
            case 1: return !AppUtils.isEmptyValue(bean.getBigDecimal(bean.changeOned));
            case 2: return AppUtils.isEmptyValue(bean.getBigDecimal(bean.changeOned));
            case 3: return !AppUtils.isEmptyValue(bean.getBigDecimal(bean.changeOned));
            case 4: return AppUtils.isEmptyValue(bean.getBigDecimal(bean.rank));
            case 5: return !AppUtils.isEmptyValue(bean.getBigDecimal(bean.rank));
            case 6: return AppUtils.isEmptyValue(bean.getBigDecimal(bean.rank));
            case 7: return !AppUtils.isEmptyValue(bean.getBigDecimal(bean.rank));
            // Non-positive total: a total of 0 or an empty value passes.
            case 8: return AppUtils.isEmptyValue(bean.getBigDecimal(bean.getTotalPrice()))
                    || bean.getBigDecimal(bean.getTotalPrice()).compareTo(new BigDecimal("0")) == 0;
            // The emptiness check runs first, and && skips compareTo when it fails. compareTo
            // returns 1 only for a value above zero, so a total of 12.5 passes and 0 fails. A
            // negative total passes neither this test nor type 8.
            case 9: return !AppUtils.isEmptyValue(bean.getBigDecimal(bean.getTotalPrice()))
                    && bean.getBigDecimal(bean.getTotalPrice()).compareTo(new BigDecimal("0")) == 1;
            case 10: return AppUtils.isEmptyValue(bean.getBigDecimal(bean.rank));
            case 11: return !AppUtils.isEmptyValue(bean.getBigDecimal(bean.rank));
            case 12: return AppUtils.isEmptyValue(bean.getBigDecimal(bean.getTotalPrice()))
                    || bean.getBigDecimal(bean.getTotalPrice()).compareTo(new BigDecimal("0")) == 0;
            case 13: return !AppUtils.isEmptyValue(bean.getBigDecimal(bean.getTotalPrice()))
                    && bean.getBigDecimal(bean.getTotalPrice()).compareTo(new BigDecimal("0")) == 1;
            case 14: return AppUtils.isEmptyValue(bean.getBigDecimal(bean.rank));
            case 15: return !AppUtils.isEmptyValue(bean.getBigDecimal(bean.rank));
            // Types 16 to 19 apply the same empty and non-empty pair to price.
            case 16: return AppUtils.isEmptyValue(bean.getBigDecimal(bean.price));
            case 17: return !AppUtils.isEmptyValue(bean.getBigDecimal(bean.price));
            case 18: return AppUtils.isEmptyValue(bean.getBigDecimal(bean.price));
            case 19: return !AppUtils.isEmptyValue(bean.getBigDecimal(bean.price));
            case 20: return AppUtils.isEmptyValue(bean.getBigDecimal(bean.changeOned));
            case 21: return bean.abbreviate.substring(0, 1).matches("[0-9]+");
            case 22: return !AppUtils.isEmptyValue(bean.getBigDecimal(bean.changeOned));
            case 23: return AppUtils.isEmptyValue(bean.getBigDecimal(bean.changeOned));
            case 24: return !AppUtils.isEmptyValue(bean.getBigDecimal(bean.changeOned));
            case 25: return AppUtils.isEmptyValue(bean.getBigDecimal(bean.rank));
            case 26: return !AppUtils.isEmptyValue(bean.getBigDecimal(bean.rank));
            case 27: return AppUtils.isEmptyValue(bean.getBigDecimal(bean.rank));
            case 28: return !AppUtils.isEmptyValue(bean.getBigDecimal(bean.rank));
            // Abbreviate starting with neither a letter nor a digit ("$X"): held back from the name
            // sort with the digit ones (type 0 / 21), so letters come first.
            case 30: return !bean.abbreviate.substring(0, 1).matches("[a-zA-Z0-9]");
            default: return AppUtils.isEmptyValue(bean.getBigDecimal(bean.getTotalPrice()))
                    || bean.getBigDecimal(bean.getTotalPrice()).compareTo(new BigDecimal("0")) == 0;
        }
    }
}
