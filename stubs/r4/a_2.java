// Plain stand-in for CountryCodePicker's CCPCountry under its R8 name (com.hbb20:ccp keeps its fields
// package-private); dead code only: k is the name code.
package r4;

public final class a_2 {
    public final String k;

    public a_2(String nameCode) {
        this.k = nameCode;
    }
}
