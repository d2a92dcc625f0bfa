/*
 * Click handler for two main-screen buttons, chosen by mode. 0 toggles the VPN, and any other
 * value logs a more_button_click analytics event and opens MenuActivity. The toggle path reads
 * VpnController.vpnStarted, reports the new state through App.firebase, updates the screen, and
 * then starts or stops the VPN through VpnCommands.
 */
package app.main.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.view.View;

import app.databinding.MainContentBindingBase;

import app.vpn.VpnController;

import kr.co.tordedor.httpsguard.App;
import kr.co.tordedor.httpsguard.MenuActivity;
import kr.co.tordedor.httpsguard.main.MainActivity;
import kr.co.tordedor.httpsguard.vpn.VpnCommands;

public final class MainButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainButtonClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // 스위치를 VPN 실행 상태의 반대로 바꾼 뒤 켜기/끄기 처리
    private void onClickV3(View v) {
        int DEFAULT_VALUE = MainActivity.DEFAULT_VALUE;
        MainContentBindingBase binding = this.activity.getBinding();
        // The switch follows VpnController.vpnStarted rather than its own previous checked state,
        // so repeated taps track that flag.
        binding.toggleSwitch.setChecked(!VpnController.vpnStarted);
        // The switch reads as checked only when vpnStarted was false a moment earlier, so this
        // branch turns the VPN on.
        if (this.activity.getBinding().toggleSwitch.isChecked()) {
            Context context = App.appContext;
            App.firebase.setVpnEnabled(true);
            this.activity.showVpnOnState();
            // prepare returns an Intent only while the user still has to grant VPN consent; the
            // answer comes back to the activity under request code 2, and otherwise the VPN starts
            // at once.
            Intent intent = VpnService.prepare(this.activity);
            if (intent != null) {
                this.activity.startActivityForResult(intent, 2);
            } else {
                VpnCommands.start(false);
            }
        } else {
            Context context2 = App.appContext;
            App.firebase.setVpnEnabled(false);
            this.activity.showVpnOffState();
            // The flag is read again after showVpnOffState, and stop is sent only while it is
            // still true.
            if (VpnController.vpnStarted) {
                VpnCommands.send("stop");
            }
        }
    }

    private void onClickV4(View v) {
        int DEFAULT_VALUE1 = MainActivity.DEFAULT_VALUE;
        Context context3 = App.appContext;
        App.firebase.analytics.logEvent("more_button_click", null);
        this.activity.startActivity(new Intent(this.activity, MenuActivity.class));
    }

    // 기본 클릭 핸들러
    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: this.onClickV3(v);return;
            default: this.onClickV4(v);return;
        }
    }
}
