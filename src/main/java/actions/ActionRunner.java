package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.ActionProvider;
import app.ui.DnsSelectListener;
import kr.co.tordedor.httpsguard.DnsSettingActivity;

/**
 * A Function1 whose kind selects the action; target is what that kind acts on. Kind 1: the DNS
 * screen's local-server row, selected like any provider row with id 0. Kind 2: the menu's ad row,
 * which passes the ad id 2 to its ActionProvider, so the row's badge stops showing once clicked.
 * Kind 3: a push notification's builder gets the PendingIntent target as its content intent and
 * cancels itself when tapped. Kind 4: the push-consent answer (a Boolean) goes to the
 * PushConsentDialog target's listener, then the dialog is dismissed. Kind 6: the VPN service's
 * notice (the service is the target) opens the main screen when tapped.
 */
public final class ActionRunner implements Function1 {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                new DnsSelectListener((DnsSettingActivity) this.target, 0).invoke(obj);
                return Unit.INSTANCE;
            case 2:
                ((ActionProvider) this.target).invoke(Integer.valueOf(2));
                return Unit.INSTANCE;
            case 3:
                ((androidx.core.app.NotificationCompat.Builder) obj)
                        .setContentIntent((android.app.PendingIntent) this.target)
                        .setAutoCancel(true);
                return Unit.INSTANCE;
            case 4: {
                push.PushConsentDialog dialog = (push.PushConsentDialog) this.target;
                if (dialog.binding != null) {
                    dialog.binding.invoke(obj);
                }
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 6: {
                android.content.Context service = (android.content.Context) this.target;
                android.content.Intent open = new android.content.Intent(service, kr.co.tordedor.httpsguard.main.MainActivity.class);
                ((androidx.core.app.NotificationCompat.Builder) obj).setContentIntent(
                        android.app.PendingIntent.getActivity(service, 0, open, android.app.PendingIntent.FLAG_IMMUTABLE));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionRunner kind " + this.kind + " is not handled");
        }
    }
}
