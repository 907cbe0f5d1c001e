// Stand-in for gotev Speech's GoogleVoiceTypingDisabledException (net.gotev:speech is not served on Maven Central).
package speech;

public class VoiceTypingDisabledException extends Exception {
}
