package app.intent

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

abstract class IntentContract<I, O> {
    /**
     * Create an intent for the given input.
     *
     * @param context Context
     * @param input Typed input to convert to the [Intent]
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Convert a result code and result intent to [O]
     *
     * @param resultCode The integer result code.
     * @param intent an Intent, which can return result data to the caller.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O?

    /**
     * An optional method that can be used by callers to get a result without launching the flow.
     *
     * @param context The context that should be used to check if result can be provided synchronously.
     * @param input The input necessary to provide the result synchronously
     *
     * @return A [SynchronousResult] holding the [O], or null; this default returns null
     *
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O?>? = null
}
