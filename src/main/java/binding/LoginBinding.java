package binding;

import android.view.View;

/** View binding of LoginActivity. */
public final class LoginBinding {
    /**
     * All nineteen fields are final Views, so callers cast to the widget type they need.
     */
    public final View root, backBtn, signInPhone, backLogin, googleBtn, signupGoogle, signUpBtn, signinPass, forgotPass,
            termsAndCondition, privacyPolicy, checkbox, countryCodePicker, emailInput, passwordInput,
            phoneInputLayout, etPhone, signupForm, loginForm;

    /**
     * Nineteen parameters share one type, so a swapped pair compiles and fails only at runtime.
     * Pass views in the order the fields are declared, which matches this list.
     */
    public LoginBinding(View root, View backBtn, View signInPhone, View backLogin, View googleBtn, View signupGoogle,
            View signUpBtn, View signinPass, View forgotPass, View termsAndCondition, View privacyPolicy, View checkbox,
            View countryCodePicker, View emailInput, View passwordInput, View phoneInputLayout, View etPhone,
            View signupForm, View loginForm) {
        this.root = root;
        this.backBtn = backBtn;
        this.signInPhone = signInPhone;
        this.backLogin = backLogin;
        this.googleBtn = googleBtn;
        this.signupGoogle = signupGoogle;
        this.signUpBtn = signUpBtn;
        this.signinPass = signinPass;
        this.forgotPass = forgotPass;
        this.termsAndCondition = termsAndCondition;
        this.privacyPolicy = privacyPolicy;
        this.checkbox = checkbox;
        this.countryCodePicker = countryCodePicker;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.phoneInputLayout = phoneInputLayout;
        this.etPhone = etPhone;
        this.signupForm = signupForm;
        this.loginForm = loginForm;
    }
}
