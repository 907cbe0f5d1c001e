// Plain stand-in for OneSignal's in-app message prompt (not served on Maven Central); dead code only.
package com.onesignal.inAppMessages.internal.prompt.impl;

public class d_2 {
}
