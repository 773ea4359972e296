package tasks

import app.transfer.KoinDependencyProvider
import org.koin.core.component.KoinComponent

/** The receiving page's Koin lookups, as [KoinDependencyProvider] by the same index (6 the Wi-Fi Direct manager, 7 the transfer state). */
class ReceiveDependencyInitializer(component: KoinComponent, index: Int) : () -> Any? by KoinDependencyProvider(component, index)
