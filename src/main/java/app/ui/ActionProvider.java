/*
 * A one-argument callback bound to a receiver object, where kind picks both the receiver's type
 * and the action. Kind 0 takes a menu item id, stores it, rebuilds the MenuActivity menu, opens
 * the product page and logs the click. Any other kind hands the argument, as a Throwable, to a
 * ThrowableHandler. Every path returns Unit.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.network2.PreferenceUtils;
import async.ThrowableHandler;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kr.co.tordedor.httpsguard.App;
import kr.co.tordedor.httpsguard.MenuActivity;
import kotlin.jvm.internal.FunctionReferenceImpl;
import runtime.KotlinIntrinsics;

public final class ActionProvider extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction; it must match the receiver's type, since each branch casts the
     * receiver.
     */
    public final int kind;

    public ActionProvider(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        Object obj = receiver;
        switch (kind) {
            case 0:
                int intValue = ((Number) p0).intValue();
                MenuActivity mainActivity = (MenuActivity) obj;
                Lazy lazyHolder = MenuActivity.FACTORY;
                mainActivity.getClass();
                ((PreferenceUtils) MenuActivity.FACTORY.getValue()).getClass();
                SharedPreferences.Editor edit = PreferenceUtils.getPreferences().edit();
                KotlinIntrinsics.checkNotNullExpressionValue("edit(...)", edit);
                edit.putInt("menu.top.ad.last.id", intValue);
                // commit writes synchronously, so the id is already stored when populateMenu runs.
                edit.commit();
                mainActivity.populateMenu();
                // A failure to open the page is swallowed, so the click is still logged.
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppUtils.getProductUrl())));
                } catch (Exception e) {}
                Context context = App.appContext;
                App.firebase.logMenuClick(0);
                return unit;
            default:
                ((ThrowableHandler) obj).handle((Throwable) p0);
                return unit;
        }
    }
}
