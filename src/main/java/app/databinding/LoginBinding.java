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

    public LoginBinding(Object obj, View view, int i, TextInputEditText textInputEditText, MaterialButton materialButton, TextInputEditText textInputEditText2, ProgressBar progressBar2) {
        super(obj, view, i);
        this.emailEt = textInputEditText;
        this.loginButton = materialButton;
        this.passwordEt = textInputEditText2;
        this.progressBar = progressBar2;
    }
}
