// Plain stand-in for a Play Core internal (Play Core in-app update is not served on Maven Central); dead code only.
package h3;

import f.a_2;

public final class f_2 {
    public a_2 k;
}
