/*
 * Carries one exchange's market data as strings, with a nested LinkBean of social links and a rank
 * map that keeps insertion order. It can be built empty, from a WidgetExchangeBean, or from a
 * Parcel. Only the eighteen fields from logo through exid, together with id, cross a Parcel;
 * ranks, links, price and the other earlier fields are not carried and come back null.
 * updateExchangePriceAndChanged merges fresh volume totals into an existing instance, the has*
 * checks report which links exist, and getDes and getShare derive a label and a scaled share.
 */
package com.fennono.token.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.LinkedHashMap;

import com.fennono.lib_common_ui.base.EventMessage;

public class ExchangeBean extends EventMessage implements Parcelable {

    public String volumeBef1d;
    public String change24h;
    public String score;
    public String sourceTime;
    public String cid;
    public String currencyNum;
    public String priceChanged24h;
    public String currencyLogo;
    /**
     * LinkedHashMap, so iterating ranks follows the order in which keys were inserted.
     */
    public LinkedHashMap<String, String> ranks;
    public String id;
    public String volume24h;
    public String volume24h7dayImage;
    public String symbolType;
    public LinkBean links;
    public String price;
    public String levelScore;
    public String share;
    public String shareUrl;
    public String updateTime;
    public String openinterestShare;
    public String volumeChanged24h;
    public String volumeChanged1d;
    public String levelDerivate;
    public String symbol;
    public String exchangeCenter;
    public String fees;
    public String exchangeLogo;
    public String pairNum;
    public String exchangeType;
    public String symbol_type;
    public String openInterest;
    public String contractType;


    public String logo;
    public String exchangeName;
    public String spotOrDerivative;
    public String centerOrNot;
    public String volume24hTotal;
    public String volume24hTotalChange1d;
    public String volume24hSpot;
    public String volume24hSpotShare;
    public String volume24hDerivate;
    public String volume24hDerivateShare;
    public String rating;
    public String website;
    public String registryTime;
    public String pairNumSpot;
    public String pairNumDerivative;
    public String eid;
    public String exid;

    /**
     * Copies only logo, name, spot/derivative kind and the widget id, which is stored as eid;
     * every other field stays null.
     */
    public ExchangeBean(WidgetExchangeBean widgetExchangeBean) {
        logo=widgetExchangeBean.getLogo();
        exchangeName=widgetExchangeBean.getExchangeName();
        spotOrDerivative=widgetExchangeBean.getSpotOrDerivative();
        eid=widgetExchangeBean.getWidgetId();
    }

    public ExchangeBean() {
    }

    /**
     * Overwrites total volume and its one-day change only when the incoming strings are non-empty.
     * It then returns this, so the call can be chained or used in place of the old reference.
     */
    public ExchangeBean updateExchangePriceAndChanged(ExchangeBean bean) {
        if (!TextUtils.isEmpty(bean.volume24hTotal)) this.volume24hTotal = bean.volume24hTotal;
        if (!TextUtils.isEmpty(bean.volume24hTotalChange1d)) this.volume24hTotalChange1d = bean.volume24hTotalChange1d;
        return this;
    }

    /**
     * Parses volume24hSpotShare, multiplies it by ten and truncates toward zero. For example,
     * "12.37" gives 123 and "-0.05" gives 0; null or non-numeric text also gives 0.
     */
    public int getShare() {
        double d=0;
        try {
            d = Double.parseDouble(volume24hSpotShare);

        } catch (Exception e) {

        }
        return (int) (d*10);
    }

    /**
     * Link strings read by hasTelegram, hasTwitter, hasRaddit and hasMedium.
     */
    public class LinkBean extends EventMessage {

        public String medium;
        public String telegram;
        public String twitter;
        public String raddit;


    }


    public static final Creator<ExchangeBean> CREATOR = new Creator<ExchangeBean>() {
        @Override
        public ExchangeBean createFromParcel(Parcel in) {
            return new ExchangeBean(in);
        }

        @Override
        public ExchangeBean[] newArray(int size) {
            return new ExchangeBean[size];
        }
    };

    /**
     * Each has* check is false when links is null or when the chosen link is null or empty.
     */
    public boolean hasTelegram() {
        return links != null && !TextUtils.isEmpty(links.telegram);
    }

    public boolean hasTwitter() {
        return links != null && !TextUtils.isEmpty(links.twitter);
    }

    public boolean hasRaddit() {
        return links != null && !TextUtils.isEmpty(links.raddit);
    }

    public boolean hasMedium() {
        return links != null && !TextUtils.isEmpty(links.medium);
    }

    /**
     * Must read the eighteen strings in exactly the order writeToParcel writes them.
     */
    public ExchangeBean(Parcel in) {
        logo = in.readString();
        exchangeName = in.readString();
        spotOrDerivative = in.readString();
        centerOrNot = in.readString();
        volume24hTotal = in.readString();
        volume24hTotalChange1d = in.readString();
        volume24hSpot = in.readString();
        volume24hSpotShare = in.readString();
        volume24hDerivate = in.readString();
        volume24hDerivateShare = in.readString();
        rating = in.readString();
        website = in.readString();
        registryTime = in.readString();
        pairNumSpot = in.readString();
        pairNumDerivative = in.readString();
        id = in.readString();
        eid = in.readString();
        exid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logo);
        dest.writeString(exchangeName);
        dest.writeString(spotOrDerivative);
        dest.writeString(centerOrNot);
        dest.writeString(volume24hTotal);
        dest.writeString(volume24hTotalChange1d);
        dest.writeString(volume24hSpot);
        dest.writeString(volume24hSpotShare);
        dest.writeString(volume24hDerivate);
        dest.writeString(volume24hDerivateShare);
        dest.writeString(rating);
        dest.writeString(website);
        dest.writeString(registryTime);
        dest.writeString(pairNumSpot);
        dest.writeString(pairNumDerivative);
        dest.writeString(id);
        dest.writeString(eid);
        dest.writeString(exid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a label from centerOrNot, where only "1" means centralized, and from
     * spotOrDerivative, whose codes 7, 8 and 9 match the ExchangeVolumeEnum types. For example,
     * "1" with "8" gives "Centralized Derivatives ", and a null centerOrNot with "9" gives
     * "Decentralized Spot Derivatives".
     */
    public String getDes() {
        String s;
        if ("1".equals(centerOrNot)) {
            s = "Centralized ";
        } else {
            s = "Decentralized ";
        }
        // Null is mapped to an empty string because switching on a null String throws
        // NullPointerException; an unknown code leaves only the centralization word.
        switch (spotOrDerivative == null ? "" : spotOrDerivative) {
            case "7":
                s = s + "Spot ";
                break;
            case "8":
                s = s + "Derivatives ";
                break;
            case "9":
                s = s + "Spot Derivatives";
                break;
        }
        return s;
    }
}
