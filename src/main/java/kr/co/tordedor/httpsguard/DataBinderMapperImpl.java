/*
 * Maps a layout resource id plus an inflated root view to the generated binding for that layout,
 * in two steps. The static layoutIds table turns the resource id into an internal id, and a switch
 * on that id checks the view's tag and then constructs the binding. Nine extra resource ids share
 * internal ids with the primary names, so both names reach the same case and the same tag check.
 * The array overload never builds a binding. collectDependencies supplies the library's
 * base-adapters mapper as this mapper's only dependency.
 */
package kr.co.tordedor.httpsguard;

import app.databinding.ButtonPanelBinding;
import app.databinding.CaptionTextBinding;
import app.databinding.CardTextBinding;
import app.databinding.ContainerBinding;
import databinding.EventViewBindingImpl;
import app.databinding.IndicatorListBinding;
import app.databinding.AppItemBindingImpl;
import app.databinding.SwitchItemBindingImpl;
import databinding.ItemFirewallLineBinding;
import databinding.ItemFirewallSectionBinding;
import app.databinding.ItemTextBinding;
import app.databinding.ListViewBinding;
import databinding.SwitchRegularBindingImpl;
import app.databinding.MainContentBinding;
import app.databinding.MenuButtonBindingImpl;
import app.databinding.PairTextBinding;
import app.databinding.ProgressIndicatorBinding;
import app.databinding.PromotionItemBinding;
import app.databinding.RadioItemBinding;
import app.databinding.RecyclerFrameBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.ActivityFirewallBinding;
import app.databinding.RecyclerListPageBinding;
import app.databinding.RecyclerListSheetBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SwitchTextBinding;
import app.databinding.ToolbarBinding;
import app.databinding.TwoTextBinding;
import app.databinding.WebCardBinding;
import app.databinding.WebViewBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import strings.StringUtils;

/**
 * Maps layout resource ids to their generated bindings. The values 1 to 31 in layoutIds are the
 * case labels in getDataBinder. An entry added to the table needs a matching case, or getDataBinder
 * returns null for that layout. The app's mapper has no BR ids and looks up no layout by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The initial capacity equals the 31 layouts put below. The nine more names of the same
     * layouts still fit, because the array grows.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(31);

    static {
        // Internal ids follow the alphabetical order of the layout names and start at 1. Zero
        // stays unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
        // "not one of these layouts".
        layoutIds.put(R.layout.activity_advanced_setting, 1);
        layoutIds.put(R.layout.activity_app_bar, 2);
        layoutIds.put(R.layout.activity_dns_settings, 3);
        layoutIds.put(R.layout.activity_firewall, 4);
        layoutIds.put(R.layout.activity_firewall_app, 5);
        layoutIds.put(R.layout.activity_licenses, 6);
        layoutIds.put(R.layout.activity_main, 7);
        layoutIds.put(R.layout.activity_menu, 8);
        layoutIds.put(R.layout.activity_notification_settings, 9);
        layoutIds.put(R.layout.ad_item, 10);
        layoutIds.put(R.layout.blank_item, 11);
        layoutIds.put(R.layout.circle_indicator, 12);
        layoutIds.put(R.layout.dialog_version_update, 13);
        layoutIds.put(R.layout.dns_setting_listview_dns_item, 14);
        layoutIds.put(R.layout.event_view, 15);
        layoutIds.put(R.layout.item_firewall, 16);
        layoutIds.put(R.layout.item_firewall_app, 17);
        layoutIds.put(R.layout.item_firewall_line, 18);
        layoutIds.put(R.layout.item_firewall_section, 19);
        layoutIds.put(R.layout.line_item, 20);
        layoutIds.put(R.layout.log_setting_item, 21);
        layoutIds.put(R.layout.menu_button, 22);
        layoutIds.put(R.layout.promotion_badge_view, 23);
        layoutIds.put(R.layout.promotion_bottom_sheet_dialog, 24);
        layoutIds.put(R.layout.promotion_view, 25);
        layoutIds.put(R.layout.section_item, 26);
        layoutIds.put(R.layout.switch_item, 27);
        layoutIds.put(R.layout.title_description_item, 28);
        layoutIds.put(R.layout.title_item, 29);
        layoutIds.put(R.layout.title_value_item, 30);
        // SparseIntArray.put replaces the value for a key that is already present, so if two names
        // here resolve to the same resource id, the later put wins.
        layoutIds.put(R.layout.view_recycler_list, 31);
        // The same layouts under the names that their callers inflate (the names above are
        // resource aliases of these files).
        layoutIds.put(R.layout.indicator_list_base, 5);
        // recycler_list_sheet resolves to 9, so getDataBinder builds RecyclerListSheetBinding. It
        // accepts the view only when its tag is "layout/activity_notification_settings_0", because
        // the tag check uses the primary name of the shared id.
        layoutIds.put(R.layout.recycler_list_sheet, 9);
        // item_menu2 resolves to 10, so it yields ItemTextBinding and needs the tag
        // "layout/ad_item_0".
        layoutIds.put(R.layout.item_menu2, 10);
        // button_panel resolves to 13, so it yields ButtonPanelBinding and needs the tag
        // "layout/dialog_version_update_0".
        layoutIds.put(R.layout.button_panel, 13);
        // switch_regular resolves to 21, so it yields SwitchRegularBindingImpl and needs the tag
        // "layout/log_setting_item_0".
        layoutIds.put(R.layout.switch_regular, 21);
        // card_text resolves to 23, so it yields CardTextBinding and needs the tag
        // "layout/promotion_badge_view_0".
        layoutIds.put(R.layout.card_text, 23);
        // promotion_item resolves to 25, so it yields PromotionItemBinding and needs the tag
        // "layout/promotion_view_0".
        layoutIds.put(R.layout.promotion_item, 25);
        // item_promotion resolves to 28, so it yields TwoTextBinding and needs the tag
        // "layout/title_description_item_0".
        layoutIds.put(R.layout.item_promotion, 28);
        // item_pair_text resolves to 30, so it yields PairTextBinding and needs the tag
        // "layout/title_value_item_0".
        layoutIds.put(R.layout.item_pair_text, 30);
    }

    /**
     * Returns a new list on each call holding one mapper, the data binding library's base-adapters
     * mapper, so the library can consult it alongside this one. The initial capacity of 1 matches
     * that single entry.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Resolves a binding for one root view. Trace: layoutId = R.layout.button_panel gives internal
     * id 13, the view's tag must equal "layout/dialog_version_update_0", and a ButtonPanelBinding
     * is built on the view. An unmapped id returns null before the view is touched. A mapped id
     * with a null tag throws RuntimeException. Any other tag throws IllegalArgumentException
     * quoting the received value.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // get returns 0 for an id absent from the table, which the next check turns into null; the
        // <= 0 test also rejects any negative value.
        int internalId = layoutIds.get(layoutId);
        if (internalId <= 0) {
            return null;
        }
        // The null-tag check runs only after the id is known to be mapped, so views of layouts
        // outside the table never reach this exception.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case calls equals on the string literal, so a tag that is not a String, or a string
        // with another suffix, falls through to that case's IllegalArgumentException rather than a
        // ClassCastException.
        switch (internalId) {
            case 1:
                if ("layout/activity_advanced_setting_0".equals(view.getTag())) {
                    return new RecyclerListBinding(view);
                }
                // The message names the primary layout name even when the caller inflated an alias
                // that shares this id.
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_advanced_setting is invalid. Received: ", view.getTag()));
            case 2:
                if ("layout/activity_app_bar_0".equals(view.getTag())) {
                    return new ToolbarBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_app_bar is invalid. Received: ", view.getTag()));
            case 3:
                if ("layout/activity_dns_settings_0".equals(view.getTag())) {
                    return new ListViewBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_dns_settings is invalid. Received: ", view.getTag()));
            case 4:
                if ("layout/activity_firewall_0".equals(view.getTag())) {
                    return new ActivityFirewallBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_firewall is invalid. Received: ", view.getTag()));
            case 5:
                if ("layout/activity_firewall_app_0".equals(view.getTag())) {
                    return new IndicatorListBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_firewall_app is invalid. Received: ", view.getTag()));
            case 6:
                if ("layout/activity_licenses_0".equals(view.getTag())) {
                    return new WebViewBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_licenses is invalid. Received: ", view.getTag()));
            case 7:
                if ("layout/activity_main_0".equals(view.getTag())) {
                    return new MainContentBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_main is invalid. Received: ", view.getTag()));
            case 8:
                if ("layout/activity_menu_0".equals(view.getTag())) {
                    return new RecyclerListPageBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_menu is invalid. Received: ", view.getTag()));
            case 9:
                if ("layout/activity_notification_settings_0".equals(view.getTag())) {
                    return new RecyclerListSheetBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_notification_settings is invalid. Received: ", view.getTag()));
            case 10:
                if ("layout/ad_item_0".equals(view.getTag())) {
                    return new ItemTextBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for ad_item is invalid. Received: ", view.getTag()));
            case 11:
                if ("layout/blank_item_0".equals(view.getTag())) {
                    return new ContainerBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for blank_item is invalid. Received: ", view.getTag()));
            case 12:
                if ("layout/circle_indicator_0".equals(view.getTag())) {
                    return new ProgressIndicatorBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for circle_indicator is invalid. Received: ", view.getTag()));
            case 13:
                if ("layout/dialog_version_update_0".equals(view.getTag())) {
                    return new ButtonPanelBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_version_update is invalid. Received: ", view.getTag()));
            case 14:
                if ("layout/dns_setting_listview_dns_item_0".equals(view.getTag())) {
                    return new RadioItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dns_setting_listview_dns_item is invalid. Received: ", view.getTag()));
            case 15:
                if ("layout/event_view_0".equals(view.getTag())) {
                    return new EventViewBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for event_view is invalid. Received: ", view.getTag()));
            case 16:
                if ("layout/item_firewall_0".equals(view.getTag())) {
                    return new SwitchItemBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_firewall is invalid. Received: ", view.getTag()));
            case 17:
                if ("layout/item_firewall_app_0".equals(view.getTag())) {
                    return new AppItemBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_firewall_app is invalid. Received: ", view.getTag()));
            case 18:
                if ("layout/item_firewall_line_0".equals(view.getTag())) {
                    return new ItemFirewallLineBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_firewall_line is invalid. Received: ", view.getTag()));
            case 19:
                if ("layout/item_firewall_section_0".equals(view.getTag())) {
                    return new ItemFirewallSectionBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_firewall_section is invalid. Received: ", view.getTag()));
            // Case 20 builds the same ItemFirewallLineBinding as case 18. The two ids stay
            // separate so that each checks its own tag, "layout/line_item_0" here.
            case 20:
                if ("layout/line_item_0".equals(view.getTag())) {
                    return new ItemFirewallLineBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for line_item is invalid. Received: ", view.getTag()));
            case 21:
                if ("layout/log_setting_item_0".equals(view.getTag())) {
                    return new SwitchRegularBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for log_setting_item is invalid. Received: ", view.getTag()));
            case 22:
                if ("layout/menu_button_0".equals(view.getTag())) {
                    return new MenuButtonBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for menu_button is invalid. Received: ", view.getTag()));
            case 23:
                if ("layout/promotion_badge_view_0".equals(view.getTag())) {
                    return new CardTextBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for promotion_badge_view is invalid. Received: ", view.getTag()));
            case 24:
                if ("layout/promotion_bottom_sheet_dialog_0".equals(view.getTag())) {
                    return new WebCardBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for promotion_bottom_sheet_dialog is invalid. Received: ", view.getTag()));
            case 25:
                if ("layout/promotion_view_0".equals(view.getTag())) {
                    return new PromotionItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for promotion_view is invalid. Received: ", view.getTag()));
            case 26:
                if ("layout/section_item_0".equals(view.getTag())) {
                    return new SingleTextBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for section_item is invalid. Received: ", view.getTag()));
            case 27:
                if ("layout/switch_item_0".equals(view.getTag())) {
                    return new SwitchTextBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for switch_item is invalid. Received: ", view.getTag()));
            case 28:
                if ("layout/title_description_item_0".equals(view.getTag())) {
                    return new TwoTextBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for title_description_item is invalid. Received: ", view.getTag()));
            case 29:
                if ("layout/title_item_0".equals(view.getTag())) {
                    return new CaptionTextBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for title_item is invalid. Received: ", view.getTag()));
            case 30:
                if ("layout/title_value_item_0".equals(view.getTag())) {
                    return new PairTextBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for title_value_item is invalid. Received: ", view.getTag()));
            case 31:
                if ("layout/view_recycler_list_0".equals(view.getTag())) {
                    return new RecyclerFrameBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for view_recycler_list is invalid. Received: ", view.getTag()));
            default:
                return null;
        }
    }

    /**
     * Multi-view overload that never constructs a binding. An empty array or an unmapped id gives
     * null. A mapped id gives null when the first view has a tag and throws RuntimeException when
     * it has none. Views after the first are not read, and a null array throws
     * NullPointerException at the length read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int layoutId) {
        if (viewArr.length == 0) {
            return null;
        }
        int internalId = layoutIds.get(layoutId);
        // Index 0 exists here because the empty array was already turned away above.
        if (internalId <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Every tag string maps to 0, the same value layoutIds reserves for "not one of these
     * layouts".
     */
    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public final String convertBrIdToString(int id) {
        return null;
    }
}
