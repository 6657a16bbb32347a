/*
 * Parcelable holder for a HashMap of CoinInfoFollowUserBean keyed by String. The map is sent as
 * one Java-serialized object, not as typed entries.
 */
package com.fennono.token.bean.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennono.token.bean.CoinInfoFollowUserBean;

import java.util.HashMap;

public class CoinInfoFollowUserCacheDTO implements Parcelable {
    public HashMap<String,CoinInfoFollowUserBean> coinInfoFollowUserBeanMap;

    public CoinInfoFollowUserCacheDTO() {

    }

    public CoinInfoFollowUserCacheDTO(Parcel in) {
        // Unchecked cast: whatever serialized object the parcel holds is taken as the map. A null
        // map that was written reads back as null.
        coinInfoFollowUserBeanMap= (HashMap)in.readSerializable();
    }

    public static final Creator<CoinInfoFollowUserCacheDTO> CREATOR = new Creator<CoinInfoFollowUserCacheDTO>() {
        @Override
        public CoinInfoFollowUserCacheDTO createFromParcel(Parcel in) {
            return new CoinInfoFollowUserCacheDTO(in);
        }

        @Override
        public CoinInfoFollowUserCacheDTO[] newArray(int size) {
            return new CoinInfoFollowUserCacheDTO[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Every key and value must be Serializable, or writeSerializable throws.
        dest.writeSerializable(coinInfoFollowUserBeanMap);
    }
}
