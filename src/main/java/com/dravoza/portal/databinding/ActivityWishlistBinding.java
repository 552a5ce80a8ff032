/*
 * Declares the fields and factory methods for a layout holding one FrameLayout container and a
 * BaseViewModelGlobal variable; a subclass supplies setViewModel and the binding pass. Every
 * inflate overload ends in inflateInternal with the activity_wishlist layout, and both bind
 * overloads end in the library bind lookup. The library's default component is passed whenever the
 * caller gives none.
 */
package com.dravoza.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;
import com.dravoza.portal.viewmodel.BaseViewModelGlobal;

public abstract class ActivityWishlistBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout containerCat;
    // variables
    @Bindable
    protected BaseViewModelGlobal mViewModel;

    /**
     * localFieldCount is the number of observed fields the subclass registers; the container view
     * arrives already found.
     */
    protected ActivityWishlistBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.FrameLayout containerCat
        ) {
        super(bindingComponent, root, localFieldCount);
        this.containerCat = containerCat;
    }

    public abstract void setViewModel(@Nullable BaseViewModelGlobal ViewModel);
    @Nullable
    public BaseViewModelGlobal getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityWishlistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(
    inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent and attach choice are passed through unchanged, together with the default
     * component.
     */
    @NonNull
    public static ActivityWishlistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(
    inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWishlistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that the layout resolves to this binding type.
        return (ActivityWishlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wishlist, root, attachToRoot, bindingComponent);
    }

    /**
     * Marked nullable because the library lookup may return null for the given view.
     */
    @Nullable
    public static ActivityWishlistBinding bind(@Nullable android.view.View view) {
        return bind(view,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWishlistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(
        inflater, null, false, bindingComponent);
    }

    @Nullable
    @Deprecated
    public static ActivityWishlistBinding bind(@Nullable View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view against the same layout id.
        return (ActivityWishlistBinding)bind(bindingComponent, view, R.layout.activity_wishlist);
    }

}
