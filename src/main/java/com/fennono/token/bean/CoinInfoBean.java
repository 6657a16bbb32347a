/*
 * Holds one coin's market and holding data as strings and converts them on demand. Its numeric
 * getters parse with Double or Float and return 0 when a value is missing or malformed, while
 * getNowPrice and getChangeRate pick between two fields. The object can pass through a Parcel, but
 * only eleven fields are written and read back, so holding data such as numbers, assets and
 * proportion is lost on the way. Nested PriceBean holds one chart point with the same
 * parse-or-zero getters.
 */
package com.fennono.token.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import com.fennono.lib_common_ui.base.EventMessage;

public class CoinInfoBean extends EventMessage implements Parcelable {
    /**
     * checked starts true, and an unparcelled copy also returns to true, because field
     * initialisers run before the Parcel constructor body.
     */
    public boolean checked = true;
    public boolean collect;
    public String cid;
    public String income;
    public String change24h;
    public String assets;//持有总金额
    public String proportion;//持有比例
    public String pricePerCoin;//个币均价
    public String numbers;//手持数量
    public String price;//当前单价
    public String worldCup = "0"; //是否参加世界杯 1:参加 0:不参加

    public List<PriceBean> priceDate;//折线图
    public String rank;
    public String review;
    public String name = "";
    public String abbreviate = "";
    public String changeOned;
    public List<MarkBean> tagList;
    public String changed1d;

    public String currentPrice;
    public String img7d;
    public String price7dImage;
    public String level;
    public String img7dGreen;
    public String img7dRed;
    public String imgUrl;

    public String id;

    /**
     * 是否山寨币
     */
    public String isSecond = "0";
    /**
     * 币种对应的排序位置
     */
    public int defaultOrderPosition;

    public CoinInfoBean() {
    }

    /**
     * Copies the eight summary fields from a CoinInfoFollowUserBean; the holding fields stay null.
     */
    public CoinInfoBean(CoinInfoFollowUserBean b) {
        imgUrl = b.imgUrl;
        name = b.name;
        abbreviate = b.abbreviate;
        changeOned = b.changeOned;
        isSecond = b.isSecond;
        price = b.price;
        rank = b.rank;
        cid = b.cid;
    }

    public CoinInfoBean(String name, String abbreviate) {
        this.name = name;
        this.abbreviate = abbreviate;
    }

    public String getNowPrice() {
        // Prefers currentPrice when it is non-empty, and otherwise falls back to price, which may
        // itself be null.
        if (!TextUtils.isEmpty(currentPrice)) return currentPrice;

        return price;
    }

    public double getPrice() {
        double price;
        try {
            // Parsing a null or non-numeric price throws, and the catch turns that into 0, so a
            // result of 0 does not tell a real zero from a missing value.
            price = Double.parseDouble(this.price);
            return price;
        } catch (Exception e) {
            return 0;
        }
    }

    public double getPerPrice() {
        double pricePerCoin;
        try {
            pricePerCoin = Double.parseDouble(this.pricePerCoin);
            return pricePerCoin;
        } catch (Exception e) {
            return 0;
        }
    }

    public double getChangeOned() {
        double price;
        try {
            price = Double.parseDouble(this.changeOned);
            return price;
        } catch (Exception e) {
            return 0;
        }
    }

    public double getNumbers() {
        double numbers;
        try {
            numbers = Double.parseDouble(this.numbers);
            return numbers;
        } catch (Exception e) {
            return 0;
        }
    }

    public String getTotalPrice() {
        // Multiplies the parsed holding count by the parsed price and converts the result through
        // string concatenation, so the text follows Double.toString. For example 2 × 1.5 gives
        // "3.0", and results of 10^7 or more come out in exponent form such as "1.0E7".
        return getNumbers() * getPrice() + "";
    }

    public String getChangeRate() {
        // Prefers changed1d when it is non-empty, and otherwise uses changeOned.
        if (!TextUtils.isEmpty(changed1d)) return changed1d;

        return changeOned;
    }

    /**
     * Parses pricePerCoin exactly as getPerPrice does; both return 0 on failure.
     */
    public double getPricePerCoin() {
        double price;
        try {
            price = Double.parseDouble(this.pricePerCoin);
            return price;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Same mapping as getChange24RateType in CoinDetailBeanTemp: 1 for a rise, 2 for a fall, and 0
     * for zero, unparseable or NaN input.
     */
    public int getChangeOnedType() {
        double change = 0;
        try {
            change = Double.parseDouble(changeOned);
        } catch (Exception e) {
        }
        if (change > 0) {
            return 1;
        } else if (change == 0) {
            return 0;
        } else if (change < 0) {
            return 2;
        }
        return 0;
    }


    /**
     * Reads eleven values in the exact order writeToParcel writes them, and tagList relies on
     * MarkBean.CREATOR. Any field added to one side must be added at the same position on the
     * other.
     */
    public CoinInfoBean(Parcel in) {
        imgUrl = in.readString();
        name = in.readString();
        abbreviate = in.readString();
        changeOned = in.readString();
        tagList = in.createTypedArrayList(MarkBean.CREATOR);
        changed1d = in.readString();
        currentPrice = in.readString();
        price = in.readString();
        id = in.readString();
        cid = in.readString();
        worldCup = in.readString();
    }

    public static final Creator<CoinInfoBean> CREATOR = new Creator<CoinInfoBean>() {
        @Override
        public CoinInfoBean createFromParcel(Parcel in) {
            return new CoinInfoBean(in);
        }

        @Override
        public CoinInfoBean[] newArray(int size) {
            return new CoinInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeString(name);
        dest.writeString(abbreviate);
        dest.writeString(changeOned);
        dest.writeTypedList(tagList);
        dest.writeString(changed1d);
        dest.writeString(currentPrice);
        dest.writeString(price);
        dest.writeString(id);
        dest.writeString(cid);
        dest.writeString(worldCup);
    }

    /**
     * One chart point; each getter parses its field as a float and returns 0f on null or malformed
     * text.
     */
    public static class PriceBean extends EventMessage {

        public PriceBean(String price, String sourceTime) {
            this.price = price;
            this.sourceTime = sourceTime;
        }

        public String price;
        public String yield;
        public String yieldRating;
        public String assets;
        public String sourceTime;


        public float getAssets() {
            try {
                return Float.parseFloat(assets);
            } catch (Exception e) {
            }
            return 0f;
        }

        public float getPrice() {

            try {
                return Float.parseFloat(price);
            } catch (Exception e) {
            }
            return 0f;
        }

        public float getYield() {
            try {
                return Float.parseFloat(yield);
            } catch (Exception e) {
            }
            return 0f;
        }

        public float getYieldRating() {
            try {
                return Float.parseFloat(yieldRating);
            } catch (Exception e) {
            }
            return 0f;
        }
    }


    /**
     * Converts a loosely typed value to BigDecimal. null gives null, a BigDecimal is returned as
     * is, a BigInteger is wrapped, and anything else goes through toString. Empty text or an empty
     * Map gives null, and any other text must be numeric, because new BigDecimal throws
     * NumberFormatException otherwise. Example: Integer 5 becomes "5" and then BigDecimal 5.
     */
    public BigDecimal getBigDecimal(Object value) {
        BigDecimal ret = null;
        if (value != null) {
            if (value instanceof BigDecimal) {
                ret = (BigDecimal) value;
            } else if (value instanceof BigInteger) {
                ret = new BigDecimal((BigInteger) value);
            } else {
                String str = value.toString();
                if (str.length() != 0) {
                    // An empty map yields null
                    if ((value instanceof Map) && ((Map) value).size() == 0)
                        ;
                    else
                        ret = new BigDecimal(str);
                }
            }
        }
        return ret;
    }

    public float getProportion() {
        try {
            return Float.parseFloat(proportion);
        } catch (Exception e) {

        }
        return 0f;
    }

    public double getRank() {
        try {
            // Parses rank as an int and widens it to double, so "12" gives 12.0, while "12.5",
            // null or blank give 0.
            return Integer.parseInt(rank);
        } catch (Exception e) {

        }
        return 0;
    }
}
