// Stand-in for the ad SDK's remote ad service (an ad service is not rebuilt here).
package remote;

import android.os.RemoteException;

public interface AdService {

    void setCallback(CallbackProxy callback) throws RemoteException;
}
