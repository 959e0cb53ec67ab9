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

    public abstract void setShift(Event shift2);

    public ShiftItemBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.endText = textView;
        this.startText = textView2;
        this.titleText = textView3;
    }

    public static ShiftItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ShiftItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shift_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
