/*
 * Abstract holder that keeps a drawer layout's DrawerLayout, NavigationView and Toolbar as final
 * fields, set once by a concrete subclass's constructor; all binding behaviour comes from
 * ViewDataBinding and that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerNavBindingBase extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final Toolbar toolbar;

    public DrawerNavBindingBase(Object bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout, NavigationView navigationView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }
}
