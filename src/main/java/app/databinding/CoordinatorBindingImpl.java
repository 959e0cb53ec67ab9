package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public class CoordinatorBindingImpl extends CoordinatorBinding {
    /**
     * Starts at -1 so every bit reads dirty. The constructor then narrows it to 1, which keeps e()
     * true until the first execution.
     */
    public long mDirtyFlags = -1;

    public CoordinatorBindingImpl(e.k.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0, (CoordinatorLayout) ViewDataBinding.i(bindingComponent, root, 1, null)[0]);

        coordinatorLayout.setTag(null);
        root.setTag(e.k.i.a.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1;
        }
        k();
    }

    @Override
    public void c() {
        synchronized (this) {
            // This layout has no bound values, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
