// Stand-in for App Inventor's component runtime: what runs the handlers of the events it is offered.
package com.google.appinventor.components.runtime;

/**
 * Lacks canDispatchEvent, which App Inventor's interface also declares.
 */
public interface HandlesEventDispatching {
    /** Runs the handler of componentName's eventName for component; returns whether one ran. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
