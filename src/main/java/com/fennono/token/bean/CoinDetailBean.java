/*
 * Holds the full detail of one coin as public string fields, with nested types for community
 * links, contract addresses, resources, upvotes and API timing. A few helpers turn raw fields into
 * display values: an icon lookup by community media name, placeholder text for empty exchange
 * rates, and flag checks on worldCup, totalCoinSupply and maxSupply. Three constructors and a
 * Builder each set a small subset of fields for lightweight instances, and the remaining fields
 * stay null or keep their defaults. ContractAddressBean and ResourceBean can travel in a Parcel,
 * each writing and reading its strings in a fixed order.
 */
package com.fennono.token.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fennono.lib_base.utils.BigDecimalUtil;
import com.fennono.token.R;

import java.io.Serializable;
import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

/**
 * FUNCTION:货币详情
 */
public class CoinDetailBean extends EventMessage {


    public String tid;
    public String cid ;
    public String currentPrice ;
    public String changeSevend ;
    public String changeOneh ;
    public String changeOned ;
    public String changeYesterday ;
    public String change30d ;
    public String change90d ;
    public String change180d ;
    public String updateDate ;
    public String imgUrl ;
    public String abbreviate ;
    public String name ;
    public String rank ;
    public String marketCap ;
    public String marketCapChange24h ;
    public String volumeOneDay ;
    public String volumeYesterday ;
    public String supply ;
    public String maxSupply ;
    public String changeoneyear ;
    public String language ;
    public String changeytd ;
    public String changebtc ;
    public String changeeth ;
    public String maxPrice90d ;
    public String maxPrice7d ;
    public String maxPrice30d ;
    public String maxPriceYesterday ;
    public String maxPriceDay ;
    public String maxPriceTime ;
    public String minPrice7d ;
    public String minPrice30d ;
    public String minPrice90d ;
    public String minPriceYesterday ;
    public String minPriceDay ;
    public String volume7d;
    public String price24hPlus;
    public String exchangeToBtc;
    public String exchangeToEth;
    public String level;
    public String shareUrl ;
    public String discord ;
    public String rating ;
    public String nameCn;
    public String supplyProportion;
    public String descriptionShow;
    public String descriptionShowNoHtml; //沒有html标签的描述
    public String medium;
    public String totalCoinSupply;
    /**
     * collect is false unless the (cid, collect) constructor sets it.
     */
    public boolean collect;
    public String isSecond = "0"; //1是山寨币 0是主流币
    public String reddit;


    //世界杯
    public String worldCup = "0"; //是否参加世界杯 1:参加 0:不参加

    public String reviewShow;


    public String maxPrice;
    public CurrencyApiTimeVoBean currencyApiTimeVo;


    /**
     * Creates a minimal instance with only the coin id and its collected state; all other fields
     * stay null except the string defaults isSecond and worldCup, both "0".
     */
    public CoinDetailBean(String cid, boolean collect) {
        this.cid = cid;
        this.collect = collect;

    }

    /**
     * Community links, each resolved to an icon through CommunityBean.getResource.
     */
    public List<CommunityBean> community;

    public static class CommunityBean implements Serializable {
        public String url;
        public String media;
        public int resource;
        /**
         * Recomputes the icon on each call. resource is reset to 0, then media is lower-cased so
         * matching ignores case; for example "Twitter" becomes "twitter" and picks the twitter
         * mipmap. A name with no case, such as "line", leaves 0, so callers must treat 0 as no
         * icon. A null media throws NullPointerException from toLowerCase. The result is also
         * stored in the resource field.
         */
        public int getResource(){
            resource=0;
            switch (media.toLowerCase()){
                case "twitter":
                    resource=R.mipmap.ic_coin_detail_twitter;
                    break;
                case "facebook":
                    resource=R.mipmap.ic_coin_detail_facebook;
                    break;
                case "linkedin":
                    resource=R.mipmap.icon_linkedin;
                    break;
                case "medium":
                    resource=R.mipmap.ic_coin_detail_medium;
                    break;
                case "reddit":
                    resource=R.mipmap.ic_coin_detail_reddit;
                    break;
                case "github":
                    resource=R.mipmap.ic_coin_detail_github;
                    break;
                case "telegram":
                    resource=R.mipmap.ic_coin_detail_telegram;
                    break;
                case "youtube":
                    resource=R.mipmap.icon_youtube;
                    break;
                case "discord":
                    resource=R.mipmap.ic_coin_detail_discord;
                    break;
                case "instagram":
                    resource=R.mipmap.ic_coin_detail_instagram;
                    break;
                case "weibo":
                    resource=R.mipmap.ic_coin_detail_weibo;
                    break;
                case "bitcointalk":
                    resource=R.mipmap.ic_coin_detail_bitcointalk;
                    break;
                case "kakao":
                    resource=R.mipmap.ic_coin_detail_kakao;
                    break;
                case "naver":
                    resource=R.mipmap.ic_coin_detail_nar;
                    break;
                case "mirror":
                    resource=R.mipmap.ic_coin_detail_mirror;
                    break;
                case "opensea":
                    resource=R.mipmap.ic_coin_detail_opensea;
                    break;
                case "tiktok":
                    resource=R.mipmap.ic_coin_detail_tiktok;
                    break;
            }
            return resource;

        }
    }
    public List<String> websiteList;
    public List<String> explorer;

    public List<ContractAddressBean> contractAddressList;

    /**
     * Contract address entry that can be passed between Android components through a Parcel.
     */
    public static class ContractAddressBean extends EventMessage implements Parcelable {
        public String abbreviate;
        public String address;
        public String imgUrl;

        /**
         * Reads the three strings in the same order writeToParcel writes them: abbreviate,
         * address, imgUrl. Changing one order without the other shifts values into the wrong
         * fields.
         */
        public ContractAddressBean(Parcel in) {
            abbreviate = in.readString();
            address = in.readString();
            imgUrl = in.readString();
        }

        /**
         * Lets Android rebuild single instances and typed arrays when unparcelling.
         */
        public static final Creator<ContractAddressBean> CREATOR = new Creator<ContractAddressBean>() {
            @Override
            public ContractAddressBean createFromParcel(Parcel in) {
                return new ContractAddressBean(in);
            }

            @Override
            public ContractAddressBean[] newArray(int size) {
                return new ContractAddressBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(abbreviate);
            dest.writeString(address);
            dest.writeString(imgUrl);
        }
    }

    public UpvoteResponseBean upvoteResponse;

    public static class UpvoteResponseBean implements Serializable {
        public String upVote;
        public String upVoteRating;
    }

    public List<String> code;
    public List<InvestorBean> investorResponList;
    public List<MarkBean> markResponList;

    /**
     * Returns the BTC exchange value, or the defaut_null_price string resource when it is null or
     * empty, so the view gets placeholder text instead of an empty value.
     */
    public String getExchangeToBtc(Context context) {
        if (TextUtils.isEmpty(exchangeToBtc))
            return context.getResources().getString(R.string.defaut_null_price);

        return exchangeToBtc;
    }

    /**
     * Same fallback as getExchangeToBtc, applied to the ETH exchange value.
     */
    public String getExchangeToEth(Context context) {
        if (TextUtils.isEmpty(exchangeToEth))
            return context.getResources().getString(R.string.defaut_null_price);

        return exchangeToEth;
    }

    /**
     * 判断当前币种是否有MAX FDV
     */
    public boolean isMaxFDV() {
        // Passes the comparison of totalCoinSupply against the string "-1" to
        // BigDecimalUtil.strcompareTo3; the flag depends entirely on that helper.
        return BigDecimalUtil.strcompareTo3(totalCoinSupply, "-1");
    }

    /**
     * 判断当前币种是否有MAX SUPPLY
     */
    public boolean isMaxSupply() {
        // Same check as isMaxFDV, applied to maxSupply instead of totalCoinSupply.
        return BigDecimalUtil.strcompareTo3(maxSupply, "-1");
    }

    /**
     * Builds a list-row instance from six summary values; everything else stays at its default.
     */
    public CoinDetailBean(String cid, String imgUrl, String abbreviate, String name, String currentPrice, String changeOned) {
        this.cid = cid;
        this.imgUrl = imgUrl;
        this.abbreviate = abbreviate;
        this.name = name;
        this.currentPrice = currentPrice;
        this.changeOned = changeOned;
    }


    public boolean isWorldCup(){
        // TextUtils.equals is null-safe, so a null worldCup yields false; only the exact string
        // "1" yields true.
        return TextUtils.equals(worldCup,"1");
    }



    /**
     * Named link resource that can be parcelled. Like ContractAddressBean, its constructor must
     * read name and then link, in the order writeToParcel writes them.
     */
    public static class ResourceBean extends EventMessage implements Parcelable {

        public String name;
        public String link;

        public ResourceBean(Parcel in) {
            this.name = in.readString();
            this.link = in.readString();

        }

        public static final Creator<ResourceBean> CREATOR = new Creator<ResourceBean>() {
            @Override
            public ResourceBean createFromParcel(Parcel in) {
                return new ResourceBean(in);
            }

            @Override
            public ResourceBean[] newArray(int size) {
                return new ResourceBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(link);

        }
    }

    public List<ResourceBean> resource;


    public static class CurrencyApiTimeVoBean implements Serializable {
        public String apiTime;
        public String dataType;
    }
    /**
     * Collects the seven values accepted by CoinDetailBean(Builder). The setters return void, so
     * calls cannot be chained: each value is set by a separate statement before the builder is
     * passed to the constructor. worldCup starts at "0", matching the bean's own default.
     */
    public static class Builder {
        private String cid;
        private String imgUrl;
        private String abbreviate;
        private String name;
        private String currentPrice;
        private String changeOned;
        private String worldCup = "0"; //是否参加世界杯 1:参加 0:不参加


        /**
         * These static accessors take the builder as an argument instead of reading this; the bean
         * constructor uses them to read the builder's private fields.
         */
        public static String getCid(Builder builder) {
            return builder.cid;
        }

        public static String getImgUrl(Builder builder) {
            return builder.imgUrl;
        }

        public static String getAbbreviate(Builder builder) {
            return builder.abbreviate;
        }

        public static String getName(Builder builder) {
            return builder.name;
        }

        public static String getCurrentPrice(Builder builder) {
            return builder.currentPrice;
        }

        public static String getChangeOned(Builder builder) {
            return builder.changeOned;
        }

        public static String getWorldCup(Builder builder) {
            return builder.worldCup;
        }

        /**
         * Setters are final, so subclasses cannot change how values are stored.
         */
        public final void setCid(String cid) {
            this.cid = cid;
        }

        public final void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public final void setAbbreviate(String abbreviate) {
            this.abbreviate = abbreviate;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public final void setChangeOned(String changeOned) {
            this.changeOned = changeOned;
        }

        public final void setWorldCup(String worldCup) {
            this.worldCup = worldCup;
        }
    }

    /**
     * Copies only the builder's seven fields. Unset builder fields arrive as null, except
     * worldCup, which arrives as "0" unless setWorldCup changed it. Lists, flags and other strings
     * keep the bean's defaults.
     */
    public CoinDetailBean(Builder builder) {
        this.cid = Builder.getCid(builder);
        this.imgUrl = Builder.getImgUrl(builder);
        this.abbreviate = Builder.getAbbreviate(builder);
        this.name = Builder.getName(builder);
        this.currentPrice = Builder.getCurrentPrice(builder);
        this.changeOned = Builder.getChangeOned(builder);

        this.worldCup = Builder.getWorldCup(builder);
    }

}
