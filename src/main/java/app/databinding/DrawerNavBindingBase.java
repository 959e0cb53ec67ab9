package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Carries the same three final view fields as DrawerNavBinding. It is a separate type, so a
 * binding of one cannot be used where the other is expected.
 */
public abstract class DrawerNavBindingBase extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final Toolbar toolbar;

    public DrawerNavBindingBase(Object obj, View view, int i, DrawerLayout drawerLayout2, NavigationView navigationView2, Toolbar toolbar2) {
        super(obj, view, i);
        this.drawerLayout = drawerLayout2;
        this.navigationView = navigationView2;
        this.toolbar = toolbar2;
    }
}
