/*
 * A tag with an id, a hot flag and its text, passed through Parcels in id, isHot, mark order.
 */
package com.fennono.token.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennono.lib_common_ui.base.EventMessage;

public class MarkBean extends EventMessage implements Parcelable {
    public String id;
    public String isHot;
    /**
     * Defaults to an empty string, but the Parcel constructor overwrites it with whatever was
     * written, null included.
     */
    public String mark = "";

    public MarkBean(Parcel in) {
        id = in.readString();
        isHot = in.readString();
        mark = in.readString();
    }

    public static final Creator<MarkBean> CREATOR = new Creator<MarkBean>() {
        @Override
        public MarkBean createFromParcel(Parcel in) {
            return new MarkBean(in);
        }

        @Override
        public MarkBean[] newArray(int size) {
            return new MarkBean[size];
        }
    };

    /**
     * Only the exact string "1" counts as hot; null, "0" or "true" all give false.
     */
    public boolean isHot() {
        return "1".equals(isHot);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(isHot);
        dest.writeString(mark);
    }
}
