/*
 * Abstract binding of a shift row: title, start and end text views, the current Event and an
 * inflate helper for shift_item. The subclass's setShift stores the event and schedules all three
 * texts to be rewritten from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.Event;

import com.ixnodor.supplychain.R;

/**
 * Binding for one shift row. Setting a shift fills the title, start and end texts.
 */
public abstract class ShiftItemBinding extends ViewDataBinding {
    public final TextView endText;
    public final TextView startText;
    public final TextView titleText;
    public Event shift;

    public abstract void setShift(Event shift);

    /**
     * Text views arrive in alphabetical order (end, start, title), and ShiftItemBindingImpl passes
     * slots 3, 2, 1 to match.
     */
    public ShiftItemBinding(Object bindingComponent, View root, int localFieldCount, TextView endText, TextView startText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.endText = endText;
        this.startText = startText;
        this.titleText = titleText;
    }

    public static ShiftItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast relies on the mapper returning a ShiftItemBinding for shift_item.
        return (ShiftItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shift_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
