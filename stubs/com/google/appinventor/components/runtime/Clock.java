// Stand-in for App Inventor's component runtime: a timer raising Timer every TimerInterval ms while enabled.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock extends AndroidNonvisibleComponent {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private int interval = 1000;
    private boolean enabled = true;
    private boolean alwaysFires = true;

    public Clock(ComponentContainer container) {
        super(container);
        arm();
    }

    public void TimerInterval(int interval) {
        this.interval = interval;
        arm();
    }

    /** Enabling starts a whole interval anew; disabling stops the timer. */
    public void TimerEnabled(boolean enabled) {
        this.enabled = enabled;
        arm();
    }

    /** False: the timer fires only while the screen is in front. */
    public void TimerAlwaysFires(boolean alwaysFires) {
        this.alwaysFires = alwaysFires;
    }

    private void arm() {
        handler.removeCallbacks(tick);
        if (enabled) {
            handler.postDelayed(tick, interval);
        }
    }

    private void tick() {
        // The next tick is posted first, so that a handler that disables or re-arms the timer has the last word.
        handler.postDelayed(tick, interval);
        if (alwaysFires || form.isInFront()) {
            EventDispatcher.dispatchEvent(this, "Timer");
        }
    }
}
