/*
 * Inflates a layout holding one EditText into this RelativeLayout and exposes its text through
 * getEditText and setEditText. A watcher on the field calls the supplied ChangeCallback whenever
 * an edit leaves non-empty text, so the owner can react as answers are typed.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.undone;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;

public class ViewItemText extends RelativeLayout {
    EditText edit;
    Context context;
    ChangeCallback changeCallback;

    /**
     * initView is not called here, so edit stays unset; getEditText and setEditText work only on
     * instances built with the two-argument constructor.
     */
    public ViewItemText(Context context) {
        super(context);
        this.context = context;
    }

    public String getEditText() {
        return edit.getText().toString();
    }

    void initView() {
        LayoutInflater inflate = LayoutInflater.from(context);
        View view = inflate.inflate(R.layout.view_page_4_questionnaire_view_item_text, this, true);
        edit = view.findViewById(R.id.edit);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field fires no callback, while setEditText with non-empty text
                // fires it just as typing does.
                if (s.length() > 0 && changeCallback != null)
                    changeCallback.callback();
            }
        });
    }

    public void setEditText(String str) {
        edit.setText(str);
    }

    public ViewItemText(Context context, ChangeCallback changeCallback) {
        super(context);
        this.context = context;
        this.changeCallback = changeCallback;
        initView();
    }
}
