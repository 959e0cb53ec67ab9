/*
 * Abstract binding that exposes a layout's MapView as a final field, set once by a concrete
 * subclass; it adds no binding behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapBindingBase extends ViewDataBinding {
    public final MapView mapView;

    public MapBindingBase(Object bindingComponent, View root, int localFieldCount, MapView mapView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.mapView = mapView;
    }
}
