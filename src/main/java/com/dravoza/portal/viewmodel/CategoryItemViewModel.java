/*
 * Holds one category row's name, image URL and big-layout flag for data binding, and sends taps to
 * the listener with the Category. The update, favorite and delete handlers have empty bodies.
 */
package com.dravoza.portal.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.ItemOnClickViewListener;
import com.dravoza.portal.models.Category;

public class CategoryItemViewModel extends BaseViewModel {

    public ObservableField<Integer> image_width;

    public ObservableField<Boolean> isBig = new ObservableField<>(false);

    public Category item;
    public int position;
    public ItemOnClickViewListener mListener;
    public ObservableField<String> name;
    public ObservableField<String> imageUrl;

    public CategoryItemViewModel(boolean isBig, int position, Category category,
                                 ItemOnClickViewListener mListener) {
        this.item = category;
        this.mListener = mListener;
        this.position = position;
        imageUrl = new ObservableField<>(category.getImage());

        name = new ObservableField<>(category.getName());
        // Replaces the field's initial false with a new field, so bindings must read it after
        // construction.
        this.isBig = new ObservableField<>(isBig);

    }

    public void onItemClick() {
        // Passes the Category itself to the listener, not the position.
        mListener.onItemClick(item);
    }

    public void onUpdateItem(int position, Object object) {

    }

    public void onClickFav(View view) {

    }

    public void onDeleteItem(int position, Object object) {

    }
}
