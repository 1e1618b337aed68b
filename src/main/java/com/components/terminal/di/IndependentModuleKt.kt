/*
 * Declares TerminalExecutor, Terminal and TerminalLogger as Koin singletons. singleOf fills each
 * constructor's parameters from the graph when an instance is first requested.
 */
package com.components.terminal.di

import com.components.terminal.Terminal
import com.components.terminal.actions.TerminalExecutor
import com.components.terminal.core.TerminalLogger
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val independentRootModule = module {
  singleOf(::TerminalExecutor)
  singleOf(::Terminal)
  singleOf(::TerminalLogger)
}
