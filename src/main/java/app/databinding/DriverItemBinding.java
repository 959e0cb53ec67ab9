/*
 * Abstract binding for one driver row: it holds the card, the id text and the first-name text,
 * plus the driver variable that a subclass copies into those texts. inflate is the entry point
 * that builds a row through the data-binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.Driver;

import com.ixnodor.supplychain.R;

public abstract class DriverItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView driverIdText;
    public final TextView firstNameText;
    public Driver driver;

    public abstract void setDriver(Driver driver);

    public DriverItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, TextView driverIdText, TextView firstNameText, TextView driverOptionsText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.driverIdText = driverIdText;
        this.firstNameText = firstNameText;
    }

    public static DriverItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast, so the binding the library creates for driver_item must be a
        // DriverItemBinding, or a ClassCastException is thrown.
        return (DriverItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.driver_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
