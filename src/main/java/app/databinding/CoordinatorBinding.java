package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the splash layout, whose root is the coordinator layout.
 */
public abstract class CoordinatorBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorBinding(Object obj, View view, int i, CoordinatorLayout coordinatorLayout2) {
        super(obj, view, i);
        this.coordinatorLayout = coordinatorLayout2;
    }
}
