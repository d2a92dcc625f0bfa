/*
 * Shows a cancellable dialog that lists inquiry types in a ListView, while the binding class
 * handles item clicks and the cancel button. The constructor fills the title and description lists
 * in matching order. The list shows the titles, and a click at a position reads the description at
 * the same index, so both lists must stay aligned.
 */
package kr.co.tordedor.httpsguard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedList;
import java.util.List;

public class InquiryDialog extends Dialog {
    public Activity activity;
    @BindView(R.id.list_view)
    public ListView mListView;
    public List<String> titles = new LinkedList<>();
    public List<String> descriptions = new LinkedList<>();

    public InquiryDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_inquiry);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout. It also assigns mListView, which stays null until then.
        ButterKnife.bind(this, getWindow().getDecorView());

        titles.add(getString2(R.string.uni_inquiry_nomal));
        titles.add(getString2(R.string.uni_inquiry_site));
        titles.add(getString2(R.string.uni_inquiry_app));
        titles.add(getString2(R.string.uni_send_log_file));

        descriptions.add(getString2(R.string.uni_inquiry_nomal_text));
        descriptions.add(getString2(R.string.uni_inquiry_site_text));
        descriptions.add(getString2(R.string.uni_inquiry_app_text));
        descriptions.add(getString2(R.string.uni_inquiry_app_text));
        descriptions.add(getString2(R.string.uni_inquiry_app_text));

        setCancelable(true);
        // The adapter keeps a reference to titles rather than a copy, so a clicked position is
        // also an index into titles.
        mListView.setAdapter(new InquiryAdapter(titles));
    }

    public String getString2(int stringId) {
        return getContext().getResources().getString(stringId);
    }

    /**
     * The cancel button reaches this through the binding, and it closes the dialog with dismiss.
     */
    @Override
    @OnClick
    public void cancel() {
        dismiss();
    }

    public class InquiryAdapter extends BaseAdapter {
        public List<String> items;

        public InquiryAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Ids are just positions, so they are not stable if the list changes.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            Context context = viewGroup.getContext();
            String textView = items.get(i);

            // A recycled row is reused, and a new one is inflated only when none is passed.
            // Inflating with attachToRoot false lets the ListView add the row itself while still
            // using the parent's layout params.
            View view = convertView;

            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.list_view_inquiry_item, viewGroup, false);
            }

            // The text is set on every call because a recycled row still shows its previous title.
            TextView nameTextView = view.findViewById(R.id.inquiry_text_view);
            nameTextView.setText(textView);

            return view;
        }
    }
}
