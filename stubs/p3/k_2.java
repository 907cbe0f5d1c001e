// Stand-in for Firebase Auth's GetTokenResult (not served on Maven Central): a is the token, a() the sign-in provider.
package p3;

public class k_2 {
    public final String a;
    final String provider;

    public k_2(String token, String provider) {
        this.a = token;
        this.provider = provider;
    }

    public String a() {
        return provider;
    }
}
