/*
 * Keeps the RecyclerView passed by a subclass as a final field, after calling the base constructor
 * with null and 0.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends AppViewDataBinding {
    
    public final RecyclerView recyclerView;
    
    public RecyclerBaseBinding(View root, RecyclerView recyclerView) {
        super(null, root, 0);
        this.recyclerView = recyclerView;
    }
}
