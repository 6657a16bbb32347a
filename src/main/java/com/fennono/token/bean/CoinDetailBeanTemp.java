/*
 * Holds a coin's market, social and document fields as strings and derives a few display values
 * from them: the absolute 24-hour price change, a rise/flat/fall code, and a one-decimal progress
 * value from the upvote rating. Four constructors fill different small subsets (summary, vote,
 * collection, or none), leaving other fields null except isSecond, which defaults to "0".
 * ContactBean entries can be parcelled in a fixed field order.
 */
package com.fennono.token.bean;

import app.text.StringHelper;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import com.fennono.lib_common_ui.base.EventMessage;

/**
 * FUNCTION:货币详情
 */
public class CoinDetailBeanTemp extends EventMessage {

    public String abbreviate;
    public String name;
    public String price;
    public String changed24h;
    public String upVote;

    public CoinDetailBeanTemp(String cid, String imgUrl, String abbreviate, String name, String price, String changed24h) {
        this.cid = cid;
        this.imgUrl = imgUrl;
        this.abbreviate = abbreviate;
        this.name = name;
        this.price = price;
        this.changed24h = changed24h;
    }


    public String get24HChangePrice(Context context) {
        // When changed24h is exactly the string "100", price is returned as is, without
        // formatting; other spellings such as "100.0" go through the calculation.
        if (TextUtils.equals("100", changed24h)) return price;

        BigDecimal returnBigdecimal;
        try {
            BigDecimal can = new BigDecimal("100");
            BigDecimal one = new BigDecimal("1");

            // Derives the change amount from the current price P and percent c as
            // P*(c/100)/(1+c/100), with the percent rounded to 4 decimals first. Example: price
            // "110" and changed24h "10" give 0.1000 and a divisor of 1.1000, so 110*0.1000/1.1000
            // = 10.0000.
            BigDecimal price24hBefore = new BigDecimal(price);
            BigDecimal nowMinusPercent = new BigDecimal(changed24h).divide(can, 4, BigDecimal.ROUND_HALF_UP);
            BigDecimal price24hBehind = nowMinusPercent.add(one);

            returnBigdecimal =
                    price24hBefore.multiply(nowMinusPercent).divide(price24hBehind, 4, BigDecimal.ROUND_HALF_UP);
        } catch (Exception e) {

            // Any failure lands here: a null or non-numeric price or changed24h, or a changed24h
            // of -100, where the divisor becomes zero and divide throws ArithmeticException.
            returnBigdecimal = null;
        }
        if (returnBigdecimal == null) {
            return context.getResources().getString(R.string.defaut_null_price);
        } else {
            // Formats the magnitude with StringUtils.formatPrice and prefixes "-" for a negative
            // change, so a fall of 10 shows as "-" plus the formatted 10.0000.
            return StringHelper.builderOf(returnBigdecimal.signum() == -1 ? "-" : "")
                    .append(StringUtils.formatPrice(returnBigdecimal.abs().toString())).toString();
        }
    }


    /**
     * 24小时 涨跌幅度
     *
     * @return 0 正常 ， 1 涨 ， 2 跌
     */
    public int getChange24RateType() {
        // rate stays 0 when parsing fails, so null or unparseable input reports 0.
        double rate = 0;
        try {
            rate = Double.parseDouble(changed24h);
        } catch (Exception e) {

        }
        if (rate > 0) {
            return 1;
        } else if (rate == 0) {
            return 0;
        } else if (rate < 0) {
            return 2;
        }
        // Reached only when rate is NaN, for example changed24h "NaN", since every comparison
        // above is false for NaN.
        return 0;
    }


    /**
     * 星球进度条
     */
    public float getProgress() {
        try {
            // Rounds upVoteRating to one decimal with DecimalFormat's default half-even rounding.
            // Locale.US fixes '.' as the separator, so Float.parseFloat can read the text back
            // whatever the device locale. Example: "72.46" becomes "72.5" and then 72.5f; null or
            // non-numeric input returns 0.
            double upvoteRatingDouble = Double.parseDouble(upVoteRating);
            DecimalFormat df = new DecimalFormat("#0.0", new DecimalFormatSymbols(Locale.US));
            return Float.parseFloat(df.format(upvoteRatingDouble));
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Vote-only instance holding the rating and count, nothing else.
     */
    public CoinDetailBeanTemp(String upVoteRating, String upVote) {
        this.upVote = upVote;
        this.upVoteRating = upVoteRating;
    }

    public String upVoteRating; //UP RATE
    public String id; //投票结果：1-赞同、2-反对
    public String cid;   //uuid
    public String isCollected; //是否收藏0/1
    public String imgUrl;
    /**
     * Sets only id, cid and isCollected; every other field stays null or at its default.
     */
    public CoinDetailBeanTemp(String id, String cid, String isCollected) {
        this.id = id;
        this.cid = cid;
        this.isCollected = isCollected;
    }




    public String auditOrgan;
    public String auditOrganFile;
    public String changed180d;
    public String changed1h;
    public String changed30d;
    public String changed7d;


    public String changed90d;
    public String max24h;
    public String min24h;
    public String max_history;
    public String max_supply;

    public String market_cap;
    public String market_cap24h;
    public String medium;
    public String price1h;
    public String price7d;
    public String price24h;

    public String price30d;
    public String rank;
    public String ratingReport;
    public String review;
    public String whitePaperKo;

    public String whitePaperCn;
    public String whitePaperEn;
    public String reddit;
    public String volume24h;
    public String volumeChanged24h;
    public String circulating_supply;

    //等级
    public String level;   //币种等级


    public String total_supply;  //发行总量
    public String total_market_cap; //完全流通时的市值
    public String price90d;
    public String youtube;

    public String marketCapChanged24h;
    public String weibo;

    public String telegram;
    public String twitter;
    public String instagram;
    public String linkedin;

    public String facebook;
    public String websiteUrl;
    public String isSecond = "0"; //1是山寨币 0是主流币

    public String summaryTitle;
    public String summaryContent; //左右滑动标题覆盖图片

    public String summaryUrl;

    public String githubMaster;

    public String discord;

    public String shareUrl;
    public List<String> mediaList;
    public List<String> investor;
    public List<String> browserList;

    public List<String> markList;

    public List<String> documentationList;

    public List<String> websiteList;

    public List<ContactBean> contactList;

    /**
     * Contract or chain entry that can be parcelled. The Parcel constructor reads the five strings
     * in exactly the order writeToParcel writes them, so both must change together.
     */
    public static class ContactBean implements Parcelable {
        public String chainCurrencyLogo;
        public String block_chain_cid;
        public String currencyName;
        public String web;
        public String data_type; //1 contract address type 2 Addressee type  3 native type

        public ContactBean(Parcel in) {
            chainCurrencyLogo = in.readString();
            block_chain_cid = in.readString();
            currencyName = in.readString();
            web = in.readString();
            data_type = in.readString();
        }

        public static final Creator<ContactBean> CREATOR = new Creator<ContactBean>() {
            @Override
            public ContactBean createFromParcel(Parcel in) {
                return new ContactBean(in);
            }

            @Override
            public ContactBean[] newArray(int size) {
                return new ContactBean[size];
            }
        };

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(chainCurrencyLogo);
            dest.writeString(block_chain_cid);
            dest.writeString(currencyName);
            dest.writeString(web);
            dest.writeString(data_type);
        }
    }

    /**
     * The empty constructor leaves every field null except isSecond, so an instance can then be
     * filled field by field.
     */
    public CoinDetailBeanTemp() {
    }


}
