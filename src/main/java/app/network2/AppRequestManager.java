/*
 * A request manager that builds AppRequestBuilder instances and makes sure the options it hands to
 * its superclass are GlideOptions.
 */
package app.network2;

import android.content.Context;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.manager.g_2;
import com.bumptech.glide.manager.m_2;

import requests.LoadOptions;

public final class AppRequestManager extends j_2 {
    @Override
    public final h_2 d(Class cls) {
        // Passes itself as the manager, with the inherited j and k in the first and fourth slots.
        return new AppRequestBuilder(this.j,this,cls,this.k);
    }

    @Override
    public final h_2 e() {
        return (AppRequestBuilder) super.e();
    }

    @Override
    public final void j(LoadOptions options) {
        
        if (options instanceof GlideOptions) {
            super.j(options);
        } else {
            // Any other options are merged into a fresh GlideOptions, so the superclass always
            // receives that type.
            super.j(new GlideOptions().applyOptions(options));
        }
    }

    public AppRequestManager(b_2 glide,g_2 lifecycle,m_2 treeNode,Context context) {
        super(glide,lifecycle,treeNode,context);
    }
}
