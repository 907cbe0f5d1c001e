/*
 * Abstract subclass of SupportBase that adds no members, so all behaviour is inherited.
 */
package app.ads.offline;

import app.support.SupportBase;

public abstract class OfflineNotificationBase extends SupportBase {
}
