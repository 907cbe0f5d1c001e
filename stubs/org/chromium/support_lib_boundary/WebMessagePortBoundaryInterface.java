// Plain stand-in for an AndroidX internal named only by dead library code.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
