/*
 * Holds a followed coin's display values as strings. It is built from either a CoinDetailBean or a
 * CoinInfoBean, and later refreshed from either source by the updateCoinDetailBean overloads,
 * which overwrite a field only when the incoming string is non-empty. getChangeOnedType and
 * getPrice turn the stored strings into numbers and fall back to zero on input that does not
 * parse. The class and its nested UserRelationDataBean both travel through Android Parcels, so
 * each read constructor must read fields in exactly the order its writeToParcel writes them.
 */
package com.fennono.token.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fennono.lib_common_ui.base.EventMessage;

public class CoinInfoFollowUserBean extends EventMessage implements Parcelable {

    public String id;
    public String imgUrl;
    public String name;
    public String abbreviate;
    public String changeOned;
    public String rank;
    /**
     * Starts as "0", but each of the three constructors shown replaces it with the source's value,
     * which may be null.
     */
    public String isSecond = "0";
    public String price;
    public String cid;

    public String exchangeToBtc;
    public String changebtc;
    public String exchangeToEth;
    public String changeeth;

    /**
     * Refreshes price (from currentPrice), change and rank from a detail response; a null or empty
     * source string keeps the current value, so a partial response cannot blank a field that is
     * already filled.
     */
    public void updateCoinDetailBean(CoinDetailBean detailBean) {
        if (!TextUtils.isEmpty(detailBean.currentPrice)) this.price = detailBean.currentPrice;
        if (!TextUtils.isEmpty(detailBean.changeOned)) this.changeOned = detailBean.changeOned;
        if (!TextUtils.isEmpty(detailBean.rank)) this.rank = detailBean.rank;
    }

    /**
     * Same non-empty rule for a CoinInfoBean, but only price and rank are refreshed; changeOned is
     * left as it was.
     */
    public void updateCoinDetailBean(CoinInfoBean coinInfoBean) {
        if (!TextUtils.isEmpty(coinInfoBean.price)) this.price = coinInfoBean.price;

        if (!TextUtils.isEmpty(coinInfoBean.rank)) this.rank = coinInfoBean.rank;
    }

    /**
     * Copies the core fields even when they are null, and the four BTC/ETH exchange fields only
     * when non-empty; id is not set here and stays null.
     */
    public CoinInfoFollowUserBean(CoinDetailBean detailBean) {
        this.imgUrl = detailBean.imgUrl;
        this.name = detailBean.name;
        this.abbreviate = detailBean.abbreviate;
        this.changeOned = detailBean.changeOned;
        this.rank = detailBean.rank;
        this.isSecond = detailBean.isSecond;
        this.price = detailBean.currentPrice;
        this.cid = detailBean.cid;
        if (!TextUtils.isEmpty(detailBean.exchangeToBtc))
            this.exchangeToBtc = detailBean.exchangeToBtc;
        if (!TextUtils.isEmpty(detailBean.changebtc)) this.changebtc = detailBean.changebtc;
        if (!TextUtils.isEmpty(detailBean.exchangeToEth))
            this.exchangeToEth = detailBean.exchangeToEth;
        if (!TextUtils.isEmpty(detailBean.changeeth)) this.changeeth = detailBean.changeeth;
    }

    /**
     * Takes change and price through getChangeRate and getNowPrice rather than raw fields; the
     * four BTC/ETH fields are not set and stay null.
     */
    public CoinInfoFollowUserBean(CoinInfoBean infoBean) {
        this.id = infoBean.id;
        this.imgUrl = infoBean.imgUrl;
        this.name = infoBean.name;
        this.abbreviate = infoBean.abbreviate;
        this.changeOned = infoBean.getChangeRate();
        this.rank = infoBean.rank;
        this.isSecond = infoBean.isSecond;
        this.price = infoBean.getNowPrice();
        this.cid = infoBean.cid;
    }

    /**
     * Classifies changeOned as 1 for rising, 2 for falling and 0 for flat; null or text that does
     * not parse leaves d at 0.0 and so counts as flat. For example, "-1.5" gives 2 and "abc" gives
     * 0.
     */
    public int getChangeOnedType() {
        double d = 0;
        try {
            d = Double.parseDouble(changeOned);
        } catch (Exception e) {

        }
        // A parsed "NaN" fails all three comparisons and reaches the final return 0.
        if (d > 0) {
            return 1;
        } else if (d == 0) {
            return 0;
        } else if (d < 0) {
            return 2;
        }
        return 0;
    }

    /**
     * Null or non-numeric price yields 0.0, so a caller cannot tell a missing price from a real
     * zero.
     */
    public double getPrice() {
        double d = 0;
        try {
            d = Double.parseDouble(price);
        } catch (Exception e) {

        }
        return d;
    }


    /**
     * Reads in the same order writeToParcel writes, with id coming after price rather than first;
     * adding a field means adding it at the same position on both sides.
     */
    public CoinInfoFollowUserBean(Parcel in) {
        imgUrl = in.readString();
        name = in.readString();
        abbreviate = in.readString();
        changeOned = in.readString();
        rank = in.readString();
        isSecond = in.readString();
        price = in.readString();
        id = in.readString();
        cid = in.readString();

        exchangeToBtc = in.readString();
        changebtc = in.readString();
        exchangeToEth = in.readString();
        changeeth = in.readString();
    }

    public static final Creator<CoinInfoFollowUserBean> CREATOR = new Creator<CoinInfoFollowUserBean>() {
        @Override
        public CoinInfoFollowUserBean createFromParcel(Parcel in) {
            return new CoinInfoFollowUserBean(in);
        }

        @Override
        public CoinInfoFollowUserBean[] newArray(int size) {
            return new CoinInfoFollowUserBean[size];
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
        dest.writeString(rank);
        dest.writeString(isSecond);
        dest.writeString(price);
        dest.writeString(id);
        dest.writeString(cid);

        dest.writeString(exchangeToBtc);
        dest.writeString(changebtc);
        dest.writeString(exchangeToEth);
        dest.writeString(changeeth);
    }

    /**
     * Follow state for a coin, kept apart from the price fields: a collect flag and a cid,
     * parcelled as one byte and one string.
     */
    public static class UserRelationDataBean extends EventMessage implements Parcelable {

        public boolean collect;
        public String cid;

        /**
         * Only ever changes collect from false to true: a source with collect false leaves an
         * existing true untouched. cid updates only when the source value is non-empty.
         */
        public void updateCoinDetailBean(CoinDetailBean detailBean) {
            if (detailBean.collect) this.collect = detailBean.collect;
            if (!TextUtils.isEmpty(detailBean.cid)) this.cid = detailBean.cid;
        }

        public void updateCoinDetailBean(CoinInfoBean infoBean) {
            if (infoBean.collect) this.collect = infoBean.collect;
            if (!TextUtils.isEmpty(infoBean.cid)) this.cid = infoBean.cid;
        }

        public UserRelationDataBean(CoinDetailBean detailBean) {
            this.collect = detailBean.collect;
            this.cid = detailBean.cid;
        }

        public UserRelationDataBean() {
        }

        public UserRelationDataBean(CoinInfoBean infoBean) {
            this.collect = infoBean.collect;
            this.cid = infoBean.cid;
        }

        public UserRelationDataBean(Parcel in) {
            // Byte 1 means collected; any other byte reads as false.
            collect = in.readByte() == 1;
            cid = in.readString();
        }

        public static final Creator<UserRelationDataBean> CREATOR = new Creator<UserRelationDataBean>() {
            @Override
            public UserRelationDataBean createFromParcel(Parcel in) {
                return new UserRelationDataBean(in);
            }

            @Override
            public UserRelationDataBean[] newArray(int size) {
                return new UserRelationDataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (collect ? 1 : 0));
            dest.writeString(cid);
        }
    }

}
