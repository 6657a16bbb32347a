/*
 * Event message wrapping a list of CoinInfoBean so it can cross a Parcel. writeToParcel and the
 * Parcel constructor use matching typed-list calls, which keeps the write and read formats in
 * step.
 */
package com.fennono.token.bean.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennono.token.bean.CoinInfoBean;

import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

public class CoinInfoDTO  extends EventMessage implements Parcelable {

    public List<CoinInfoBean> beans;

    public CoinInfoDTO(){

    }

    public CoinInfoDTO(Parcel in) {
        // This read must mirror writeToParcel exactly, entry by entry, through
        // CoinInfoBean.CREATOR.
        beans = in.createTypedArrayList(CoinInfoBean.CREATOR);
    }

    public static final Creator<CoinInfoDTO> CREATOR = new Creator<CoinInfoDTO>() {
        @Override
        public CoinInfoDTO createFromParcel(Parcel in) {
            return new CoinInfoDTO(in);
        }

        @Override
        public CoinInfoDTO[] newArray(int size) {
            return new CoinInfoDTO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 count and read back as null.
        dest.writeTypedList(beans);
    }
}
