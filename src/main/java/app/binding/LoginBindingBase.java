/*
 * Abstract base for the login screen binding, holding the phone-entry views, the verification-code
 * views and the LoginViewModel; the views are assigned once from the subclass constructor. Passing
 * 1 to ViewDataBinding reserves one observed slot, which the subclass uses for the view model's
 * state LiveData. setViewModel is left to the subclass so it can mark its dirty flags and request
 * a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import io.dorvodex.app.ui.auth.login.LoginViewModel;

public abstract class LoginBindingBase extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

    public final LinearLayoutCompat containerLayout;
    public final MaterialButton loginButton;
    public final TextInputEditText phoneInput;
    public final CheckBox termsCheckBox;
    public final TextView termsText;
    public final LinearLayoutCompat verifyLayout;
    public final MaterialButton verifyButton;
    public final TextInputEditText codeInput;
    public final TextView verifyText;
    /**
     * Not final: it is replaced through setViewModel and read by the subclass on each
     * executeBindings.
     */
    public LoginViewModel viewModel;

    public LoginBindingBase(Object component, View root, LinearLayoutCompat containerLayout, MaterialButton loginButton, TextInputEditText phoneInput, CheckBox termsCheckBox, TextView termsText, LinearLayoutCompat verifyLayout, MaterialButton verifyButton, TextInputEditText codeInput, TextView verifyText) {
        super(component, root, 1);
        this.containerLayout = containerLayout;
        this.loginButton = loginButton;
        this.phoneInput = phoneInput;
        this.termsCheckBox = termsCheckBox;
        this.termsText = termsText;
        this.verifyLayout = verifyLayout;
        this.verifyButton = verifyButton;
        this.codeInput = codeInput;
        this.verifyText = verifyText;
    }

    public static final int layoutVersion = 0;

    public abstract void setViewModel(LoginViewModel viewModel);
}
