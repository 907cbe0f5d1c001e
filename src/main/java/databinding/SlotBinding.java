package databinding;

import android.view.View;

/**
 * View binding shared by SignupActivity and OtpActivity; each screen fills the slots with its own views.
 * Signup: a, c links, b sign-up button, d terms box, e email, f name, g password.
 * Otp: a countdown text, b back, c verify, d PIN view, e resend hint, f phone number, g resend text.
 */
public final class SlotBinding {
    /**
     * The slots are mutable and stay null until a screen assigns them.
     */
    public View a, b, c, d, e, f, g;
}
