package c7;

import listeners.CompletionListener;

/**
 * The completion listener of a shown app-open ad; code picks the owner's use of it.
 */
public final class c_2 implements CompletionListener {

    public final Object owner;
    public final int code;

    public c_2(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }
}
