// Stand-in for the br.com.quabenix.support.validation library's TypeBindings, which no registry
// serves: the binding adapter giving a field its type rule ("email") for Validator.
package br.com.quabenix.support.validation.binding;

import android.widget.TextView;

import br.com.quabenix.support.validation.FieldRules;

public class TypeBindings {
    public static void bindingTypeValidation(TextView view, String type, String errorMessage, boolean autoDismiss) {
        FieldRules rules = FieldRules.of(view);
        rules.setType(type, errorMessage);
        if (autoDismiss) {
            rules.enableAutoDismiss(view);
        }
    }
}
