/*
 * Holds a user's account record. Because it is Serializable, standard Java serialization can store
 * it or pass it whole.
 */
package com.fennono.token.bean;

import app.text.StringHelper;

import android.text.TextUtils;

import java.io.Serializable;

public class UserBean implements Serializable {

    public int id;
    public String tid;
    public String areaCode;
    public String createTime;
    public String email;
    public String equipmentNum;
    public String equipmentType;
    public String face;
    public String lastLoginTime;
    public String nickName;
    public String password;
    public String phone;

    public String registerFinishTime;

    // 0 邮箱或手机未激活,1 都激活,5 0&注册完成
    public String registerState;
    public String isPush;

    /**
     * When tid is null or empty, falls back to an identifier built from the literal "user"
     * followed by the numeric id. Callers therefore still get an identifier derived from id before
     * tid is ever set.
     */
    public String getTid() {
        if (TextUtils.isEmpty(tid)) {
            return StringHelper.builderOf("user").append(id).toString();
        }
        return tid;
    }
}
