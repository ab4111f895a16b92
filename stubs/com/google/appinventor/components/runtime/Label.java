// Stand-in for App Inventor's component runtime: a text label.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
    private static final Typeface[] TYPEFACES = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};
    private final TextView label;

    public Label(ComponentContainer container) {
        super(container);
        label = new TextView(form);
        attach(label);
    }

    public void Text(String text) {
        label.setText(text);
    }

    public void FontSize(float size) {
        label.setTextSize(size);
    }

    /** 0 to 3: default, sans serif, serif, monospace; another code keeps the default face. */
    public void FontTypeface(int typeface) {
        if (typeface >= 0 && typeface < TYPEFACES.length) {
            label.setTypeface(TYPEFACES[typeface]);
        }
    }

    /** 0 left, 1 centre, 2 right. */
    public void TextAlignment(int alignment) {
        label.setGravity(new int[] {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT}[alignment]);
    }

    public void TextColor(int color) {
        label.setTextColor(color);
    }
}
