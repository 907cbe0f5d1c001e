// Stand-in for Google Mobile Ads' executors (play-services-ads is not served on Maven Central).
package L1;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
