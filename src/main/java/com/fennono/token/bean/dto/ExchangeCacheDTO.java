/*
 * Parcelable cache of ExchangeBean values keyed by String. It is carried through the parcel as one
 * serialized HashMap rather than typed entries.
 */
package com.fennono.token.bean.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennono.token.bean.ExchangeBean;

import java.util.HashMap;

public class ExchangeCacheDTO implements Parcelable {
    public HashMap<String, ExchangeBean> exchangeBeanMap;

    public ExchangeCacheDTO() {

    }

    public ExchangeCacheDTO(Parcel in) {
        // The generic cast is unchecked at run time; a null map written by writeToParcel comes
        // back as null.
        exchangeBeanMap = (HashMap<String, ExchangeBean>) in.readSerializable();
    }

    public static final Creator<ExchangeCacheDTO> CREATOR = new Creator<ExchangeCacheDTO>() {
        @Override
        public ExchangeCacheDTO createFromParcel(Parcel in) {
            return new ExchangeCacheDTO(in);
        }

        @Override
        public ExchangeCacheDTO[] newArray(int size) {
            return new ExchangeCacheDTO[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Being final keeps this write mirrored by the Parcel constructor; each value must be
        // Serializable.
        dest.writeSerializable(exchangeBeanMap);
    }
}
