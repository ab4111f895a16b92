// Stand-in for App Inventor's component runtime: what components are created in (the form or an arrangement).
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/**
 * Components are added through $layout here; App Inventor's ComponentContainer has $add instead.
 */
public interface ComponentContainer {
    Form $form();

    /** The layout that the views of the components created in this container are added to. */
    LinearLayout $layout();
}
