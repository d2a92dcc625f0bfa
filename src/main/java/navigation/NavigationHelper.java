package navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NavUtils;

/**
 * Up navigation (NavUtils): the intent for the activity's declared parent, or null.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static Intent getParentIntent(Activity activity) {
        return NavUtils.getParentActivityIntent(activity);
    }
}
