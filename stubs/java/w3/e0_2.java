/* Stand-in for the ads SDK's native ad loader: holds the listener that loaded ads are handed to. */
package w3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zm;

public class e0_2 {

    public zm listener;

    /** Registers the native-ad-loaded listener. */
    public void u2(zm listener) throws RemoteException {
        this.listener = listener;
    }

    /** Builds the loader. */
    public e0_2 j() throws RemoteException {
        return this;
    }
}
