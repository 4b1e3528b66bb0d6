/*
 * Stand-in for the remote config settings and their builder. The stand-in config reads its file
 * on every fetch, so there is no fetch interval or other setting to carry.
 */
package androidx.emoji2.text;

public final class w_2 {

    public w_2() {
    }

    public w_2(w_2 builder) {
    }

    public void a() {
    }
}
