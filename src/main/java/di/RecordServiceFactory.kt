package di

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import repository.UserRepository

/** RecordViewModel's injection (index 24): the repository of the transfer records. */
class RecordServiceFactory(private val owner: KoinComponent, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = owner.get<UserRepository>()
}
