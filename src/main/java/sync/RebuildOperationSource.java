/*
 * Declares a lookup of rebuild operations by uid and package name.
 */
package sync;

import operations.RebuildOperation;

import java.util.List;

public interface RebuildOperationSource {

    List<RebuildOperation> getRebuildOperationsIfCurrentUser(String uid, String packageName);
}
