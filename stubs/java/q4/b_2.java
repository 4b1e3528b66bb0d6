/* Stand-in for the ads SDK's object wrapper, which hands an activity across to the SDK. */
package q4;

public final class b_2 {

    public final Object a;

    public b_2(Object object) {
        this.a = object;
    }
}
