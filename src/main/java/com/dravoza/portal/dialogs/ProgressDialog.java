/*
 * A loading indicator kept as a fragment and driven through the static show(activity) and hide().
 * These share one static instance and an isShowing flag, so repeated show calls display a single
 * indicator. The instance show(manager, tag) removes any fragment already tagged "ProgressDialog",
 * adds this one and commits allowing state loss. dismissAllowingStateLoss flushes a pending add
 * before dismissing and clears the flag in every case.
 */
package com.dravoza.portal.dialogs;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseDialog;

public class ProgressDialog extends BaseDialog {
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle state) {
        return inflater.inflate(R.layout.dialog_progress, container);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A dialog that is already added is only logged, never added twice.
        if (this.isAdded()) {
            Log.d("ProgressDialog", "isAdded" + tag);
        } else {
            FragmentTransaction transaction = manager.beginTransaction();
            // The lookup uses the fixed tag rather than the tag argument; the static show passes
            // that same tag.
            Fragment prev = manager.findFragmentByTag("ProgressDialog");
            if (prev != null) {
                transaction.remove(prev);
                Log.d("ProgressDialog", "remove" + tag);
            }
            transaction.add(this, tag);
            Log.d("ProgressDialog", "add" + tag);
            // Committing with state loss avoids the IllegalStateException that a commit throws
            // after the activity has saved its state.
            transaction.commitAllowingStateLoss();
            Log.d("ProgressDialog", "commitAllowingStateLoss");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One restored with its recreated activity (e.g. on rotation) takes the place of the
        // shared one, so hide() reaches the dialog on screen.
        if (savedInstanceState != null) {
            dialog = this;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void dismissAllowingStateLoss() {
        // A dialog whose add is still waiting to be committed (it has a live manager but no
        // activity yet) is added first, so it can be dismissed.
        FragmentManager manager = getFragmentManager();
        if (getActivity() == null && manager != null && !manager.isDestroyed()) {
            manager.executePendingTransactions();
        }
        // The dismiss is skipped when there is no activity or it is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            super.dismissAllowingStateLoss();
        }
        // Cleared even when no dismiss ran, so the next show call is not blocked.
        isShowing = false;
    }

    @Override
    public void dismiss() {
        isShowing = false;
        super.dismiss();
    }

    /**
     * Shared across activities; the static show creates it on first use and reuses it afterwards.
     */
    static ProgressDialog dialog;
    static boolean isShowing;

    public static void show(FragmentActivity activity) {
        if (dialog == null) {
            dialog = new ProgressDialog();
        }

        // All three checks must pass, so a show call made while another is pending or visible does
        // nothing.
        if (!isShowing && !dialog.isAdded() && !dialog.isVisible()) {
            dialog.show(activity.getSupportFragmentManager(), "ProgressDialog");
            isShowing = true;
        }
    }

    /**
     * Safe to call before any show: with no instance it only resets the flag.
     */
    public static void hide() {
        if (dialog != null)
            dialog.dismissAllowingStateLoss();
        isShowing = false;
    }
}
