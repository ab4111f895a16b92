// Stand-in for App Inventor's component runtime: a one-line text entry.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.widget.EditText;

public class TextBox extends AndroidViewComponent {
    private final EditText box;

    public TextBox(ComponentContainer container) {
        super(container);
        box = new EditText(form);
        box.setSingleLine();
        attach(box);
    }

    public String Text() {
        return box.getText().toString();
    }

    public void Text(String text) {
        box.setText(text);
    }

    public void Hint(String hint) {
        box.setHint(hint);
    }

    public void FontSize(float size) {
        box.setTextSize(size);
    }

    /** The colour of the line under the entry. */
    public void UnderlineColor(int color) {
        box.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
