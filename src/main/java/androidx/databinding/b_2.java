package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * DataBindingUtil under the shrinker's name: a() inflates a data-binding layout and returns its
 * binding.
 */
public final class b_2 {
    private b_2() {
    }

    public static e_2 a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
