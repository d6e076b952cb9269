/*
 * Two Uri checks, and runCatchingIn, which switches to the given context, runs the block and
 * returns its value or its exception as a Result.
 */
package app.util

import android.content.ContentResolver
import android.net.Uri
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Uri checks and a runCatching that runs its block in a given coroutine context.
 */
fun Uri?.isNotNullOrEmpty(): Boolean = this != null && this != Uri.EMPTY

/**
 * A Uri without a scheme gives false.
 */
fun Uri.isContentUri(): Boolean = scheme == ContentResolver.SCHEME_CONTENT

suspend fun <T> runCatchingIn(context: CoroutineContext, block: suspend () -> T): Result<T> =
    withContext(context) { runCatching { block() } }
