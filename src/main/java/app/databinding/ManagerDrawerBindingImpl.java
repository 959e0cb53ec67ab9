/*
 * Concrete binding for a drawer layout with no variables, built on DrawerNavBindingBase.
 * mapBindings finds the root DrawerLayout and, by id, the toolbar and the navigation view, which
 * go into the base class's final fields. A single dirty bit is all the state it keeps: the
 * constructor and invalidateAll set it, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixnodor.supplychain.R;
import com.google.android.material.navigation.NavigationView;

public class ManagerDrawerBindingImpl extends DrawerNavBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nav_view, 2);
    }
    /**
     * Starts at -1 so the flag reads dirty while the object is built; the constructor then sets it
     * to 1.
     */
    public long mDirtyFlags = -1l;

    public ManagerDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views found in the inflated layout.
    private ManagerDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slots come from the id table above: 2 is the navigation view and 1 the toolbar, the
        // reverse of the argument order.
        super(bindingComponent, root, 0, (DrawerLayout) mapBindings[0], (NavigationView) mapBindings[2], (Toolbar) mapBindings[1]);

        drawerLayout.setTag(null);
        // Stores this binding in the root's tag under the library's dataBinding id, where the
        // library looks to find a view's binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
