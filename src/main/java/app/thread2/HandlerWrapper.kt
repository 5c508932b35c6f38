/*
 * The handler dispatcher that HandlerCompat and RemoveCallbackAction work with: kotlinx-coroutines-android's
 * HandlerContext, which that library keeps internal. Its callers use only the handler it wraps.
 */
package app.thread2

import android.os.Handler

internal class HandlerWrapper(val handler: Handler)
