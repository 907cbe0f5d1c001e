// Plain stand-in for uCrop's TransformImageListener (com.github.yalantis:ucrop is not served on Maven Central).
package crop;

public interface TransformListener {
}
