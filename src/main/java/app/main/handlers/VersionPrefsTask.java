/*
 * Deferred task with two uses, fixed by which constructor is chosen. The MainActivity form stores
 * version in shared preferences. The ViewDataBinding form treats version as an available width in
 * pixels and caps the widths of a subtitle and title pair.
 */
package app.main.handlers;

import app.ui.AppUtils;

import app.databinding.PairTextBaseBinding;

import android.content.SharedPreferences;

import androidx.databinding.ViewDataBinding;

import dimens.DimensUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kr.co.tordedor.httpsguard.main.MainActivity;

import kotlin.Unit;

public final class VersionPrefsTask implements Function0 {
    public final Object target;
    public final int version;
    public final int kind;

    public VersionPrefsTask(final MainActivity activity, final int version) {
        this.kind = 0;
        this.target = activity;
        this.version = version;
    }

    public VersionPrefsTask(final int version, final ViewDataBinding binding) {
        this.kind = 1;
        this.version = version;
        this.target = binding;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        int version = this.version;
        switch (this.kind) {
            case 0: // 확인한 버전 저장
                MainActivity activity = (MainActivity) this.target;
                int DEFAULT_VALUE = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "context");
                SharedPreferences prefs = AppUtils.getPrefs(activity);
                SharedPreferences.Editor editor = prefs.edit();
                // Readers must use the key exactly as spelled here; apply() writes to disk
                // asynchronously.
                editor.putInt("lastestCheckedVersion", version);
                editor.apply();
                return result;

            default: // 주어진 너비에 맞춰 최대 너비 조정
                PairTextBaseBinding binding = (PairTextBaseBinding) this.target;
                // Example: version 1000, a pairLayout width of 300 and dpToPx(24) returning 72
                // give a subtitle cap of 628. A subtitle currently 200 wide then gives a title cap
                // of 1000 - 200 - 72 = 728.
                int newMaxWidth = version - binding.pairLayout.getWidth() - (int) DimensUtils.dpToPx(24);
                binding.setSubtitleMaxWidth(newMaxWidth);
                if(binding.subtitleView.getWidth() < newMaxWidth)
                    binding.setTitleMaxWidth(version - binding.subtitleView.getWidth() - (int) DimensUtils.dpToPx(24));
                return result;
        }
    }
}
