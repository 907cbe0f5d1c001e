// Stand-in for uCrop's destination file-name helper (com.github.yalantis:ucrop is not served on Maven Central).
package q4;

public final class b_2 {
    public static String c(String name, String extension) {
        return name + extension;
    }
}
