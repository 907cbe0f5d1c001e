package binding;

import android.view.View;

/** View binding of LoginActivity, with the short names LoginClickListener uses for the same views. */
public final class LoginBinding {
    public final View root, backBtn, signInPhone, backLogin, googleBtn, signupGoogle, signUpBtn, signinPass, forgotPass,
            termsAndCondition, privacyPolicy, checkbox, ccp, countryCodePicker, n, o, p,
            phoneInputLayout, etPhone, q, signupForm, e, loginForm, f;

    public LoginBinding(View root, View backBtn, View signInPhone, View backLogin, View googleBtn, View signupGoogle,
            View signUpBtn, View signinPass, View forgotPass, View termsAndCondition, View privacyPolicy, View checkbox,
            View ccp, View emailInput, View passwordInput, View phoneInputLayout, View etPhone, View signupForm,
            View loginForm) {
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
        this.ccp = countryCodePicker = n = ccp;
        o = emailInput;
        p = passwordInput;
        this.phoneInputLayout = phoneInputLayout;
        this.etPhone = q = etPhone;
        this.signupForm = e = signupForm;
        this.loginForm = f = loginForm;
    }
}
