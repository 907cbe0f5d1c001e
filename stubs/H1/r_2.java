// Stand-in for Google Mobile Ads' client flag reader (play-services-ads is not served on Maven Central); flags off.
package H1;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final r_2 c = this;

    public Object a(Object flag) {
        return Boolean.FALSE;
    }
}
