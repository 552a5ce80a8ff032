/*
 * Builds a horizontal row in code. The inflated edit text takes the spare width, and a close-icon
 * ImageView sits after it. A text watcher on the field shows or hides the icon after every edit. A
 * tap on the icon empties the field, which makes the same watcher hide the icon, and only then
 * calls the clear listener. setOnEditorActionDoneListener sets the keyboard action and routes its
 * search and done ids to a separate listener.
 */
package com.dravoza.portal.custom.clearableedittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.dravoza.portal.databinding.UiClearableEditTextEditTextBinding;

/**
 * The edit text of ui_clearable_edit_text_edit_text with a clear button after it. The button shows
 * while there is text; it empties the field and tells the clear listener.
 */
public class ClearableEditText extends LinearLayout {
    private final AppCompatEditText editText;
    private final ImageView buttonClear;
    /**
     * Set this before the button can appear, because the click handler calls it directly.
     */
    private onClickButtonClearListener listenerButtonClear;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = UiClearableEditTextEditTextBinding.inflate(LayoutInflater.from(context)).getRoot();
        // A width of 0 with weight 1 makes the field fill whatever width the button leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttonClear = new ImageView(context);
        buttonClear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Starts hidden; afterTextChanged shows it once the field holds any text.
        buttonClear.setVisibility(GONE);
        addView(buttonClear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        buttonClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires afterTextChanged with length 0, so the button is
                // already hidden when the listener runs.
                editText.setText("");
                listenerButtonClear.onClickButtonClear();
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including setText: a text of length 3 shows the button,
                // and length 0 hides it.
                buttonClear.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }
        });
    }

    /**
     * Gives callers the inner field's text, because the edit text itself is private.
     */
    public Editable getText() {
        return editText.getText();
    }

    public void setListenerButtonClear(onClickButtonClearListener listenerButtonClear) {
        this.listenerButtonClear = listenerButtonClear;
    }

    /**
     * Shows imeAction on the keyboard; its search and done actions go to the listener.
     */
    public void setOnEditorActionDoneListener(int imeAction, final OnEditorActionDoneListener listener) {
        // Sets which action key the keyboard shows; the handler below reacts only to the search
        // and done ids.
        editText.setImeOptions(imeAction);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    listener.onEditorActionSearch();
                    // Returning true marks the action as handled.
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                    listener.onEditorActionDone();
                    return true;
                }
                // Any other action id returns false, so the default editor handling still applies.
                return false;
            }
        });
    }
}
