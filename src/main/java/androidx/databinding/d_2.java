package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * DataBinderMapper under the shrinker's member names: a() = collectDependencies,
 * b() = getDataBinder for one root, c() = getDataBinder for several roots. The app's mapper
 * has no BR ids and looks up no layout by name.
 */
public abstract class d_2 extends DataBinderMapper {
    public abstract List a();

    public abstract ViewDataBinding b(View view, int layoutId);

    public abstract ViewDataBinding c(View[] views, int layoutId);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return a();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return b(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return c(views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
