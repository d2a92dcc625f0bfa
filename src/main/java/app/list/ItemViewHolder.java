package app.list;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a row view together with the binding it was inflated with.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final e_2 binding;

    public ItemViewHolder(View itemView, ViewDataBinding binding) {
        super(itemView);
        // Every binding of the app is an e_2.
        this.binding = (e_2) binding;
    }
}
