/*
 * Wraps each record collector in a coroutine body that only calls its collect; Java reaches these
 * as RecordCollectors.block.
 */
@file:JvmName("RecordCollectors")

package app.transfer.data

import kotlinx.coroutines.CoroutineScope

/** A record page's collectors as the coroutine bodies RecordFragmentLauncher launches. */
fun block(collector: RecordListCollector): suspend CoroutineScope.() -> Unit = { collector.collect() }

/**
 * These overloads are chosen by the argument's static type.
 */
fun block(collector: RecordSourceCollector): suspend CoroutineScope.() -> Unit = { collector.collect() }

fun block(collector: RecordCountObserver): suspend CoroutineScope.() -> Unit = { collector.collect() }

fun block(collector: RecordSourceObserver): suspend CoroutineScope.() -> Unit = { collector.collect() }
