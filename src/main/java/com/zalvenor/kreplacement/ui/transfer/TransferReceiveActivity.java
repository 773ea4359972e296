/*
 * Hosts the receive screen. onCreate shows a TransferReceiveFragment carrying the intent's
 * loadType, and stopTransfer sets the TransferViewModel's loadingState to true. Unlike
 * TransferCodeActivity, it starts no Wi-Fi Direct work and does not finish itself when stopping.
 */
package com.zalvenor.kreplacement.ui.transfer;

import org.koin.core.component.KoinComponent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.zalvenor.kreplacement.databinding.ActivityCommonBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import kotlin.reflect.KProperty;

import org.koin.core.Koin;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.change.continuations.ViewModelSupplier;

import kotlin.LazyKt;

import app.transfer.LoadTypeConfig;
import tasks.ReceiveDependencyInitializer;

public final class TransferReceiveActivity extends BaseActivity implements KoinComponent {
    public static final LoadTypeConfig Companion = new LoadTypeConfig(7, 0);
    public int loadType;
    public final Lazy viewModel$delegate;

    public TransferReceiveActivity() {
        super(false);
        // NONE skips locking, so the first read of this delegate must happen on a single thread.
        // stopTransfer casts its value to TransferViewModel.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 7));
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        LazyKt.lazy(mode, new ReceiveDependencyInitializer(this, 6));
        LazyKt.lazy(mode, new ReceiveDependencyInitializer(this, 7));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCommonBinding binding = ActivityCommonBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.rootView);
        // keep the screen on while transferring
        this.getWindow().addFlags(128);
        // Defaults to 0 when the intent has no loadType extra, and is copied into the fragment
        // before the commit.
        this.loadType = this.getIntent().getIntExtra("loadType", 0);
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        int type = this.loadType;
        TransferReceiveFragment fragment = new TransferReceiveFragment();
        KProperty property = TransferReceiveFragment.delegatedProperties[0];
        Integer typeValue = type;
        fragment.loadTypeDelegate.setValue(fragment, property, typeValue);
        fragmentTransaction.replace(2131296573, fragment);
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    @Override
    public final void stopTransfer() {
        TransferViewModel viewModel = (TransferViewModel)this.viewModel$delegate.getValue();
        MutableStateFlow loadingState;
        Object current;

        // atomically set the loading state to true
        do {
            loadingState = viewModel.loadingState;
            current = loadingState.getValue();
        } while(!loadingState.compareAndSet(current, Boolean.TRUE));

    }
}
