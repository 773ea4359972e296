/*
 * Shows the change item selection screen. onCreate sets a common layout and keeps the screen on.
 * It then starts loading change items with the view model's scope and the IO dispatcher, and
 * places a SelectAllFragment in the container. The view model is first created inside onCreate by
 * its getValue call.
 */
package com.zalvenor.kreplacement.ui.change;

import org.koin.core.component.KoinComponent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelKt;

import app.change.continuations.LoadChangeItems;
import app.change.continuations.ViewModelSupplier;

import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.databinding.ActivityCommonBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class OldDeviceActivity extends BaseActivity implements KoinComponent {
    public OldDeviceActivity() {
        super(false);
    }

    /**
     * Built on the first getValue through ViewModelSupplier; NONE mode does no locking.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 0));

    @Override
    public final Koin getKoin() {
        // Dependencies for this component come from the global Koin context.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityCommonBinding.inflate(getLayoutInflater()).rootView);
        // Keep the screen on while this activity is shown
        getWindow().addFlags(128);
        ChangeViewModel viewModel = (ChangeViewModel) this.viewModel.getValue();
        // The load is handed the view model's scope and Dispatchers.IO, so it runs off the main
        // thread.
        com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new LoadChangeItems(viewModel, null), 2);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container_layout, new SelectAllFragment());
        // commitNowAllowingStateLoss performs the replace at once instead of queuing it, and does
        // not throw if state was already saved. After recreation it also replaces any restored
        // fragment with a new one.
        transaction.commitNowAllowingStateLoss();
    }
}
