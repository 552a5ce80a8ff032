/*
 * Renders a form of product options in a RecyclerView, one row per Option, choosing each row's
 * layout from the option's type string. Select, radio and checkbox options become a dropdown
 * backed by CustomAutoCompleteAdapter, textarea options become a free text field, and every other
 * type gets an empty row. Choices and typed text are written straight back into the Option objects
 * of the shared items list through setValue, so the caller reads the entered values from that same
 * list. Before submitting, the caller runs checkOptionRequired, which uses the holders recorded
 * during binding to mark empty required rows on screen.
 */
package com.dravoza.portal.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.R;
import com.dravoza.portal.models.ItemSelect;
import com.dravoza.portal.models.Option;
import com.dravoza.portal.models.OptionValue;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public class CategoriesPropertiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so every value set by a row lands in the caller's own Option objects.
     */
    ArrayList<Option> items;
    /**
     * Each bound holder is kept at its item's index. checkOptionRequired looks holders up by item
     * index and skips one that has since been rebound to another item.
     */
    ArrayList<RecyclerView.ViewHolder>listViewHolders = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    /**
     * View type codes returned by getItemViewType. Only select and textarea get their own layouts
     * in onCreateViewHolder; every other code, including -1 for an unknown type string, is shown
     * as an empty row.
     */
    public static final int text = 1;
    public static final int integer = 2;
    public static final int select = 3;
    public static final int multiSelect = 4;
    public static final int date = 5;
    public static final int textarea = 6;
    public static final int textView = 7;
    public static final int color = 8;

    public CategoriesPropertiesAdapter(Activity context, ArrayList<Option> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType for the row's option, so a "radio" or "checkbox"
        // option also arrives here as select.
        if (viewType == select) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_view_input_select, parent, false);
            return new ViewHolderSelect(view);
        } else if (viewType == textarea) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_view_input_textarea, parent, false);
            return new ViewHolderTextArea(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_empty, parent, false);
        return new ViewHolderEmpty(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        while (listViewHolders.size() <= position) listViewHolders.add(null);
        listViewHolders.set(position, holder);
        switch (holder.getItemViewType()) {
            case select:
                ViewHolderSelect holderSelect = (ViewHolderSelect) holder;
                holderSelect.label.setText(items.get(holder.getAdapterPosition()).getName());

                final ArrayList<ItemSelect> listSelect = new ArrayList<>();
                // Builds the dropdown entries from the option values, each an id and a name. While
                // scanning, the value whose id equals the option's stored value is put into the
                // field as its text, so a rebound row shows the earlier choice. setText runs only
                // when some id matches.
                for (OptionValue o : items.get(holder.getAdapterPosition()).getOption_value()) {
                    listSelect.add(new ItemSelect(o.getProduct_option_value_id(), o.getName()));
                    if (items.get(holderSelect.getAdapterPosition()).getValue().equals((o.getProduct_option_value_id()))) {
                        Log.d("listSelect", items.get(holderSelect.getAdapterPosition()).getValue());
                        holderSelect.spinner.setText(o.getName());
                    }
                }
                // A new adapter is made on every bind. Its filter keeps the entries whose title
                // contains the typed text.
                CustomAutoCompleteAdapter adapter = new CustomAutoCompleteAdapter(context, listSelect);
                holderSelect.spinner.setAdapter(adapter);
                holderSelect.spinner.setHint(items.get(holder.getAdapterPosition()).getName());
                // A tap opens the whole list, so the user can choose without typing.
                holderSelect.spinner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holderSelect.spinner.showDropDown();
                    }
                });
                // field_spinner_index indexes the list the dropdown currently shows, which may be
                // filtered. getItem on the adapter resolves it against that same filtered list.
                // Choosing an entry clears any error set by checkOptionRequired and stores the
                // entry's id as the option's value.
                holderSelect.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int field_spinner_index, long id) {
                        holderSelect.lay_AutoComplete.setError(null);
                        ItemSelect selected = (ItemSelect) (parent.getAdapter().getItem(field_spinner_index));
                        items.get(holderSelect.getAdapterPosition()).setValue(selected.getId());
                    }
                });
                break;
            case textarea:
                ViewHolderTextArea holderTextArea = (ViewHolderTextArea) holder;
                holderTextArea.label.setText(items.get(holder.getAdapterPosition()).getName());
                // The stored value is shown as the text, so a rebound row keeps what was entered
                holderTextArea.note.setText(items.get(holder.getAdapterPosition()).getValue());
                // The watcher of the holder's previous bind is replaced, not added to
                holderTextArea.note.removeTextChangedListener(holderTextArea.watcher);
                // The new watcher is kept on the holder so the next bind of this holder can remove
                // it.
                holderTextArea.note.addTextChangedListener(holderTextArea.watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Any edit clears the "required" error that checkOptionRequired may have
                        // set.
                        holderTextArea.inputLayout.setError(null);

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The whole text is stored on every change, into the option at the
                        // holder's current position. The old watcher is still attached during the
                        // setText above, but it also resolves this holder's current position, so
                        // it writes back the value that was just read.
                        items.get(holder.getAdapterPosition()).setValue(editable.toString());

                    }
                });
                break;
        }
    }

    /**
     * Returns false if any required option has an empty value. The loop does not stop at the first
     * failure, so every failing select or textarea row that is bound shows its error at once. A
     * required option of any other type, or of a row not bound, still fails, but shows no error.
     */
    public boolean checkOptionRequired() {
        // Stays true when no option is required or the list is empty.
        boolean check = true;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isRequired()) {
                // Only an empty string counts as missing; a value made only of spaces passes.
                if (items.get(i).getValue().isEmpty()) {
                    boolean shown = i < listViewHolders.size() && listViewHolders.get(i) != null && listViewHolders.get(i).getAdapterPosition() == i;
                    if (shown && getItemViewType(i) == select) {
                        ViewHolderSelect holderSelect = (ViewHolderSelect) listViewHolders.get(i);
                        // The error text is the row's label, a space, then the required string.
                        // For example, a label "Size" gives "Size " followed by that string.
                        holderSelect.lay_AutoComplete.setError(holderSelect.label.getText().toString() + " " + context.getResources().getText(R.string.required));
                    } else if (shown && getItemViewType(i) == textarea) {
                        ViewHolderTextArea holderTextArea = (ViewHolderTextArea) listViewHolders.get(i);
                        holderTextArea.inputLayout.setError(holderTextArea.label.getText().toString() + " " + context.getResources().getText(R.string.required));
                    }
                    check = false;
                }
            }
        }
        return check;
    }


    /**
     * Used for every type without its own layout. It binds nothing, so these options cannot be
     * edited in this list.
     */
    public class ViewHolderEmpty extends RecyclerView.ViewHolder {

        public ViewHolderEmpty(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the dropdown field, the layout that shows its error, and the label that
     * checkOptionRequired reuses in the error text.
     */
    public class ViewHolderSelect extends RecyclerView.ViewHolder {
        public AppCompatAutoCompleteTextView spinner;

        TextInputLayout lay_AutoComplete;
        MaterialTextView label;

        public ViewHolderSelect(@NonNull View itemView) {
            super(itemView);
            lay_AutoComplete = itemView.findViewById(R.id.lay_AutoComplete);
            spinner = itemView.findViewById(R.id.autoCompleteSelect);
            label = itemView.findViewById(R.id.label);
        }
    }

    public class ViewHolderTextArea extends RecyclerView.ViewHolder {

        TextInputLayout inputLayout;
        public TextInputEditText note;
        MaterialTextView label;
        TextWatcher watcher;

        public ViewHolderTextArea(@NonNull View itemView) {
            super(itemView);
            inputLayout = itemView.findViewById(R.id.inputLayout);
            note = itemView.findViewById(R.id.edit_note);
            label = itemView.findViewById(R.id.label);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null type makes the String switch throw a NullPointerException. A string matched by no
        // case returns -1.
        String type = (items.get(position).getType());
        switch (type) {
            case "text":
                return textView;

            case "input_text":
                return text;

            case "number":
                return integer;


            // All three types share the single-choice dropdown, so a checkbox option holds one
            // value id at a time.
            case "select":
            case "radio":
            case "checkbox":
                return select;

            case "date":
                return date;

            case "textarea":
                return textarea;
            case "color":
                return color;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    private String getSelectedDataString(ArrayList<String> al) {
        String s = "";
        for (int i = 0; i < al.size(); i++) {
            s = s + ", " + al.get(i);
        }
        if (s.length() > 0) {
            return s.substring(1);
        } else {
            return "";
        }
    }

}
