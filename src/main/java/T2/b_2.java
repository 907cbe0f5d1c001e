package T2;

import android.widget.CompoundButton;

import com.prilenor.dotted.pizza.SignupActivity;

/** SignupActivity's terms check box (kind 2): the sign-up button works only while it is ticked. */
public final class b_2 implements CompoundButton.OnCheckedChangeListener {
    public final SignupActivity activity;
    public final int kind;

    public b_2(SignupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.binding.b.setEnabled(isChecked);
    }
}
