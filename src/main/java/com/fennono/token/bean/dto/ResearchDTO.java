/*
 * Parcelable wrapper for a list of ResearchBean, written with writeTypedList and rebuilt with
 * createTypedArrayList through ResearchBean.CREATOR.
 */
package com.fennono.token.bean.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennono.token.bean.ResearchBean;

import java.util.List;

public class ResearchDTO implements Parcelable {

    public List<ResearchBean> beans;

    public ResearchDTO() {

    }

    public ResearchDTO(Parcel in) {
        // Must read exactly what writeToParcel wrote; a null list round-trips as null through a -1
        // count.
        beans = in.createTypedArrayList(ResearchBean.CREATOR);
    }

    public static final Creator<ResearchDTO> CREATOR = new Creator<ResearchDTO>() {
        @Override
        public ResearchDTO createFromParcel(Parcel in) {
            return new ResearchDTO(in);
        }

        @Override
        public ResearchDTO[] newArray(int size) {
            return new ResearchDTO[size];
        }
    };

    @Override
    public final int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(beans);
    }
}
