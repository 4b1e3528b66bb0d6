/* Stand-in for the ads SDK's initialization callback given to its settings service. */
package w3;

public final class h2_2 {

    public final i2_2 manager;

    public h2_2(i2_2 manager) {
        this.manager = manager;
    }
}
