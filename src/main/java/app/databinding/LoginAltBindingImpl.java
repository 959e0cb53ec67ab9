package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * For layout-sw600dp/login_fragment, whose fields sit in a centred column inside the root. Its
 * views carry the same ids as layout/login_fragment, so it binds them as LoginBindingImpl does.
 */
public class LoginAltBindingImpl extends LoginBindingImpl {

    public LoginAltBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
