/*
 * Shows a selectable list of DNS choices: one local-server entry, then one entry per provider in
 * DnsProvider.providers, with the entry matching the saved "dnsId" preference marked. onCreate
 * inflates the layout, sets the toolbar title and the insets listener, and fills the list from
 * buildItems. The one toolbar item id it checks closes the screen.
 */
package kr.co.tordedor.httpsguard;

import app.databinding.ListViewBaseBinding;
import app.network2.DnsProvider;
import app.ui.AppUtils;
import app.ui.DnsItem;
import app.ui.DnsSelectListener;
import app.ui.LayoutTypeItem;
import app.ui.ResultCallback;
import app.ui2.BaseToolbarActivity;

import actions.ActionRunner;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import runtime.KotlinIntrinsics;

import java.util.LinkedList;

import kr.co.tordedor.httpsguard.ui.listview.RecyclerListView;
import app.compat.InsetsSupport;

public final class DnsSettingActivity extends BaseToolbarActivity {
    public static final int DEFAULT_ID = 0;
    public ListViewBaseBinding binding3;

    /**
     * Returns binding3, and throws through KotlinIntrinsics while onCreate has not yet set it; the
     * throw null after that call gives the method a non-returning end for the compiler.
     */
    public final ListViewBaseBinding getBinding() {
        ListViewBaseBinding listViewBaseBinding = this.binding3;
        if (listViewBaseBinding != null) {
            return listViewBaseBinding;
        }
        KotlinIntrinsics.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // binding3 must be set before the getBinding calls below, which would otherwise throw.
        this.binding3 = (ListViewBaseBinding) inflateContent(R.layout.activity_dns_settings);
        RecyclerListView recyclerListView = getBinding().listView;
        KotlinIntrinsics.checkExpressionNotNull("listView", recyclerListView);
        InsetsSupport.setOnApplyWindowInsetsListener(recyclerListView, new ResultCallback(2, this));
        String string = getResources().getString(2131886312);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string);
        setToolbarTitle(string);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        getBinding().listView.setItems(buildItems());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        KotlinIntrinsics.checkParameterNotNull("item", menuItem);
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    public final LinkedList buildItems() {
        LinkedList linkedList = new LinkedList();
        // With no saved value the id is 1, so the first provider starts selected rather than the
        // local server.
        int selectedId = AppUtils.getPrefs(this).getInt("dnsId", 1);
        Iterable iterable = DnsProvider.providers;
        boolean isLocalSelected = selectedId == 0;
        Context context = App.appContext;
        String localServer = App.appContext.getString(2131886308);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", localServer);
        String proxyServer = App.appContext.getString(2131886395);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", proxyServer);
        String localTitle = localServer + "(" + proxyServer + ")";
        DnsItem dnsItem = new DnsItem(localTitle, new ActionRunner(1, this), isLocalSelected);
        linkedList.add(dnsItem);
        // Provider ids start at 1; 0 is the local server entry
        int providerId = 1;
        for (DnsProvider dnsProvider : (Iterable<DnsProvider>) iterable) {
            // Trace: with a saved id of 2 and three providers, only the second provider entry is
            // checked, and a saved id above the provider count leaves no entry checked. The title
            // comes from String.valueOf, so a null provider shows as "null".
            linkedList.add(new DnsItem(String.valueOf(dnsProvider), new DnsSelectListener(this, providerId), selectedId == providerId));
            providerId++;
        }
        linkedList.add(new LayoutTypeItem(0));
        return linkedList;
    }
}
