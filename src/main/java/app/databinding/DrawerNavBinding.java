/*
 * Abstract holder for a drawer layout's three views: the DrawerLayout, its NavigationView and its
 * Toolbar. A concrete binding passes them in once as final fields, and this class adds no binding
 * logic of its own to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerNavBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final Toolbar toolbar;

    public DrawerNavBinding(Object bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout, NavigationView navigationView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }
}
