/*
 * Single-method callback that receives one Bundle through onBundle.
 */
package app.callback;

import android.os.Bundle;

public interface BundleCallback {
    void onBundle(Bundle data);
}
