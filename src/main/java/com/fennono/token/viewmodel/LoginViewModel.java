/*
 * Holds login LiveData for a secret key and a user together with the LoginRepository that serves
 * them, and forwards lifecycle teardown to that repository.
 */
package com.fennono.token.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.bean.SecretKeyBean;
import com.fennono.token.bean.UserBean;
import com.fennono.token.viewmodel.repository.LoginRepository;

public class LoginViewModel extends BaseViewModel {
    public final LoginRepository loginRepository;

    public LoginViewModel(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    public MutableLiveData<SecretKeyBean> secretKey;

    // 获取用户信息
    public MutableLiveData<UserBean> user;

    /**
     * Final so no subclass can skip it; the base teardown runs first, and the null check allows a
     * null repository.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        if (loginRepository != null) {
            loginRepository.onDestroy();
        }
    }

}
