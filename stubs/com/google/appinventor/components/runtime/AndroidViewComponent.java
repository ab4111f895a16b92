// Stand-in for App Inventor's component runtime: a component shown as a view in its container.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
    protected final Form form;
    private final ComponentContainer container;
    private View view;
    private int width = -1;
    private int height = -1;

    protected AndroidViewComponent(ComponentContainer container) {
        this.container = container;
        form = container.$form();
    }

    /** Adds the component's view to its container, after those of the components created before it. */
    protected void attach(View view) {
        this.view = view;
        container.$layout().addView(view);
        layout();
    }

    public View getView() {
        return view;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void Width(int width) {
        this.width = width;
        layout();
    }

    public void Height(int height) {
        this.height = height;
        layout();
    }

    /** Fill-parent children share the container's length along its direction; across it they fill it. */
    private void layout() {
        boolean horizontal = container.$layout().getOrientation() == LinearLayout.HORIZONTAL;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size(width, true), size(height, false));
        if (width == -2 && horizontal) {
            params.width = 0;
            params.weight = 1;
        } else if (height == -2 && !horizontal) {
            params.height = 0;
            params.weight = 1;
        }
        view.setLayoutParams(params);
    }

    /** -1 automatic, -2 fill parent, -1000-p p percent of the screen's width or height, 0 and up pixels. */
    private int size(int size, boolean isWidth) {
        if (size == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (size == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (size <= -1000) {
            DisplayMetrics screen = form.getResources().getDisplayMetrics();
            return (-1000 - size) * (isWidth ? screen.widthPixels : screen.heightPixels) / 100;
        }
        return size;
    }
}
