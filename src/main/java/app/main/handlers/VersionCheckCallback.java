/*
 * Serves two kinds of input, chosen by kind: 0 expects a JSONObject of server version data, and
 * any other value expects an EventData. For version data it reads appVersion.min.build and
 * appVersion.rec.build, compares them with the installed build number and shows at most one
 * OptionDialog. For event data it pushes the object into the main screen's binding. Both paths
 * return Unit.INSTANCE.
 */
package app.main.handlers;

import app.ui.OptionDialog;

import app.databinding.MainContentBinding;

import android.content.pm.PackageInfo;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kr.co.tordedor.httpsguard.main.MainActivity;

import model.EventData;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * kind 0: 서버에서 받은 앱 버전 정보로 업데이트 필요 여부를 판단
 * - 필수 업데이트: 현재 빌드가 최소 빌드보다 낮으면 취소할 수 없는 다이얼로그 표시
 * - 권장 업데이트: 현재 빌드가 권장 빌드보다 낮으면 확인한 버전을 저장하는 콜백과 함께 다이얼로그 표시
 * 그 밖의 kind: 받은 이벤트 데이터를 메인 화면 바인딩에 반영
 */
public final class VersionCheckCallback implements Function1 {

    public final MainActivity activity;
    public final int kind;

    public VersionCheckCallback(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p1) {
        switch (kind) {
            case 0: // 버전 확인
                MainActivity activity = this.activity;
                JSONObject it = (JSONObject) p1;
                int DEFAULT_VALUE = MainActivity.DEFAULT_VALUE;
                // This check sits before the try block, so a null p1 throws here instead of being
                // logged below.
                Intrinsics.checkNotNullParameter(it, "data");
                try {
                    JSONObject appVersion = it.getJSONObject("appVersion");
                    JSONObject jsonObjectMin = appVersion.getJSONObject("min");
                    JSONObject jsonObjectRec = appVersion.getJSONObject("rec");
                    int buildForce = jsonObjectMin.getInt("build");
                    int buildRecommend = jsonObjectRec.getInt("build");

                    Intrinsics.checkNotNullParameter(activity, "context");
                    int currentBuild = 0;
                    try {
                        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                        // On API 28 and above the long version code is cast to int, so a value
                        // above Integer.MAX_VALUE would wrap.
                        currentBuild = (int) (Build.VERSION.SDK_INT >= 28 ? androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(info) : info.versionCode);
                    } catch (Exception ignored) {
                        // 조회에 실패하면 현재 빌드를 0으로 둔다
                    }

                    // The forced check runs first. With min 40 and rec 45, a current build of 30
                    // shows only the forced dialog, 42 shows the recommended one, and 50 shows
                    // neither. A failed package lookup leaves current at 0, which is below any
                    // positive minimum.
                    if(currentBuild < buildForce) {
                        OptionDialog dialog = new OptionDialog(this.activity, 1);
                        dialog.setCancelable(false);
                        // The forced dialog gets no callback, while the recommended one gets a
                        // VersionPrefsTask that stores buildRecommend.
                        dialog.callback = null;
                        dialog.show();
                    } else if(currentBuild < buildRecommend) {
                        Function0 prefsTask = new VersionPrefsTask(this.activity, buildRecommend);
                        OptionDialog dialog = new OptionDialog(this.activity, 1);
                        dialog.setCancelable(false);
                        dialog.callback = prefsTask;
                        dialog.show();
                    }
                } catch (Exception e) {
                    // A missing key or a non-integer build in the JSON ends up here; it is logged
                    // to Logcat and Crashlytics, and no dialog is shown.
                    String texture = "Except on versionCheck: failed to parse json";
                    android.util.Log.e("CrashLog", texture);
                    // Crashlytics - failed to parse json
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(texture);
                    android.util.Log.e("CrashLog", e.toString());
                    // Crashlytics - except
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                }
                return Unit.INSTANCE;

            default: // 이벤트 데이터 반영
                MainActivity activity1 = this.activity;
                EventData it1 = (EventData) p1;
                int DEFAULT_VALUE1 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it1, "it");
                // getBinding's result is cast to MainContentBinding, so this branch throws
                // ClassCastException if the activity holds another binding type.
                MainContentBinding binding = (MainContentBinding) activity1.getBinding();
                binding.setEventData(it1);
                return Unit.INSTANCE;
        }
    }
}
