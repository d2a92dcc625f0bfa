/*
 * Handles two-argument callbacks of three kinds, chosen by type. These are applying window insets
 * to a screen's list or a view's padding, reporting a failed user-info request to a handler, and
 * turning an HTTP status code and body into a parsed value for a VersionCheckCallback. The inset
 * cases expect the target activity's binding to be set already and throw otherwise. Failures in
 * the response cases are written to stdout, logcat and the Crashlytics log, and the callback is
 * skipped. Types 5 and 8 forward the exception only when their Boolean is false.
 */
package app.ui;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kr.co.tordedor.httpsguard.AppDetailActivity;
import kr.co.tordedor.httpsguard.AppManagementActivity;
import kr.co.tordedor.httpsguard.DnsSettingActivity;
import kr.co.tordedor.httpsguard.MenuActivity;
import kr.co.tordedor.httpsguard.NotificationSettingsActivity;

import org.json.JSONObject;

import app.databinding.IndicatorListBaseBinding;
import app.databinding.RecyclerListBindingBase;
import app.databinding.RecyclerListPageBindingBase;
import app.databinding.RecyclerListSheetBindingBase;
import app.main.handlers.VersionCheckCallback;
import app.util.AppHelpers;
import app.window.metrics.DnsChangeListener;
import kotlin.Lazy;
import androidx.core.view.WindowInsetsCompat;
import model.EventData;
import androidx.core.graphics.Insets;
import push.UserInfoUpdateHandler;
import runtime.KotlinIntrinsics;

/**
 * Shared two-argument callback. The type decides the target's class: an activity for 0-4, a
 * handler for 5, VersionCheckCallback for 6 and 7, a Function1 for 8 and a Rect for 9. A
 * mismatched pair throws ClassCastException.
 */
public final class ResultCallback implements Function2 {
    public final int type;
    /**
     * Cast inside each case; set once at construction, so an instance serves only the one type it
     * was built with.
     */
    public final Object target;

    public ResultCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        switch (this.type) {
            case 0:
                View view = (View) obj;
                WindowInsetsCompat insetsCompat = (WindowInsetsCompat) obj2;
                int i = AppDetailActivity.defaultIndex;
                KotlinIntrinsics.checkNotNullParameter("view", view);
                KotlinIntrinsics.checkNotNullParameter("insets", insetsCompat);
                RecyclerListBindingBase recyclerListBindingBase = ((AppDetailActivity) obj3).binding;
                if (recyclerListBindingBase != null) {
                    // A null binding means the activity has not set it yet; that case reaches the
                    // uninitialized-property error below instead of applying insets.
                    recyclerListBindingBase.recyclerView.setWindowInsets(insetsCompat);
                    return unit;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                View view2 = (View) obj;
                WindowInsetsCompat insetsCompat2 = (WindowInsetsCompat) obj2;
                int i2 = AppManagementActivity.defaultIndex;
                KotlinIntrinsics.checkNotNullParameter("view", view2);
                KotlinIntrinsics.checkNotNullParameter("insets", insetsCompat2);
                IndicatorListBaseBinding indicatorListBaseBinding = ((AppManagementActivity) obj3).binding;
                if (indicatorListBaseBinding != null) {
                    indicatorListBaseBinding.listView.setWindowInsets(insetsCompat2);
                    return unit;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                View view3 = (View) obj;
                WindowInsetsCompat insetsCompat3 = (WindowInsetsCompat) obj2;
                int i3 = DnsSettingActivity.DEFAULT_ID;
                KotlinIntrinsics.checkNotNullParameter("view", view3);
                KotlinIntrinsics.checkNotNullParameter("insets", insetsCompat3);
                ((DnsSettingActivity) obj3).getBinding().listView.setWindowInsets(insetsCompat3);
                return unit;
            case 3:
                View view4 = (View) obj;
                WindowInsetsCompat insetsCompat4 = (WindowInsetsCompat) obj2;
                Lazy lazyHolder = MenuActivity.FACTORY;
                KotlinIntrinsics.checkNotNullParameter("view", view4);
                KotlinIntrinsics.checkNotNullParameter("insets", insetsCompat4);
                RecyclerListPageBindingBase recyclerListPageBindingBase = ((MenuActivity) obj3).binding5;
                if (recyclerListPageBindingBase != null) {
                    recyclerListPageBindingBase.recyclerView.setWindowInsets(insetsCompat4);
                    return unit;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                View view5 = (View) obj;
                WindowInsetsCompat insetsCompat5 = (WindowInsetsCompat) obj2;
                int i4 = NotificationSettingsActivity.defaultIndex;
                KotlinIntrinsics.checkNotNullParameter("view", view5);
                KotlinIntrinsics.checkNotNullParameter("insets", insetsCompat5);
                RecyclerListSheetBindingBase recyclerListSheetBindingBase = ((NotificationSettingsActivity) obj3).binding;
                if (recyclerListSheetBindingBase != null) {
                    recyclerListSheetBindingBase.recyclerView.setWindowInsets(insetsCompat5);
                    return unit;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                Exception exc = (Exception) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                KotlinIntrinsics.checkNotNullParameter("e", exc);
                // The exception reaches the handler only when the Boolean is false; when it is
                // true, nothing is logged or forwarded.
                if (!booleanValue) {
                    Log.e("CrashLog", "Except on setUserInfoId: failed to request");
                    FirebaseCrashlytics.getInstance().log("Except on setUserInfoId: failed to request");
                    ((UserInfoUpdateHandler) obj3).invoke(exc);
                }
                return unit;
            case 6:
                VersionCheckCallback callback = (VersionCheckCallback) obj3;
                int intValue = ((Integer) obj).intValue();
                String str = (String) obj2;
                KotlinIntrinsics.checkNotNullParameter("data", str);
                // Status 200 decodes the body as EventData and hands it to the callback, and 204
                // (no content) is ignored quietly. Every other status is logged and recorded as
                // "Response Not OK"; for example, status 500 with body "{}" logs both and never
                // calls the callback.
                if (intValue == 200) {
                    try {
                        // The decoder is built by AppHelpers.buildJsonFormat on each call. The try
                        // also covers callback.invoke, so an exception thrown by the callback is
                        // logged as a parse failure.
                        callback.invoke(AppHelpers.buildJsonFormat(new DnsChangeListener(4)).decode(EventData.Companion.serializer(), str));
                    } catch (Exception e) {
                        String str2 = "Except on getRecentEvent: failed to parse json data: " + str;
                        System.out.println(str2);
                        Log.e("CrashLog", str2);
                        FirebaseCrashlytics.getInstance().log(str2);
                        Log.e("CrashLog", e.toString());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else if (intValue != 204) {
                    // Status and body are joined by a newline so the whole response lands in one
                    // log entry.
                    String str3 = "Except on getRecentEvent: fatal status: " + intValue + '\n' + str;
                    System.out.println(str3);
                    Log.e("CrashLog", str3);
                    FirebaseCrashlytics.getInstance().log(str3);
                    Exception exc2 = new Exception("Response Not OK");
                    Log.e("CrashLog", exc2.toString());
                    FirebaseCrashlytics.getInstance().recordException(exc2);
                }
                return unit;
            case 7:
                VersionCheckCallback callback2 = (VersionCheckCallback) obj3;
                int intValue2 = ((Integer) obj).intValue();
                String str4 = (String) obj2;
                KotlinIntrinsics.checkNotNullParameter("data", str4);
                // Unlike case 6, only 200 is accepted here; a 204 is reported as a failure too.
                if (intValue2 == 200) {
                    try {
                        // A body that is not a JSON object throws JSONException, which is caught
                        // below and recorded; the callback is not called.
                        callback2.invoke(new JSONObject(str4));
                    } catch (Exception e2) {
                        String str5 = "Except on hello: failed to parse json data: " + str4;
                        System.out.println(str5);
                        Log.e("CrashLog", str5);
                        FirebaseCrashlytics.getInstance().log(str5);
                        Log.e("CrashLog", e2.toString());
                        FirebaseCrashlytics.getInstance().recordException(e2);
                    }
                } else {
                    String str6 = "Except on hello: response not ok: " + intValue2 + '\n' + str4;
                    System.out.println(str6);
                    Log.e("CrashLog", str6);
                    FirebaseCrashlytics.getInstance().log(str6);
                    Exception exc3 = new Exception("Response Not OK");
                    Log.e("CrashLog", exc3.toString());
                    FirebaseCrashlytics.getInstance().recordException(exc3);
                }
                return unit;
            case 8:
                Exception exc4 = (Exception) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                KotlinIntrinsics.checkNotNullParameter("e", exc4);
                // Same rule as case 5, but the exception goes to a plain Function1.
                if (!booleanValue2) {
                    Log.e("CrashLog", "Except on updateUserInfoId: failed to request");
                    FirebaseCrashlytics.getInstance().log("Except on updateUserInfoId: failed to request");
                    ((Function1) obj3).invoke(exc4);
                }
                return unit;
            case 9:
                View view6 = (View) obj;
                WindowInsetsCompat insetsCompat6 = (WindowInsetsCompat) obj2;
                KotlinIntrinsics.checkNotNullParameter("view", view6);
                KotlinIntrinsics.checkNotNullParameter("insetsCompat", insetsCompat6);
                Insets insets = insetsCompat6.getInsets(135);
                KotlinIntrinsics.checkNotNullExpressionValue("getInsets(...)", insets);
                Rect rect = (Rect) obj3;
                // Each side adds the system inset to the base padding from the Rect, except
                // bottom, which stays at rect.bottom. For example, rect (16, 8, 16, 8) and insets
                // (0, 24, 0, 48) give start 16, top 32, end 16, bottom 8. setPaddingRelative takes
                // start and end, so rect.left and insets.left fill the start side.
                view6.setPaddingRelative(rect.left + insets.left, rect.top + insets.top, rect.right + insets.right, rect.bottom);
                return unit;
            // Types 10 and up are kotlinx.coroutines' flow-invariant check; no app code creates
            // them.
            default:
                throw new IllegalArgumentException("type " + this.type);
        }
    }
}
