package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the screens whether the device has a connected network right now.
 */
public class ConnectionChecker {
    private static ConnectionChecker instance;
    private Context context;

    /**
     * One shared instance; it asks through the application context of the newest caller.
     */
    public static ConnectionChecker getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectionChecker();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
