/*
 * Holds one ControllerOwner in a final public field that is set once.
 */
package controllers;

import app.ads.bridge.ControllerOwner;

public final class ControllerWrapper {
    public final ControllerOwner owner;

    public ControllerWrapper(ControllerOwner owner) {
        this.owner = owner;
    }
}
