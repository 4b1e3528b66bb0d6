/* Stand-in for the ads SDK's ad request, built from a RequestBuilder. */
package ads;

import android.os.Bundle;

import requests.RequestBuilder;

public final class LoadRequest {

    public final Bundle extras;

    public LoadRequest(RequestBuilder builder) {
        extras = new Bundle(builder.extras);
    }
}
