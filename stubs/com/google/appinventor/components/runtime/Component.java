// Stand-in for App Inventor's component runtime: what every component is, for the events it raises.
package com.google.appinventor.components.runtime;

public interface Component {
    /** The form whose handlers receive this component's events. */
    HandlesEventDispatching getDispatchDelegate();
}
