/*
 * Hosts the transfer code screen. onCreate shows a TransferCodeFragment carrying the intent's
 * loadType, then prepares the WifiDirectManager and hands a WifiDirectStartJob to e_2.Z with e_2.b
 * of the default dispatcher. stopTransfer tears down in a fixed order: it stops the manager,
 * closes the TransferState server's listen socket, cancels its job, releases the manager and
 * finishes the activity. Both dependencies are created lazily on first use.
 */
package com.zalvenor.kreplacement.ui.transfer;

import org.koin.core.component.KoinComponent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.ActivityCommonBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import kotlin.reflect.KProperty;

import org.koin.core.Koin;

import injection.DependencyInitializer;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.net.ServerSocket;

import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.change.continuations.ViewModelSupplier;

import app.transfer2.TransferState;

import kotlin.LazyKt;

import app.transfer.LoadTypeConfig;

import app.file.FileUtils;

import wifidirect.WifiDirectManager;
import wifidirect.WifiDirectStartJob;

public final class TransferCodeActivity extends BaseActivity implements KoinComponent {
    /**
     * LoadTypeConfig built with 0 and 0. The receive activity builds its own with 7 and 0.
     */
    public static final LoadTypeConfig Companion = new LoadTypeConfig(0, 0);
    public int loadType;
    public final Lazy viewModel$delegate;
    public final Lazy server$delegate;

    public TransferCodeActivity() {
        super(false);
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 6));
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED makes each delegate run its initializer only once, even on a first read
        // from several threads. This value is cast to WifiDirectManager, and the next one to
        // TransferState.
        this.viewModel$delegate = LazyKt.lazy(mode, new DependencyInitializer(this, 28));
        this.server$delegate = LazyKt.lazy(mode, new DependencyInitializer(this, 29));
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
        // Falls back to 0 when the intent carries no loadType extra.
        this.loadType = this.getIntent().getIntExtra("loadType", 0);
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        int type = this.loadType;
        TransferCodeFragment fragment = new TransferCodeFragment();
        KProperty property = TransferCodeFragment.delegatedProperties[0];
        Integer typeValue = type;
        // The type is set through the fragment's delegated property before the transaction
        // commits.
        fragment.loadTypeDelegate.setValue(fragment, property, typeValue);
        fragmentTransaction.replace(2131296573, fragment);
        // Runs the transaction synchronously and does not throw if the activity's state is already
        // saved.
        fragmentTransaction.commitNowAllowingStateLoss();
        String s = FileUtils.rootPath;
        ((WifiDirectManager)this.viewModel$delegate.getValue()).prepare();
        WifiDirectManager manager = (WifiDirectManager)this.viewModel$delegate.getValue();
        e_2.Z(e_2.b(Dispatchers.getDefault()), null, null, new WifiDirectStartJob(manager, null), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        String s = FileUtils.rootPath;
    }

    @Override
    public final void stopTransfer() {
        String s = FileUtils.rootPath;
        ((WifiDirectManager)this.viewModel$delegate.getValue()).stop();
        TransferState server = (TransferState)this.server$delegate.getValue();
        // Failures while closing the socket or cancelling the job are caught, so release and
        // finish still run.
        try {
            ServerSocket listenSocket = server.listenSocket;
            if (listenSocket != null) {
                listenSocket.close();
            }
            Job job = server.resultFlow;
            if (job != null) {
                job.cancel(null);
            }
        } catch (Exception e) {
            String tag = FileUtils.rootPath;
        }

        ((WifiDirectManager)this.viewModel$delegate.getValue()).release();
        this.finish();
    }
}
