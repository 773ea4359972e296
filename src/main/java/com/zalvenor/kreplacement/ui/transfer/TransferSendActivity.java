package com.zalvenor.kreplacement.ui.transfer;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.transfer.KoinDependencyProvider;
import app.transfer.LoadTypeConfig;

import app.change.continuations.ViewModelSupplier;

import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.databinding.ActivityCommonBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import properties.PropertyKey;

import scope.ComponentScope;

import flow.StateFlow2;

import info.BatteryInfoReader;

import lazy.LazyRef;
import lazy.LazyMode;

import component.ComponentHolder;

import app.file.FileUtils;

import ads.AdUtils;

/**
 * Hosts a single TransferSendFragment and hands it the loadType taken from the launching intent.
 */
public final class TransferSendActivity extends BaseActivity
    implements ComponentHolder {

    public static final LoadTypeConfig companion =
        new LoadTypeConfig(10, 0);

    public final LazyRef viewModel$delegate;

    public int loadType;

    public TransferSendActivity() {
        super(false);
        this.viewModel$delegate = AdUtils.lazy(LazyMode.NONE,
            new ViewModelSupplier(this, 8));
        AdUtils.lazy(LazyMode.SYNCHRONIZED,
            new KoinDependencyProvider(this, 11));
        AdUtils.lazy(LazyMode.SYNCHRONIZED,
            new KoinDependencyProvider(this, 12));
    }

    @Override
    public final ComponentScope getScope() {
        return BatteryInfoReader.getInstance();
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
        PropertyKey loadTypeProperty =
            TransferSendFragment.$$delegatedProperties[0];
        Integer loadTypeValue = this.loadType;
        fragment.loadType$delegate.setValue(fragment, loadTypeProperty,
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
        StateFlow2 sf = vm.loadingState;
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
