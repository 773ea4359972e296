package di

import app.transfer2.TransferState
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** EditModeViewModel's injection (index 21): the transfer state; the view model never reads it. */
class DependencyProvider(private val owner: KoinComponent, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = owner.get<TransferState>()
}
