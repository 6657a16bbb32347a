/*
 * Parcelable holder mapping String keys to CoinInfoFollowUserBean.UserRelationDataBean, passed
 * through the parcel as a single serialized HashMap.
 */
package com.fennono.token.bean.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennono.token.bean.CoinInfoFollowUserBean;

import java.util.HashMap;

public class CoinInfoOnlyUserCacheDTO implements Parcelable {
    public HashMap<String, CoinInfoFollowUserBean.UserRelationDataBean> coinInfoOnlyUserBeanMap;

    public CoinInfoOnlyUserCacheDTO() {

    }

    public CoinInfoOnlyUserCacheDTO(Parcel in) {
        // The raw HashMap cast is unchecked, so entry types are not verified here. A mismatch
        // surfaces only when a value is used.
        coinInfoOnlyUserBeanMap= (HashMap)in.readSerializable();
    }

    public static final Creator<CoinInfoOnlyUserCacheDTO> CREATOR = new Creator<CoinInfoOnlyUserCacheDTO>() {
        @Override
        public CoinInfoOnlyUserCacheDTO createFromParcel(Parcel in) {
            return new CoinInfoOnlyUserCacheDTO(in);
        }

        @Override
        public CoinInfoOnlyUserCacheDTO[] newArray(int size) {
            return new CoinInfoOnlyUserCacheDTO[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the whole map, null included, as one object; the values must implement
        // Serializable.
        dest.writeSerializable(coinInfoOnlyUserBeanMap);
    }
}
