/*
 * Builds six numeric EditText boxes in a row, each limited to one character, 40dp wide with 4dp
 * side margins. Each box has a text watcher that moves focus forward when a digit lands and
 * rebuilds the code from all boxes. Each box also has a key listener that handles delete on an
 * empty box by clearing and focusing the box before it. The listener fires whenever the joined
 * text reaches six characters, so refilling a cleared box reports the code again.
 */
package com.dravoza.portal.custom.vertifycodeview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * One box per digit of the verification code (6, the length of the codes sent). Typing a digit
 * moves to the next box, delete on an empty box goes back one, and the listener gets the whole
 * code each time the last empty box is filled.
 */
public class VerifyCodeView extends LinearLayout {
    /**
     * Sets both the number of boxes and the code length that triggers the listener.
     */
    private static final int DIGITS = 6;
    private final EditText[] boxes = new EditText[DIGITS];
    /**
     * Set this before the last box can be filled, because the watcher calls it directly.
     */
    private OnAllFilledListener onAllFilledListener;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < DIGITS; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Allows at most one character per box, so a full code is exactly DIGITS characters
            // long.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A box that has just been emptied must not move focus or report a code.
                    if (s.length() == 0) return;
                    // The last box keeps focus, because there is no box after it.
                    if (index < DIGITS - 1) boxes[index + 1].requestFocus();
                    String code = getCode();
                    // Only a code with every box filled is reported; boxes 1,2,3,empty,5,6 join to
                    // "12356", length 5, so nothing fires.
                    if (code.length() == DIGITS) {
                        onAllFilledListener.onAllFilled(code);
                    }
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only a key-down delete in an empty box other than the first steps back; in a
                    // box that holds a digit, the edit text handles the delete itself.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && boxes[index].length() == 0 && index > 0) {
                        // Clearing the previous box makes one delete remove the last digit typed;
                        // that box's watcher returns early on the empty text.
                        boxes[index - 1].setText("");
                        boxes[index - 1].requestFocus();
                        // Returning true consumes the key, so the empty box does nothing more with
                        // it.
                        return true;
                    }
                    return false;
                }
            });
            // Converts 40dp to pixels with the screen density; at density 2.0 that is 80 px.
            LayoutParams params = new LayoutParams((int) (40 * density), LayoutParams.WRAP_CONTENT);
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            addView(box, params);
            boxes[i] = box;
        }
    }

    /**
     * Joins the box texts in order. Empty boxes add nothing, so the length equals the number of
     * filled boxes.
     */
    private String getCode() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) code.append(box.getText());
        return code.toString();
    }

    public void setOnAllFilledListener(OnAllFilledListener onAllFilledListener) {
        this.onAllFilledListener = onAllFilledListener;
    }

    public interface OnAllFilledListener {
        void onAllFilled(String text);
    }
}
