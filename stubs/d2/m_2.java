// Stand-in for Play Core's InstallException (Play Core in-app update is not served on Maven Central).
package d2;

public final class m_2 extends Exception {
    public final int errorCode;

    public m_2(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
