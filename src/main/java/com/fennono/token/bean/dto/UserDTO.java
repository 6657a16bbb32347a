/*
 * Holds a UserBean together with a sessionId string.
 */
package com.fennono.token.bean.dto;

import com.fennono.token.bean.UserBean;

public class UserDTO {

    public UserBean user;
    public String sessionId;

}
