package app.profile

import android.content.Context
import android.content.Intent

/**
 * Describes how to build an [Intent] from an input and how to read the result
 * that comes back.
 */
abstract class ActivityResultContract {

    /**
     * Builds the intent that starts the activity for the given input.
     */
    abstract fun createIntent(context: Context, input: Any): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): Any

    /**
     * Returns null by default, meaning the result must come from launching the intent.
     */
    open fun createSynchronousResult(context: Context, input: Any?): ResultDispatcher? = null
}
