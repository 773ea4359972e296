package common

import app.di2.ModuleDefinition
import org.koin.dsl.module

/** The modules of app.di2 (network, database, login and the start's own), as one module. */
object CommonModules {
    @JvmField
    val commonModule = module(moduleDeclaration = ModuleDefinition.networkModule)
}
