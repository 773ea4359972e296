package providers

import app.transfer2.TransferState
import org.koin.java.KoinJavaComponent

/** ImportDetailActivity's lazy model (index 5): the transfer state, whose received list the screen shows. */
class ActionProvider(private val owner: Any, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = KoinJavaComponent.get(TransferState::class.java)
}
