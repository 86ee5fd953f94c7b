/*
 * A plain stand-in for the ad network's native ad, which is not rebuilt here: load does nothing,
 * and getView gives the same small "Ad" placeholder as AdHelper.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class NativeAdLoader {
    public void load(Activity activity, String placement) {
    }

    public View getView(Activity activity) {
        return AdHelper.placeholder(activity);
    }
}
