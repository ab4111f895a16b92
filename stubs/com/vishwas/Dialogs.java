// Stand-in for the Dialogs extension (com.vishwas.Dialogs), which is not served: toasts and a spinning
// progress dialog, in a light or dark theme.
package com.vishwas;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class Dialogs extends AndroidNonvisibleComponent {
    private boolean lightTheme = true;
    private ProgressDialog progress;

    public Dialogs(ComponentContainer container) {
        super(container);
    }

    public void LightTheme(boolean lightTheme) {
        this.lightTheme = lightTheme;
    }

    public void ShowToast(String message) {
        Toast.makeText(form, message, Toast.LENGTH_SHORT).show();
    }

    /** An indeterminate progress dialog, in place of the one shown before. */
    public void ShowSpinningProgress(String title, String message, boolean cancelable) {
        DismissProgressDialog();
        progress = new ProgressDialog(form,
                lightTheme ? AlertDialog.THEME_DEVICE_DEFAULT_LIGHT : AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        progress.setTitle(title);
        progress.setMessage(message);
        progress.setIndeterminate(true);
        progress.setCancelable(cancelable);
        progress.show();
    }

    public void DismissProgressDialog() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
