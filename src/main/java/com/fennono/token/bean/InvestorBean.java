/*
 * Describes an investor with profile strings, a list of MarkBean tags and a list of simple
 * currency entries. It is Parcelable, but the parcel carries only id, investorName, logo and
 * summary, in that order. Website, twitter, shareUrl, sid and both lists come back null after
 * unparcelling.
 */
package com.fennono.token.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

public class InvestorBean extends EventMessage implements Parcelable {

    public String id;
    public String investorName;
    public String officialwebsite;
    public String twitter;
    public String logo;
    public String summary;
    public String shareUrl;
    public String sid;
    public List<MarkBean> markResponList;
    public List<SimpleCurrencyVoListBean> simpleCurrencyVoList;


    /**
     * Must read exactly the four strings that writeToParcel writes, in the same order.
     */
    public InvestorBean(Parcel in) {
        id = in.readString();
        investorName = in.readString();
        logo = in.readString();
        summary = in.readString();
    }


    public static final Creator<InvestorBean> CREATOR = new Creator<InvestorBean>() {
        @Override
        public InvestorBean createFromParcel(Parcel in) {
            return new InvestorBean(in);
        }

        @Override
        public InvestorBean[] newArray(int size) {
            return new InvestorBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(investorName);
        dest.writeString(logo);
        dest.writeString(summary);
    }

    /**
     * Minimal currency reference holding cid, tid and name.
     */
    public static class SimpleCurrencyVoListBean extends EventMessage {

        public String cid;
        public String tid;
        public String name;

    }


}
