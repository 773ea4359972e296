package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** The flow that Flow.catch makes of [upstream] and [action], under the name NetworkErrors gives it. */
class WrappedFlow<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) :
    Flow<T> by upstream.catch(action)
