/*
 * Single-method callback that receives a string key along with a Bundle.
 */
package app.callback;

import android.os.Bundle;

public interface StringBundleCallback {
    void onStringBundle(String key, Bundle data);
}
