/*
 * Called by ClearableEditText after its clear button has emptied the field.
 */
package com.dravoza.portal.custom.clearableedittext;

public interface onClickButtonClearListener {
    void onClickButtonClear();
}
