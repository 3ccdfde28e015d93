/*
 * Binds the login screen to a LoginViewModel's state LiveData using dirty bit 1 for a state
 * change, 2 for a new view model and 4 for invalidateAll. executeBindings reads LoginViewState
 * once and switches between the phone form and the code form depending on whether a verification
 * id is present, moving focus into whichever one appears. It also drives the enabled state of the
 * two buttons, the progress view and the code text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.selrovex.android.R;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.BaseViewModel;
import io.dorvodex.app.ui.auth.login.LoginViewModel;
import io.dorvodex.app.ui.auth.login.LoginViewState;
import io.dorvodex.core.ui.widget.CircularRunningView;

public final class LoginBindingImpl extends LoginBindingBase {

    /**
     * Progress view from slot 6, kept in this class rather than the base and shown according to
     * the state's running flag.
     */
    public final CircularRunningView runningView;
    public static final SparseIntArray viewIndexes;

    static {
        // Ids for slots 7 to 17; slots 0 to 6 are filled by mapBindings without this table.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.login_title, 7);
        viewIndexes.put(R.id.login_subtitle, 8);
        viewIndexes.put(R.id.login_phone, 9);
        viewIndexes.put(R.id.login_phone_input, 10);
        viewIndexes.put(R.id.login_terms_accept, 11);
        viewIndexes.put(R.id.login_terms_text, 12);
        viewIndexes.put(R.id.verify_title, 13);
        viewIndexes.put(R.id.verify_subtitle, 14);
        viewIndexes.put(R.id.verify_phone, 15);
        viewIndexes.put(R.id.verify_text, 16);
        viewIndexes.put(R.id.login_picture, 17);
    }

    public long dirtyFlags = -1L;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: 0 to 6 plus the eleven ids above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIndexes);
        LinearLayoutCompat containerLayout = (LinearLayoutCompat) bindings[1];
        MaterialButton loginButton = (MaterialButton) bindings[2];
        TextInputLayout loginPhone = (TextInputLayout) bindings[9];
        TextInputEditText loginPhoneInput = (TextInputEditText) bindings[10];
        AppCompatImageView loginPicture = (AppCompatImageView) bindings[17];
        MaterialTextView loginSubtitle = (MaterialTextView) bindings[8];
        CheckBox loginTermsAccept = (CheckBox) bindings[11];
        TextView loginTermsText = (TextView) bindings[12];
        MaterialTextView loginTitle = (MaterialTextView) bindings[7];
        LinearLayoutCompat verifyLayout = (LinearLayoutCompat) bindings[3];
        MaterialButton verifyPhone = (MaterialButton) bindings[5];
        TextInputLayout verifyPhoneLayout = (TextInputLayout) bindings[15];
        TextInputEditText verifyText = (TextInputEditText) bindings[4];
        MaterialTextView verifySubtitle = (MaterialTextView) bindings[14];
        TextView verifyTextView = (TextView) bindings[16];
        MaterialTextView verifyTitle = (MaterialTextView) bindings[13];
        // Slot 5 becomes the base class's verifyButton, slot 4 its codeInput and slot 16 its
        // verifyText.
        super(bindingComponent, root, containerLayout, loginButton, loginPhoneInput, loginTermsAccept, loginTermsText, verifyLayout, verifyPhone, verifyText, verifyTextView);
        this.containerLayout.setTag(null);
        this.loginButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        CircularRunningView loginRunningView = (CircularRunningView) bindings[6];
        this.runningView = loginRunningView;
        loginRunningView.setTag(null);
        this.verifyLayout.setTag(null);
        this.verifyButton.setTag(null);
        this.codeInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the state LiveData; fieldId 0 marks bit 1 and returns true to request a
        // rebind.
        if (localFieldId == 0) {
            LiveData<?> stateLiveData0 = (LiveData<?>) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void setViewModel(LoginViewModel viewModel) {
        // Bit 2 makes the next pass re-read state from the new, possibly null, view model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Read and clear under the lock, so a change that arrives during binding schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        long flags = dirtyFlags & 7L;
        String code = null;
        LoginViewState value = null;
        boolean loginEnable = false;
        boolean verifyEnable = false;
        boolean showProgress = false;
        if (flags != 0L) {
            LiveData state = null;
            if (viewModel != null) {
                state = viewModel.stateLiveData;
            }
            // Re-registers slot 0 with the current LiveData on each pass so a new view model's
            // state is observed.
            updateLiveDataRegistration(0, state);
            // value stays null when there is no view model or state yet; the bindings below then
            // treat it as having no verification id.
            value = state != null ? (LoginViewState) state.getValue() : null;
            // The enable flags, the running flag and the code come straight from the state; with a
            // null state both buttons get false, the progress flag is false and the code text is
            // set to null.
            if (value != null) {
                code = value.getCode();
                showProgress = value.isRunning();
                verifyEnable = value.getValidCode();
                loginEnable = value.getCanLogin();
            }
        }
        if (flags != 0L) {
            View view = this.containerLayout;
            Intrinsics.checkNotNullParameter(view, "view");
            // A null state at this point has no verification id, so the login form shows.
            String verificationId = value != null ? value.getVerificationId() : null;
            // Visibility 0 is VISIBLE and 8 is GONE; the form changes only when its current
            // visibility disagrees with verificationId == null, so focus is requested only on the
            // transition. Example: an id arrives while the form is visible, true != false, so it
            // goes GONE with no focus request.
            if (view.getVisibility() == 0 != (verificationId == null)) {
                boolean toVisible = verificationId == null;
                view.setVisibility(toVisible ? 0 : 8);
                if (toVisible) {
                    int direction = View.FOCUS_DOWN;
                    view.requestFocus(direction);
                }
            }
            this.loginButton.setEnabled(loginEnable);
            util.ArrayHelper.setVisible(this.runningView, showProgress);
            View layout = this.verifyLayout;
            Intrinsics.checkNotNullParameter(layout, "view");
            // Mirror of the form check: the code layout shows when verificationId is non-null.
            // Example: with an id set and the layout GONE, false != true, so it becomes VISIBLE
            // and requestFocus(FOCUS_DOWN) moves focus into it.
            if (layout.getVisibility() == 0 != (verificationId != null)) {
                boolean toVisible = verificationId != null;
                layout.setVisibility(toVisible ? 0 : 8);
                if (toVisible) {
                    int direction = View.FOCUS_DOWN;
                    layout.requestFocus(direction);
                }
            }
            // Enabled and focusable follow the same flag, so a disabled verify button also drops
            // out of the focus order.
            this.verifyButton.setEnabled(verifyEnable);
            this.verifyButton.setFocusable(verifyEnable);
            // Pushes the state's code into codeInput on every pass; a null code empties the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, code);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is set only here and lies inside the 7 mask, so the constructor's call binds every
            // view once.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
