/*
 * Looks up the launcher activity's class by name, builds the activity and takes it through setup,
 * then walks its content view depth first. It prints the URL of each visible web view and the
 * class and text of each visible text view.
 */
package com.drasavan.xbrowser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here, as the manifest's launcher activity, and prints what
 * the screen shows top to bottom. Run by the README's start command; not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity, and
        // Class.forName throws if the class cannot be found.
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        System.out.println(screen.getClass().getSimpleName() + " shows, top to bottom:");
        print(screen.findViewById(android.R.id.content));
    }

    /**
     * A view that is not visible is skipped together with all its children. WebView is tested
     * before ViewGroup because a WebView is itself a ViewGroup. TextView subclasses such as Button
     * and EditText print under their own class names, and other leaf views print nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            System.out.println("  web viewer: " + ((WebView) view).getUrl());
        } else if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
