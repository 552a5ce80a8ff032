/*
 * Concrete, state-free subclass of BaseViewModel that only calls the parent constructor.
 */
package com.dravoza.portal.viewmodel;

import com.dravoza.portal.base.BaseViewModel;

public class BaseViewModelGlobal extends BaseViewModel {


    public BaseViewModelGlobal() {
        super();
    }

}
