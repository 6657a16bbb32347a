/*
 * Holds one research or news entry, and Android components can pass it to each other as a
 * Parcelable. writeToParcel and the Parcel constructor move the same fourteen fields in the same
 * order. Every other field, such as createTime, isActive, sector or description, comes back at its
 * default in a copy rebuilt from a Parcel. isActive and isActiveLost read the two status strings,
 * and CREATOR rebuilds instances from a Parcel.
 */
package com.fennono.token.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

public class ResearchBean extends EventMessage implements Parcelable {
    public String createTime;//时间
    public String type;

    public String start_time;//开始时间
    public String isActive;//0：失效 1：进行中
    public String isOnline;//0：下线 1：发布

    public String isOver;//0：未结束 1：已结束
    public int blogsType;//6:多，7:空
    public String publishTime;
    public String discoverTime;
    public String discoverType;


    public int id;
    public String name; // 标题
    public String cid;// 币种id
    public String currentPrice;// 当前价格
    public String sector;// 板块
    public String description; // 描述
    public String link;// 链接
    public String publishDate;// 新闻发布时间
    public String coverImg;// 封面
    public String imgUrl;// 封面
    public String websiteUrl;
    public String url;
    public String title;// 标题
    public String summary;// 摘要
    public String onlineTime;// 上线时间

    //行业标签
    public String dataName;// 行业名称
    public String tagId;// 标签id
    public String dataType;// 数据表示类型

    public List<MarkBean> tagList;
    public String supportLanguages;

    public ResearchBean() {
        super();
    }

    public boolean isActive() {
        return "1".equals(isActive) && "1".equals(isOnline);
    }

    /**
     * This is not the inverse of isActive. With isActive "1" and isOnline null, neither method
     * returns true, because a value that is neither "0" nor "1" matches no check.
     */
    public boolean isActiveLost() {
        return "0".equals(isActive) || "0".equals(isOnline);
    }

    /**
     * Reads must follow exactly the order that writeToParcel writes. Reordering either side shifts
     * every later value, so tagList would be read from bytes that were written for a string.
     */
    public ResearchBean(Parcel in) {
        coverImg = in.readString();
        imgUrl = in.readString();
        summary = in.readString();
        tagId = in.readString();
        dataType = in.readString();
        tagList = in.createTypedArrayList(MarkBean.CREATOR);
        publishDate = in.readString();
        onlineTime = in.readString();
        url = in.readString();
        websiteUrl = in.readString();
        name = in.readString();
        id = in.readInt();
        title = in.readString();
        cid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coverImg);
        dest.writeString(imgUrl);
        dest.writeString(summary);
        dest.writeString(tagId);
        dest.writeString(dataType);
        dest.writeTypedList(tagList);
        dest.writeString(publishDate);
        dest.writeString(onlineTime);
        dest.writeString(url);
        dest.writeString(websiteUrl);
        dest.writeString(name);
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(cid);
    }

    /**
     * Android looks up this static field by name to unmarshal a ResearchBean. newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<ResearchBean> CREATOR = new Creator<ResearchBean>() {
        @Override
        public ResearchBean createFromParcel(Parcel in) {
            return new ResearchBean(in);
        }

        @Override
        public ResearchBean[] newArray(int size) {
            return new ResearchBean[size];
        }
    };
}
