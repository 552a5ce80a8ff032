/*
 * Receives the keyboard's done and search actions that ClearableEditText forwards.
 */
package com.dravoza.portal.custom.clearableedittext;

public interface OnEditorActionDoneListener {
    void onEditorActionDone();

    void onEditorActionSearch();
}
