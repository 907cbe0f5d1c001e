// Stand-in for Play services base's TaskApiCall.Builder (not served on Maven Central).
package calls;

import api.ApiClient;

public final class ApiCallBuilder {
    public Runner runner;
    public int methodKey;

    public interface Runner {
        Object run(ApiClient client) throws Exception;
    }

    public static final class Call {
        public final Runner runner;
        public final int methodKey;

        Call(Runner runner, int methodKey) {
            this.runner = runner;
            this.methodKey = methodKey;
        }
    }

    public static ApiCallBuilder builder() {
        return new ApiCallBuilder();
    }

    public Call build() {
        if (runner == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return new Call(runner, methodKey);
    }
}
