/*
 * Keeps the owner and code it was given; CompletionListener declares no methods, so nothing here
 * runs by itself.
 */
package app.favorites;

import listeners.CompletionListener;

/**
 * The completion listener of a shown app-open ad; code picks the owner's use of it.
 */
public final class AppOpenCompletionListener implements CompletionListener {

    public final Object owner;
    public final int code;

    public AppOpenCompletionListener(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }
}
