// Stand-in for App Inventor's component runtime: a button that raises Click when pressed.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;

public class Button extends AndroidViewComponent {
    private final android.widget.Button button;

    public Button(ComponentContainer container) {
        super(container);
        button = new android.widget.Button(form);
        button.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
        attach(button);
    }

    public void Text(String text) {
        button.setText(text);
    }

    public void FontSize(float size) {
        button.setTextSize(size);
    }

    /** A font file from the app's assets. */
    public void FontTypefaceImport(String asset) {
        button.setTypeface(Typeface.createFromAsset(form.getAssets(), asset));
    }

    public void TextColor(int color) {
        button.setTextColor(color);
    }
}
