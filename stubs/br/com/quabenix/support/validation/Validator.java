// Stand-in for the br.com.quabenix.support.validation library's Validator, which no registry
// serves: checks the fields under the binding's root that LengthBindings/TypeBindings gave rules,
// showing each broken rule's message on its field.
package br.com.quabenix.support.validation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Validator {
    private final ViewDataBinding binding;
    private final Set<View> disabledViews = new HashSet<>();
    private boolean formValidationMode;
    private ValidationListener validationListener;

    public Validator(ViewDataBinding binding) {
        this.binding = binding;
    }

    /** Every field is checked and marked; otherwise checking stops at the first invalid field. */
    public void enableFormValidationMode() {
        formValidationMode = true;
    }

    public void setValidationListener(ValidationListener validationListener) {
        this.validationListener = validationListener;
    }

    public void toValidate() {
        List<TextView> fields = new ArrayList<>();
        collectFields(binding.getRoot(), fields);
        boolean valid = true;
        for (TextView field : fields) {
            if (!validate(field)) {
                valid = false;
                if (!formValidationMode) {
                    break;
                }
            }
        }
        if (valid) {
            validationListener.onValidationSuccess();
        } else {
            validationListener.onValidationError();
        }
    }

    /** True when the view has no rules, is disabled, or passes its rules. */
    public boolean validate(View view) {
        FieldRules rules = FieldRules.find(view);
        return rules == null || disabledViews.contains(view) || rules.validate((TextView) view);
    }

    public void disableValidation(View view) {
        disabledViews.add(view);
    }

    private void collectFields(View view, List<TextView> fields) {
        if (FieldRules.find(view) != null) {
            fields.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectFields(group.getChildAt(i), fields);
            }
        }
    }

    public interface ValidationListener {
        void onValidationSuccess();

        void onValidationError();
    }
}
