package com.zalvenor.kreplacement.ui.transfer;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.transfer.KoinDependencyProvider;
import app.transfer.LoadTypeConfig;

import app.change.continuations.ViewModelSupplier;

import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.databinding.ActivityCommonBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import kotlin.reflect.KProperty;

import org.koin.core.Koin;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import app.file.FileUtils;

import kotlin.LazyKt;

/**
 * Hosts a single TransferSendFragment and hands it the loadType taken from the launching intent.
 */
public final class TransferSendActivity extends BaseActivity
    implements KoinComponent {

    public static final LoadTypeConfig companion =
        new LoadTypeConfig(10, 0);

    public final Lazy viewModel$delegate;

    public int loadType;

    public TransferSendActivity() {
        super(false);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ViewModelSupplier(this, 8));
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinDependencyProvider(this, 11));
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinDependencyProvider(this, 12));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCommonBinding binding = ActivityCommonBinding.inflate(
            getLayoutInflater());
        setContentView(binding.rootView);
        getWindow().addFlags(128);
        // An intent without the "loadType" extra yields 0.
        this.loadType = getIntent().getIntExtra("loadType", 0);
        FragmentTransaction transaction =
            getSupportFragmentManager().beginTransaction();
        TransferSendFragment fragment = new TransferSendFragment();
        // The value is put into the fragment's delegated property before the transaction, so it is
        // already set when the fragment is attached.
        KProperty loadTypeProperty =
            TransferSendFragment.delegatedProperties[0];
        Integer loadTypeValue = this.loadType;
        fragment.loadTypeDelegate.setValue(fragment, loadTypeProperty,
            loadTypeValue);
        // This runs on every create, including recreation, so any fragment restored into the
        // container is replaced by a fresh one.
        transaction.replace(R.id.fragment_container_layout, fragment);
        // Commits synchronously, so the fragment is in place when onCreate returns, and state loss
        // is tolerated rather than throwing.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        String rootPath = FileUtils.rootPath;
    }

    @Override
    public final void initListeners() {
        TransferViewModel vm =
            (TransferViewModel) this.viewModel$delegate.getValue();
        MutableStateFlow sf = vm.loadingState;
        Object o;
        Object val;
        // Atomically switch the loading flag on.
        do {
            // The value read here only serves as the expected value for compareAndSet; the flag
            // ends up true whatever it was before.
            o = sf.getValue();
            val = (Boolean) o;
        } while (!sf.compareAndSet(o, Boolean.valueOf(true)));
    }
}
