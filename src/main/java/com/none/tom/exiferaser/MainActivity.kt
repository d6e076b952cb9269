/*
 * Starts the navigation graph with the launching intent's extras as arguments, adding any shared
 * image uris under one key so the start destination sees both in one Bundle.
 */
package com.none.tom.exiferaser

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.navigation.fragment.NavHostFragment

/**
 * Hosts the app's navigation graph. Images shared with the app and the app shortcuts reach the
 * main screen as its arguments.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Extras from an app shortcut or any other launcher pass through unchanged; without extras
        // the arguments start empty.
        val args = intent.extras ?: Bundle()
        val shared = when (intent.action) {
            // A single share gives a list of one uri, or an empty list when the stream extra is
            // missing.
            Intent.ACTION_SEND -> listOfNotNull(IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java))
            Intent.ACTION_SEND_MULTIPLE -> IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java).orEmpty()
            else -> null
        }
        // Other actions give null and add no key, so the argument is present only for shares,
        // possibly as an empty array.
        if (shared != null) args.putParcelableArray("nav_arg_image_selection", shared.toTypedArray())
        val host = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // The arguments go to the graph's start destination.
        host.navController.setGraph(R.navigation.nav_graph, args)
    }
}
