// Stand-in for the br.com.quabenix.support.validation library's LengthBindings, which no registry
// serves: the binding adapter giving a field its "must not be empty" rule for Validator.
package br.com.quabenix.support.validation.binding;

import android.widget.TextView;

import br.com.quabenix.support.validation.FieldRules;

public class LengthBindings {
    public static void bindingEmpty(TextView view, boolean empty, String errorMessage, boolean autoDismiss) {
        FieldRules rules = FieldRules.of(view);
        rules.setRequired(empty, errorMessage);
        if (autoDismiss) {
            rules.enableAutoDismiss(view);
        }
    }
}
