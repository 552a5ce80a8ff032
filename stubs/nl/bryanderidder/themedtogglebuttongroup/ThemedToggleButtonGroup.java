// Stand-in for the ThemedToggleButtonGroup library, which no registry serves: a row of ThemedButton
// children of which one is selected, by a tap on its card or by selectButton(id); the selected
// button is passed to the listener.
package nl.bryanderidder.themedtogglebuttongroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ThemedToggleButtonGroup extends LinearLayout {
    private Function1<? super ThemedButton, Unit> onSelectListener;

    public ThemedToggleButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(Function1<? super ThemedButton, Unit> onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void selectButton(int id) {
        ThemedButton selected = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ThemedButton) {
                ThemedButton button = (ThemedButton) getChildAt(i);
                button.setSelected(button.getId() == id);
                if (button.getId() == id) {
                    selected = button;
                }
            }
        }
        if (selected != null && onSelectListener != null) {
            onSelectListener.invoke(selected);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof ThemedButton) {
            ((ThemedButton) child).getCvCard().setOnClickListener(v -> selectButton(child.getId()));
        }
    }
}
