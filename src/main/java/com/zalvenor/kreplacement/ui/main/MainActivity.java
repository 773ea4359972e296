/*
 * Main screen. onCreate builds the binding by hand, runs a startup workflow of interstitial and
 * dialog nodes, then wires a four-page ViewPager2 to the tab bar. The node list depends on two
 * flags in AdLocalCache, and the workflow starts at the first node whose canEnter returns true.
 * When all permissions are already granted, it also starts the storage requester and collects the
 * device's IPv4 addresses. The body sits in a try block, so any throwable, checked ones included,
 * is rethrown unchanged by sneakyThrow.
 */
package com.zalvenor.kreplacement.ui.main;

import actions.LazyInit;
import app.actions.MainTabSelectedListener;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvenor.kreplacement.databinding.ActivityMainBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import org.koin.core.component.KoinComponent;

import network.DispatchingCallback;

import app.file.FileUtils;
import app.file.PermissionUtils;

import flow.FlowCallback;

import org.koin.core.context.GlobalContext;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import nodes.NodeList;

import permission.StorageAccessRequester;

import org.koin.core.Koin;

import app.change.continuations.ViewModelSupplier;

import app.workflow.DialogNode;
import app.workflow.InterstitialNode;
import workflow.ModuleList;
import app.workflow.WorkFlow;
import app.workflow.WorkFlowNode;

public final class MainActivity extends BaseActivity implements ModuleList, KoinComponent {
    public static final int DEFAULT_VALUE = 0;
    public ActivityMainBinding binding;
    public final Lazy storagePermission;
    public final Lazy lazyHelper;
    public final Lazy mainHelper;
    public final MainTabSelectedListener tabSelectedListener;

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Each lookup first sets missingId, so a null result falls through to the end and the
            // thrown NullPointerException names the first view that was not found.
            final View view = this.getLayoutInflater().inflate(2131492902, null, false);
            int missingId = 2131296507;
            if (ViewBindings.findChildViewById(view, 2131296507) != null) {
                missingId = 2131296576;
                if ((FrameLayout) ViewBindings.findChildViewById(view, 2131296576) != null) {
                    missingId = 2131297576;
                    final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131297576);
                    if (tabLayout != null) {
                        missingId = 2131297750;
                        final ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131297750);
                        if (viewPager != null) {
                            final ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new ActivityMainBinding(root, tabLayout, viewPager);
                            this.setContentView(root);
                            // Node order follows the two flags. If the vip dialog has not been
                            // shown and privacy is not agreed, the order is interstitial, dialog
                            // 1, interstitial, dialog 0. If the vip dialog has not been shown and
                            // privacy is agreed, it is interstitial, dialog 1, interstitial. If
                            // the vip dialog has been shown and privacy is not agreed, it is
                            // interstitial, dialog 0, interstitial. If both hold, only the first
                            // interstitial remains.
                            final NodeList nodes = new NodeList();
                            nodes.add(new InterstitialNode(this));
                            final AdLocalCache cache = AdLocalCache.INSTANCE;
                            final boolean vipShowed = cache.getVipDialogShowed();
                            if (!vipShowed) {
                                nodes.add(new DialogNode(this, this, 1));
                                nodes.add(new InterstitialNode(this));
                            }
                            if (!cache.isPrivacyAgree()) {
                                nodes.add(new DialogNode(this, this, 0));
                                if (vipShowed) {
                                    nodes.add(new InterstitialNode(this));
                                }
                            }
                            final WorkFlow workFlow = new WorkFlow(com.bumptech.glide.e_2.k(nodes), new FlowCallback(this, 8));
                            // 从第一个可执行的节点开始
                            final Iterator iterator = workFlow.nodes.iterator();
                            // Nodes whose canEnter returns false are skipped. If none can enter,
                            // currentNode stays null and no node is entered.
                            WorkFlowNode firstNode = null;
                            while (iterator.hasNext()) {
                                final WorkFlowNode node = (WorkFlowNode) iterator.next();
                                if (node.canEnter()) {
                                    firstNode = node;
                                    break;
                                }
                            }
                            workFlow.currentNode = firstNode;
                            if (firstNode != null) {
                                firstNode.enter(workFlow);
                            }
                            final MainPagerAdapter adapter = new MainPagerAdapter(this);
                            final ActivityMainBinding binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The adapter must be set before the mediator is attached, since
                            // TabLayoutMediator.attach rejects a ViewPager2 without one. The tabs
                            // are then configured by DispatchingCallback(22).
                            binding.viewPager.setAdapter(adapter);
                            final ActivityMainBinding binding2 = this.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            new TabLayoutMediator(binding2.tabLayout, binding2.viewPager, new DispatchingCallback(22)).attach();
                            final ActivityMainBinding binding3 = this.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding3.tabLayout.addOnTabSelectedListener((TabLayout.OnTabSelectedListener) this.tabSelectedListener);
                            if (PermissionUtils.hasAllPermissions(this)) {
                                ((StorageAccessRequester) this.storagePermission.getValue()).start();
                                // getNetworkInterfaces may return null, which is checked here. It
                                // may also throw SocketException, which the outer catch rethrows.
                                // Kept addresses are 4 bytes long (IPv4) and are neither
                                // link-local nor loopback.
                                final Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                                final ArrayList<InetAddress> hostIps = new ArrayList<InetAddress>();
                                if (networkInterfaces != null) {
                                    while (networkInterfaces.hasMoreElements()) {
                                        final Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                                        while (inetAddresses.hasMoreElements()) {
                                            final InetAddress inetAddress = inetAddresses.nextElement();
                                            if (inetAddress.getAddress().length == 4 && !inetAddress.isLinkLocalAddress() && !inetAddress.isLoopbackAddress()) {
                                                hostIps.add(inetAddress);
                                            }
                                        }
                                    }
                                }
                                final String path = FileUtils.rootPath;
                            }
                            return;
                        }
                    }
                }
            }
            // Reached only when a required child view is missing; getResourceName turns missingId
            // into a readable name for the message.
            final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final String path = FileUtils.rootPath;
    }

    public MainActivity() {
        // Passing false makes the screen non-immersive. All the lazies use SYNCHRONIZED except
        // lazyHelper, whose NONE mode does no locking, so it must only be read from a single
        // thread.
        super(false);
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.storagePermission = LazyKt.lazy(mode, new LazyInit(this, 2));
        this.lazyHelper = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 3));
        LazyKt.lazy(mode, new LazyInit(this, 3));
        this.mainHelper = LazyKt.lazy(mode, new LazyInit(this, 4));
        // The listener is built eagerly because onCreate adds it to the tab bar.
        this.tabSelectedListener = new MainTabSelectedListener(this);
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged. The call site
        // infers an unchecked T, and the RuntimeException return type only lets callers write
        // throw sneakyThrow(...), because the method never returns.
        throw (T) thrown;
    }
}
