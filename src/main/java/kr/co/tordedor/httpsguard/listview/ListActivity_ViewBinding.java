/*
 * Binds ListActivity's list view and toolbar from the root view and sends item clicks through
 * ItemClickListener to the activity's onItemClick.
 */
package kr.co.tordedor.httpsguard.listview;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import h1.c;

import kr.co.tordedor.httpsguard.R;

public class ListActivity_ViewBinding implements Unbinder {
    private ListActivity activity;

    public ListActivity_ViewBinding(ListActivity activity, View view) {
        this.activity = activity;
        // This one view object is stored as listView and given the listener, so unbind can detach
        // it through that field.
        View listView = c.b(view, R.id.list_view, "method 'onItemClick'");
        activity.listView = c.a(listView, R.id.list_view, "field 'listView'", ListView.class);
        ((AdapterView) listView).setOnItemClickListener(new ItemClickListener(activity));
        activity.toolBar = c.a(view.findViewById(R.id.toolbar), R.id.toolbar, "field 'toolBar'", Toolbar.class);
    }

    // Clears the fields that the constructor set and the list's item listener.
    @Override
    public void unbind() {
        ListActivity activity = this.activity;
        this.activity = null;
        // Runs before listView is nulled on the next line, which would otherwise leave nothing to
        // call this on.
        activity.listView.setOnItemClickListener(null);
        activity.listView = null;
        activity.toolBar = null;
    }
}
