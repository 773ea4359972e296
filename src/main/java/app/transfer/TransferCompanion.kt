package app.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens a transfer page with the load type in the "loadType" extra. */
open class TransferCompanion(private val target: Class<out Activity>) {
    fun start(loadType: Int, context: Context) {
        context.startActivity(Intent(context, target).putExtra("loadType", loadType))
    }

    fun send(loadType: Int, context: Context) = start(loadType, context)
}
