/*
 * Parcelable wrapper for a list of ExchangeBean, written with writeTypedList and rebuilt with
 * createTypedArrayList through ExchangeBean.CREATOR.
 */
package com.fennono.token.bean.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennono.token.bean.ExchangeBean;

import java.util.List;

public class ExchangeDTO implements Parcelable {

    public List<ExchangeBean> beans;

    public ExchangeDTO() {

    }

    public ExchangeDTO(Parcel in) {
        // Must read exactly what writeToParcel wrote; a null list round-trips as null through a -1
        // count.
        beans = in.createTypedArrayList(ExchangeBean.CREATOR);
    }

    public static final Creator<ExchangeDTO> CREATOR = new Creator<ExchangeDTO>() {
        @Override
        public ExchangeDTO createFromParcel(Parcel in) {
            return new ExchangeDTO(in);
        }

        @Override
        public ExchangeDTO[] newArray(int size) {
            return new ExchangeDTO[size];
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
