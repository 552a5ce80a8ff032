// Stand-in part of the br.com.quabenix.support.validation library, which no registry serves: the
// rules LengthBindings and TypeBindings attach to a field (kept per view), which Validator checks.
package br.com.quabenix.support.validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;
import java.util.WeakHashMap;

public final class FieldRules {
    private static final Map<TextView, FieldRules> RULES = new WeakHashMap<>();

    private boolean required;
    private String emptyMessage;
    private String type;
    private String typeMessage;
    private boolean autoDismiss;

    public static FieldRules of(TextView view) {
        FieldRules rules = RULES.get(view);
        if (rules == null) {
            rules = new FieldRules();
            RULES.put(view, rules);
        }
        return rules;
    }

    static FieldRules find(View view) {
        return RULES.get(view);
    }

    public void setRequired(boolean required, String message) {
        this.required = required;
        emptyMessage = message;
    }

    /** type "email" (the only type the layouts use); null sets no type rule. */
    public void setType(String type, String message) {
        this.type = type;
        typeMessage = message;
    }

    /** Clears the field's error as soon as its text changes. */
    public void enableAutoDismiss(TextView view) {
        if (autoDismiss) {
            return;
        }
        autoDismiss = true;
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showError(view, null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Checks the text, shows the broken rule's message on the field (or clears it) and returns the result. */
    boolean validate(TextView view) {
        String text = view.getText().toString();
        String error = null;
        boolean valid = true;
        if (required && text.trim().isEmpty()) {
            valid = false;
            error = emptyMessage;
        } else if ("email".equals(type) && !Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            valid = false;
            error = typeMessage != null ? typeMessage : "Invalid email";
        }
        showError(view, error);
        return valid;
    }

    private static void showError(TextView view, CharSequence error) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                ((TextInputLayout) parent).setError(error);
                return;
            }
        }
        view.setError(error);
    }
}
