package listeners;

import android.widget.CompoundButton;

import com.prilenor.dotted.pizza.LoginActivity;
import com.prilenor.dotted.pizza.SignupActivity;

/**
 * The terms check boxes: the buttons work only while the box is ticked.
 * Kind 1: LoginActivity's sign-in and sign-up buttons. Kind 2: SignupActivity's sign-up button.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final Object activity;
    public final int kind;

    public CheckedChangeHandler(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Kind 2 enables only slot b, the sign-up button; every other kind is treated as the login
        // screen.
        if (kind == 2) {
            ((SignupActivity) activity).binding.b.setEnabled(isChecked);
            return;
        }
        LoginActivity login = (LoginActivity) activity;
        // All four login buttons follow the box together, so unticking it disables each of them.
        login.binding.signInPhone.setEnabled(isChecked);
        login.binding.googleBtn.setEnabled(isChecked);
        login.binding.signupGoogle.setEnabled(isChecked);
        login.binding.signUpBtn.setEnabled(isChecked);
    }
}
