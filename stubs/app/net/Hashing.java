// Plain stand-in for an unidentified library internal named only by dead library code.
package app.net;

public class Hashing {
    public static String digest(String text, String algorithm) { try { byte[] d = java.security.MessageDigest.getInstance(algorithm).digest(text.getBytes()); StringBuilder sb = new StringBuilder(); for (byte b : d) sb.append(String.format("%02x", b)); return sb.toString(); } catch (Exception e) { return null; } }
}
