/*
 * Holds the login screen's e-mail and password fields, login button and progress bar as final
 * references. A subclass constructor sets them once, after passing the root up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for login_fragment. Both layout variants fill the same four views.
 */
public abstract class LoginBinding extends ViewDataBinding {
    public final TextInputEditText emailEt;
    public final MaterialButton loginButton;
    public final TextInputEditText passwordEt;
    public final ProgressBar progressBar;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; LoginBindingImpl passes 0 because it
     * observes nothing.
     */
    public LoginBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText emailEt, MaterialButton loginButton, TextInputEditText passwordEt, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.emailEt = emailEt;
        this.loginButton = loginButton;
        this.passwordEt = passwordEt;
        this.progressBar = progressBar;
    }
}
