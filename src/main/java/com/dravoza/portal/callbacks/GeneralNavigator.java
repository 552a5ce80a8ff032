/*
 * Navigator from BaseNavigator with one more success callback that receives an id string.
 */
package com.dravoza.portal.callbacks;

import com.dravoza.portal.base.BaseNavigator;

public interface GeneralNavigator extends BaseNavigator {

    void onSuccess(String id);
}
