package listeners;

import android.widget.CompoundButton;

import com.prilenor.dotted.pizza.LoginActivity;

/** LoginActivity's terms check box (kind 1): the sign-in and sign-up buttons work only while it is ticked. */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;
    public final int kind;

    public CheckedChangeHandler(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.binding.signInPhone.setEnabled(isChecked);
        activity.binding.googleBtn.setEnabled(isChecked);
        activity.binding.signupGoogle.setEnabled(isChecked);
        activity.binding.signUpBtn.setEnabled(isChecked);
    }
}
