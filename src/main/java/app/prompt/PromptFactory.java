/*
 * Single-method interface that builds a d_2 from a given name.
 */
package app.prompt;

import com.onesignal.inAppMessages.internal.prompt.impl.d_2;

public interface PromptFactory {
    d_2 createPrompt(final String name);
}
