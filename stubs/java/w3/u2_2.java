/* Stand-in for the ads SDK's parcel of a request configuration. */
package w3;

import q3.p_2;

public final class u2_2 {

    public final p_2 configuration;

    public u2_2(p_2 configuration) {
        this.configuration = configuration;
    }
}
