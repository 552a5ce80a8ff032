// Stand-in for the ThemedToggleButtonGroup library's ThemedButton, which no registry serves: a card
// with a centred text (android:text) that fills with the theme's primary colour while selected.
package nl.bryanderidder.themedtogglebuttongroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public class ThemedButton extends FrameLayout {
    private final CardView cvCard;
    private final TextView tvText;
    private final int selectedColor;

    public ThemedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only android:text is read here, unlike the library's button, which also takes its
        // colours and other styling from its own attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = a.getText(0);
        a.recycle();
        TypedValue primary = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
        selectedColor = primary.data;

        tvText = new TextView(context);
        tvText.setText(text);
        tvText.setGravity(Gravity.CENTER);
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        tvText.setPadding(padding, padding, padding, padding);
        cvCard = new CardView(context);
        cvCard.addView(tvText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(cvCard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setSelected(false);
    }

    public CardView getCvCard() {
        return cvCard;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        cvCard.setCardBackgroundColor(selected ? selectedColor : Color.WHITE);
        tvText.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
    }
}
