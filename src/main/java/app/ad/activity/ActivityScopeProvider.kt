package app.ad.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import app.ui.viewmodel.DefaultFactoryGetter
import com.bumptech.glide.d_2
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.ScopeHandlerViewModel
import org.koin.core.qualifier.TypeQualifier

/**
 * Provides the activity's ViewModelStore or its Koin scope based on [kind].
 * 2 = scope kept in a [ScopeHandlerViewModel], created on first use;
 * 3 = existing scope, or a new one bound to the activity's lifecycle;
 * any other value = the activity's viewModelStore.
 */
internal class ActivityScopeProvider(
    private val kind: Int,
    private val activity: ComponentActivity
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        2, 3 -> run {
            // Kinds 2 and 3 throw IllegalStateException unless the activity implements
            // AndroidScopeComponent.
            check(activity is AndroidScopeComponent) { "Activity should implement AndroidScopeComponent" }

            if (kind == 2) {
                // Kind 4 falls to the else branch, so the holder lives in this activity's
                // viewModelStore and outlives configuration changes.
                @Suppress("UNCHECKED_CAST")
                val holder = ViewModelLazy(
                    ScopeHandlerViewModel::class,
                    ActivityScopeProvider(4, activity) as () -> ViewModelStore,
                    DefaultFactoryGetter(activity),
                    ActivityCreationExtras(2, activity)
                ).value
                // The scope is created only once per holder, so a recreated activity reuses it.
                if (holder.scope == null) {
                    holder.scope = activity.getKoin().createScope(
                        d_2.m(activity),
                        TypeQualifier(activity::class),
                        null
                    )
                }
                holder.scope!!
            } else {
                // An existing scope with this id is reused before a new one is made.
                activity.getKoin().getScopeOrNull(d_2.m(activity))
                    ?: d_2.f(activity, activity)
            }
        }
        else -> activity.viewModelStore
    }
}
