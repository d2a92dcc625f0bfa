/*
 * Connects an image load target to a suspended continuation and resumes it once, with either the
 * loaded Drawable or a failure; a shared IntBox counter decides which outcome wins.
 */
package app.network2;

import android.graphics.drawable.Drawable;

import continuation.ContinuationHandle;
import helpers.DimensUtils;
import outcome.Failure;
import runtime.IntBox;
import targets.LoadTarget;

public final class DrawableLoadCallback extends LoadTarget {
    public final IntBox state;
    public final ContinuationHandle completer;
    
    public DrawableLoadCallback(IntBox state,ContinuationHandle completer) {
        this.state = state;
        this.completer = completer;
    }

    /**
     * Clearing does nothing, so a cleared load on its own never resumes the completer.
     */
    @Override
    public final void onCleared() {
        
    }

    // Only the first outcome resumes the continuation.
    @Override
    public final void onFailed() {
        // Post-increment: the first call sees 0 and resumes, and every later call sees 1 or more
        // and is ignored.
        if (this.state.value++ == 0) {
            Failure failure = DimensUtils.createFailure(new RuntimeException("load failed"));
            this.completer.resumeWith(failure);
        }
    }

    @Override
    public final void onReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        if (this.state.value++ == 0) {
            this.completer.resumeWith(drawable);
        }
    }
}
