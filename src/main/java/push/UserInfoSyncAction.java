/*
 * Runs one of two unrelated actions, chosen by variant, and the four constructor slots mean
 * different things in each. Variant 0 receives a push token, gathers the OS level, locale and
 * stored push preferences into PushTokenRequest and PushEnabledRequest, and calls
 * IntentUtils.setUserInfo. It continues with a new TokenSyncCallback on success and a variant 1
 * SendEnableErrorHandler on failure. The default variant works on a Storage edit: it records an
 * entry as the last one, adds it to the set under the given key and keeps a running count that
 * calls cleanUp when the next value would be 30.
 */
package push;

import app.ui.AppUtils;

import request.RequestPayload;

import android.content.Context;
import android.os.Build;


import intents.IntentUtils;

import prefs.Key;
import prefs.Storage;

import runtime.KotlinIntrinsics;

import session.SessionStore;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kr.co.tordedor.httpsguard.App;

import kotlin.Unit;

public final class UserInfoSyncAction implements Function1 {
    public final int variant;
    /**
     * For variant 0 the slots hold a RequestPayload and the success, error and fallback callbacks;
     * for the default they hold a SessionStore, the entry string, a name to compare with, and the
     * Key of the set.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public UserInfoSyncAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // If the token is null, PushTokenRequest leaves it out of the payload.
                String str3 = (String) obj;
                int sdkInt = Build.VERSION.SDK_INT;
                // The two-letter language code, e.g. "en".
                String language = Locale.getDefault().getLanguage();
                KotlinIntrinsics.checkNotNullExpressionValue("getLanguage(...)", language);
                // An empty language is replaced by "NONE", so the parameter always has a value.
                String languageCode = language.length() == 0 ? "NONE" : language;
                String country = Locale.getDefault().getCountry();
                // Country gets the same treatment, plus a null check.
                String countryCode = country != null && country.length() != 0 ? country : "NONE";
                PushTokenRequest pushTokenRequest = new PushTokenRequest(str3, "android", sdkInt, languageCode, countryCode);
                Context appContext = App.appContext;
                Context context = App.appContext;
                // Defaults: general push counts as on and ad push as off until a choice has been
                // saved.
                boolean z2 = AppUtils.getPrefs(context).getBoolean("isPushEnabled", true);
                boolean z3 = AppUtils.getPrefs(context).getBoolean("is.ad.push.enabled", false);
                PushEnabledRequest pushEnabledRequest = new PushEnabledRequest();
                pushEnabledRequest.pushEnabled = z2;
                pushEnabledRequest.adPushEnabled = z3;
                RequestPayload request = (RequestPayload) this.first;
                Function1 success = (Function1) this.second;
                Function1 error = (Function1) this.third;
                Function1 fallback = (Function1) this.fourth;
                // The same fallback goes to both callbacks, so a failure here and a failure in the
                // later sendPushEnabled end in one handler.
                IntentUtils.setUserInfo(pushTokenRequest, pushEnabledRequest,
                        new TokenSyncCallback(request, success, error, fallback),
                        new SendEnableErrorHandler(1, fallback));
                return Unit.INSTANCE;
            }
            default: {
                SessionStore sessionStore = (SessionStore) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                Key setKey = (Key) this.fourth;
                Storage edit = (Storage) obj;
                sessionStore.getClass();
                Key key = SessionStore.LAST_ENTRY_KEY;
                // If str is already the last entry, nothing is counted and only a name change is
                // handled.
                if (((String) edit.getOrDefault(key, "")).equals(str)) {
                    Key e2 = sessionStore.findKey(edit, str);
                    // A stored key whose name differs from str2 has its value removed and str is
                    // added to the set again; a missing key or a matching name leaves storage as
                    // it is.
                    if (e2 != null && !e2.name.equals(str2)) {
                        // Holds the store's lock so the removal and the set update happen together
                        // for any other code that locks on the same store.
                        synchronized (sessionStore) {
                            sessionStore.removeValue(edit, str);
                            // A new copy of the set is written back, so the set object read from
                            // storage is not changed in place.
                            HashSet hashSet = new HashSet((Collection) edit.getOrDefault(setKey, new HashSet()));
                            hashSet.add(str);
                            edit.set(setKey, hashSet);
                        }
                    }
                } else {
                    Key key2 = SessionStore.COUNT_KEY;
                    // A missing count starts at 0, so the first new entry stores 1.
                    long longValue = ((Number) edit.getOrDefault(key2, 0L)).longValue();
                    // the counter is reset once it would reach 30
                    if (longValue + 1 == 30) {
                        // Example: with a stored count of 29 the sum is 30, so cleanUp's return
                        // value replaces 29 and that value plus one is stored.
                        longValue = sessionStore.cleanUp(edit);
                    }
                    HashSet hashSet2 = new HashSet((Collection) edit.getOrDefault(setKey, new HashSet()));
                    hashSet2.add(str);
                    edit.set(setKey, hashSet2);
                    edit.set(key2, Long.valueOf(longValue + 1));
                    // Storing str as the last entry sends a repeat of the same entry to the first
                    // branch, so it is not counted twice.
                    edit.set(key, str);
                }
                // This variant has no result, so it returns null instead of Unit.
                return null;
            }
        }
    }
}
