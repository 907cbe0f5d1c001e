// Stand-in for gotev Speech's SpeechRecognitionNotAvailable (net.gotev:speech is not served on Maven Central).
package speech;

public class SpeechUnavailableException extends Exception {
    public SpeechUnavailableException() {
        super("Speech recognition not available");
    }
}
