// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package w2;

public class m_2 {
    public com.google.android.gms.internal.ads.Cl l;
}
