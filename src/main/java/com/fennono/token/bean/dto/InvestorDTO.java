/*
 * Parcelable wrapper for a list of InvestorBean, written with writeTypedList and rebuilt with
 * createTypedArrayList through InvestorBean.CREATOR.
 */
package com.fennono.token.bean.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennono.token.bean.InvestorBean;

import java.util.List;

public class InvestorDTO implements Parcelable {

    public List<InvestorBean> beans;

    public InvestorDTO() {

    }

    public InvestorDTO(Parcel in) {
        // Must read exactly what writeToParcel wrote; a null list round-trips as null through a -1
        // count.
        beans = in.createTypedArrayList(InvestorBean.CREATOR);
    }

    public static final Creator<InvestorDTO> CREATOR = new Creator<InvestorDTO>() {
        @Override
        public InvestorDTO createFromParcel(Parcel in) {
            return new InvestorDTO(in);
        }

        @Override
        public InvestorDTO[] newArray(int size) {
            return new InvestorDTO[size];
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
