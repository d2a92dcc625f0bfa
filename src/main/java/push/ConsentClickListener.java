/*
 * Click handler for the enable and deny buttons of PushConsentFragment. Variant 0 reports consent
 * as true, and any other variant reports false, through the fragment's onConsent.
 */
package push;

import android.view.View;

public final class ConsentClickListener implements View.OnClickListener {
    public final int variant;
    public final PushConsentFragment fragment;

    public ConsentClickListener(PushConsentFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // onConsent is read at click time, not at construction, so a value assigned after the view
        // is built still takes effect.
        switch (this.variant) {
            case 0:
                PushConsentFragment pushConsentFragment = this.fragment;
                // A click before onConsent is assigned does nothing rather than throwing.
                if (pushConsentFragment.onConsent != null) {
                    pushConsentFragment.onConsent.invoke(Boolean.TRUE);
                    return;
                }
                return;
            default:
                PushConsentFragment pushConsentFragment2 = this.fragment;
                if (pushConsentFragment2.onConsent != null) {
                    pushConsentFragment2.onConsent.invoke(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
