/* Stand-in for the ads SDK's ad request builder: collects the network extras of a request. */
package requests;

import android.os.Bundle;

public final class RequestBuilder {

    public final int version;
    public final Bundle extras = new Bundle();

    public RequestBuilder(int version) {
        this.version = version;
    }

    public void addExtras(Bundle bundle) {
        extras.putAll(bundle);
    }
}
